/*
 * Checks the organisations tab for COA entry 1 of C1. Only an org with fiscal-year rows is refused
 * inactivation, both singly and in the uncheck-all. It also checks that a commit stamps the
 * modifying user and time on changed rows only, that remove deletes one org's row, and that
 * exceptionHandeler drops pending changes.
 */
package chartofaccount.model.service;

import static org.junit.Assert.assertEquals;

import chartofaccount.model.ModelTestBase;

import java.util.Arrays;

import oracle.jbo.ViewObject;

import org.junit.Test;

/** The organisations tab: OrgCoaVwVO1 rows of COA entry 1, used by O1 (with fiscal-year rows), O2 and O3. */
public class OrgTabTest extends ModelTestBase {
    /**
     * The last column is true for a modification time within the last minute. An unset time
     * compares as NULL, so it prints null.
     */
    private static final String STORED = "SELECT ORG_ID, ORG_COA_ACTV, USR_ID_MOD, USR_ID_MOD_DT > LOCALTIMESTAMP - INTERVAL '1 minute'"
                                         + " FROM ORG_COA ORDER BY ORG_ID";

    private ViewObject orgs() {
        ViewObject vo = am.findViewObject("OrgCoaVwVO1");
        vo.setNamedWhereClauseParam("CldIdBind", "C1");
        vo.setNamedWhereClauseParam("SlocIdBind", 1);
        vo.setNamedWhereClauseParam("HoOrgIdBind", "01");
        vo.setNamedWhereClauseParam("CoaIdBind", 1);
        vo.executeQuery();
        return vo;
    }

    private void setO2Inactive() {
        ViewObject vo = orgs();
        // The rows come in the order O1, O2, O3, so the next call after first lands on O2.
        vo.first();
        vo.next().setAttribute("OrgCoaActv", "N");
    }

    @Test
    public void onlyAnOrgWithoutFiscalYearDataMayBeMadeInactive() {
        orgs();
        assertEquals(Arrays.asList("Org one", "Org two", "Org three"), values("OrgCoaVwVO1", "OrgDesc"));
        // O1 has a fiscal-year row for entry 1, so it gives N. O2 has none and gives Y.
        assertEquals("N", am.validateOrgMadeInactiveSingleCoa("O1"));
        assertEquals("Y", am.validateOrgMadeInactiveSingleCoa("O2"));
    }

    @Test
    public void uncheckAllSparesOrgsWithFiscalYearDataAndCheckAllRestoresAll() {
        orgs();
        // O1 is spared because of its fiscal-year rows, so not every org ends inactive and the
        // result is N.
        assertEquals("N", am.UnCheckAllOrgCoa());
        assertEquals(Arrays.asList("Y", "N", "N"), values("OrgCoaVwVO1", "OrgCoaActv"));
        am.checkAllOrgCoa();
        assertEquals(Arrays.asList("Y", "Y", "Y"), values("OrgCoaVwVO1", "OrgCoaActv"));
    }

    @Test
    public void savingStampsTheUserAndTimeOnThatOrgOnly() throws Exception {
        // The user id 42 put in scope is stamped on O2, the one changed row, together with a
        // current time.
        pageFlowScope.put("GLBL_APP_USR", 42);
        setO2Inactive();
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null", "O2 N 42 true", "O3 Y null null"), rows(STORED));
    }

    @Test
    public void savingWithNoUserInScopeStoresNoStamp() throws Exception {
        setO2Inactive();
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null", "O2 N null null", "O3 Y null null"), rows(STORED));
    }

    @Test
    public void removeDeletesThatOrgsRow() throws Exception {
        ViewObject vo = orgs();
        vo.first();
        vo.next();
        // Two next calls after first land on the third row, O3's.
        vo.next().remove();
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null", "O2 Y null null"), rows(STORED));
    }

    @Test
    public void exceptionHandelerDiscardsUnsavedChanges() throws Exception {
        setO2Inactive();
        // The rollback discards O2's pending N. The commit then stores nothing, and a re-query
        // reads all three as Y again.
        am.exceptionHandeler();
        am.getTransaction().commit();
        assertEquals(Arrays.asList("O1 Y null null", "O2 Y null null", "O3 Y null null"), rows(STORED));
        orgs();
        assertEquals(Arrays.asList("Y", "Y", "Y"), values("OrgCoaVwVO1", "OrgCoaActv"));
    }
}
