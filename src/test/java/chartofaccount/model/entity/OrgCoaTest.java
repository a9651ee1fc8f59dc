/*
 * Tests inserting, updating and removing OrgCoaVO1 rows. Each change is committed and then checked
 * against the ORG_COA table with the STORED query. orgCoa binds the page context and a COA id and
 * re-executes the view object, so each call starts from the stored rows.
 */
package chartofaccount.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import chartofaccount.model.ModelTestBase;

import java.util.Arrays;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;

import org.junit.Test;

/** Org-COA rows (OrgCoaEO) through OrgCoaVO1. */
public class OrgCoaTest extends ModelTestBase {
    /**
     * The last column is true once a creation time has been stamped. The %d placeholder takes the
     * COA id.
     */
    private static final String STORED = "SELECT ORG_ID, ORG_COA_ACTV, ORG_COA_LIMIT, USR_ID_CREATE, USR_ID_CREATE_DT IS NOT NULL"
                                         + " FROM ORG_COA WHERE ORG_COA_ID = %d ORDER BY ORG_ID";

    private ViewObject orgCoa(int coaId) {
        ViewObject vo = am.findViewObject("OrgCoaVO1");
        vo.setNamedWhereClauseParam("CldIdBind", "C1");
        vo.setNamedWhereClauseParam("SlocIdBind", 1);
        vo.setNamedWhereClauseParam("HoOrgIdBind", "01");
        vo.setNamedWhereClauseParam("CoaIdBind", coaId);
        vo.executeQuery();
        return vo;
    }

    @Test
    public void createChangeOneOrgAndNavigate() throws Exception {
        // COA entry 2 has no ORG_COA rows in the fixtures, so the two inserted rows are its only
        // ones.
        ViewObject vo = orgCoa(2);
        for (String org : new String[] { "O1", "O2" }) {
            Row row = vo.createRow();
            for (Object[] pair : new Object[][] { { "CldId", "C1" }, { "OrgSlocId", 1 }, { "HoOrgId", "01" }, { "OrgId", org },
                                                  { "OrgCoaId", 2 }, { "OrgCoaActv", "Y" }, { "OrgCoaLimit", 500 },
                                                  { "UsrIdCreate", 7 } }) {
                row.setAttribute((String)pair[0], pair[1]);
            }
            vo.insertRow(row);
        }
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y 500 7 true", "O2 Y 500 7 true"), rows(String.format(STORED, 2)));

        // After the re-query the first row is O1's; the stored check then shows that only O1's
        // limit changed, to 900.
        orgCoa(2).first().setAttribute("OrgCoaLimit", 900);
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y 900 7 true", "O2 Y 500 7 true"), rows(String.format(STORED, 2)));

        Row o1 = vo.first();
        Row o2 = vo.next();
        // O1's row reaches COA entry 2, PETTY CASH, and that entry's single fiscal-year row. O2
        // has none.
        assertEquals("PETTY CASH", ((RowIterator)o1.getAttribute("FinCoa")).first().getAttribute("CoaNm"));
        assertEquals(1, ((RowIterator)o1.getAttribute("OrgCoaFy")).getRowCount());
        assertEquals(0, ((RowIterator)o2.getAttribute("OrgCoaFy")).getRowCount());
    }

    @Test
    public void removeDeletesThatOrgsRowOnly() throws Exception {
        ViewObject vo = orgCoa(1);
        vo.first();
        // Stepping first and then next lands on the second row, O2's, so O1 and O3 remain.
        vo.next().remove();
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null true", "O3 Y null null true"), rows(String.format(STORED, 1)));
    }

    @Test
    public void aValueOfTheWrongTypeIsRefusedAndNothingStored() throws Exception {
        try {
            // A String given to the numeric limit throws ClassCastException. The commit after it
            // stores no change, and all limits stay null.
            orgCoa(1).first().setAttribute("OrgCoaLimit", "lots");
            fail();
        } catch (ClassCastException expected) {
        }
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null true", "O2 Y null null true", "O3 Y null null true"),
                     rows(String.format(STORED, 1)));
    }
}
