/*
 * Covers the page load and its two lists, the COA name search and its reset, and the values and
 * list accessors of a COA row. It also covers binding the natural-account view object directly,
 * including the line it prints for each fetched row.
 */
package chartofaccount.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chartofaccount.model.ModelTestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

import org.junit.Test;

/** Page load, COA search, COA list rows and the natural-account list. */
public class CoaListTest extends ModelTestBase {
    @Test
    public void pageLoadListsThePageContextOnly() {
        // C1 has entries 1 to 3, so the count is 3. The C2 entry and the C2 account 200 are left
        // out.
        assertEquals(Integer.valueOf(3), am.on_load_page());
        assertEquals(Arrays.asList(1, 2, 3), values("LovCoaVO1", "CoaId"));
        assertEquals(Arrays.asList(100, 101), values("LovNaCoaViewVO1", "AccId"));
    }

    @Test
    public void searchMatchesNamesContainingTheTextInAnyCase() {
        am.on_load_page();
        // The search text cash is found inside both Cash in hand and PETTY CASH, whatever the
        // case. The empty string lists all three entries, as null does, and resetAction after a
        // search for bank brings back all three.
        am.searchAction("cash");
        assertEquals(Arrays.asList("Cash in hand", "PETTY CASH"), values("LovCoaVO1", "CoaNm"));
        am.searchAction("nothing like it");
        assertEquals(Collections.emptyList(), values("LovCoaVO1", "CoaNm"));
        am.searchAction("");
        assertEquals(3, values("LovCoaVO1", "CoaNm").size());
        am.searchAction("bank");
        am.resetAction();
        assertEquals(3, values("LovCoaVO1", "CoaNm").size());
    }

    @Test
    public void coaRowsCarryTheirGroupAccountAndTypeAndTheirLists() {
        am.on_load_page();
        ViewObject vo = am.findViewObject("LovCoaVO1");
        Row row = vo.first();
        StringBuilder all = new StringBuilder();
        for (String name : row.getAttributeNames()) {
            // Attributes whose names end in 1, such as the two list accessors read below, are left
            // out of the joined text.
            if (!name.endsWith("1")) {
                all.append(row.getAttribute(name)).append(' ');
            }
        }
        // In this text account type 1 reads as Asset, after the group, account and code values.
        assertEquals("C1 1 01 O1 1 Cash in hand CIH LC1 G1 Current assets 100 Cash CA L100 1 Asset N Y ", all.toString());
        assertEquals(5, ((RowSet)row.getAttribute("AccountTypeLOV1")).getRowCount());
        assertEquals("Current assets", ((RowSet)row.getAttribute("CogSearchLov1")).first().getAttribute("CogNm"));
        vo.next();
        Row missing = vo.next();
        // Entry 3's group and account have no rows, so their joined names come back null while the
        // entry is still listed.
        assertEquals(Arrays.asList("Bank charges", null, null, null),
                     Arrays.asList(missing.getAttribute("CoaNm"), missing.getAttribute("CogNm"),
                                   missing.getAttribute("AccNm"), missing.getAttribute("AccTypeDesc")));
    }

    @Test
    public void naturalAccountsFollowTheirBindsAndLogEachFetch() {
        ViewObject vo = am.findViewObject("LovNaCoaViewVO1");
        vo.setNamedWhereClauseParam("CldIdBind", "C2");
        // With C2 bound, only the account Suspense is found.
        vo.setNamedWhereClauseParam("Slocidbind", 1);
        vo.setNamedWhereClauseParam("Orgidbind", "01");
        vo.executeQuery();
        assertEquals(Arrays.asList("Suspense"), values("LovNaCoaViewVO1", "AccNm"));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.out is redirected to capture the fetch log. The finally block restores it, so a
        // failing query does not leave output captured.
        System.setOut(new PrintStream(log, true));
        try {
            vo.setNamedWhereClauseParam("CldIdBind", "C1");
            // The location and org binds keep their earlier values 1 and 01. Adding account 101 to
            // the C1 context narrows the list to Bank.
            vo.setNamedWhereClauseParam("AccIdBind", 101);
            vo.executeQuery();
        } finally {
            System.setOut(out);
        }
        assertEquals(Arrays.asList("Bank"), values("LovNaCoaViewVO1", "AccNm"));
        assertTrue(log.toString(), log.toString().startsWith("Row fetched with key: [C1, 1, 01, 101], for VO: LovNaCoaViewVO1 row count: "));
    }
}
