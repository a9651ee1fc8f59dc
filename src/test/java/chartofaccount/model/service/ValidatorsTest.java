/*
 * The COA and natural-account checks count names equal to the given one, ignoring case, within the
 * context passed in. The round-off check counts type-5 entries of the page context only. These
 * checks run on the second view-object instances, so the page lists keep the rows they had.
 */
package chartofaccount.model.service;

import static org.junit.Assert.assertEquals;

import chartofaccount.model.ModelTestBase;

import java.util.Arrays;

import org.junit.Test;

/** COA and natural-account name checks and the round-off check. */
public class ValidatorsTest extends ModelTestBase {
    @Test
    public void coaNameCountsIgnoreCaseWithinItsContextOnly() {
        assertEquals(Integer.valueOf(1), am.coaValidator("CASH IN HAND", "C1", "01", 1));
        // Cash is found inside Cash in hand by the name filter, but the count needs the whole name
        // to be equal, so the result is 0.
        assertEquals(Integer.valueOf(0), am.coaValidator("Cash", "C1", "01", 1));
        assertEquals(Integer.valueOf(0), am.coaValidator("Sundry", "C1", "01", 1));
        assertEquals(Integer.valueOf(1), am.coaValidator("sundry", "C2", "01", 1));
        // No stored name equals the empty string, so the count is 0.
        assertEquals(Integer.valueOf(0), am.coaValidator("", "C1", "01", 1));
    }

    @Test
    public void naturalAccountNameCountsIgnoreCaseWithinItsContextOnly() {
        assertEquals(Integer.valueOf(1), am.NaValidator("bank", "C1", "01", 1));
        assertEquals(Integer.valueOf(0), am.NaValidator("Suspense", "C1", "01", 1));
        assertEquals(Integer.valueOf(0), am.NaValidator("New account", "C1", "01", 1));
    }

    @Test
    public void roundOffCountsThePageContextsRoundOffEntries() throws Exception {
        // The fixtures hold no type-5 account. Adding one entry in C1 and one in C2 gives 1,
        // because only the page context C1 is counted.
        assertEquals(Integer.valueOf(0), am.chkExistingRoundoff());
        sql("INSERT INTO FIN_ACC VALUES ('C1', 1, '01', 102, 'Round off', 'RO', 'L102', 5), ('C2', 1, '01', 202, 'Round off', 'RO', 'L202', 5)",
            "INSERT INTO FIN_COA VALUES ('C1', 1, '01', 'O1', 4, 'Rounding', 'RD', 'LC4', 'G1', 102, 'N', 'N'),"
            + " ('C2', 1, '01', 'O1', 4, 'Rounding', 'RD', 'LC4', 'G9', 202, 'N', 'N')");
        assertEquals(Integer.valueOf(1), am.chkExistingRoundoff());
    }

    @Test
    public void checksLeaveThePageListsAsTheyWere() {
        am.on_load_page();
        am.searchAction("cash");
        am.coaValidator("Bank charges", "C1", "01", 1);
        am.NaValidator("Suspense", "C2", "01", 1);
        am.chkExistingRoundoff();
        assertEquals(Arrays.asList("Cash in hand", "PETTY CASH"), values("LovCoaVO1", "CoaNm"));
        // The checks ran on the second view-object instances, so the first ones still hold the
        // cash search and accounts 100 and 101.
        assertEquals(Arrays.asList(100, 101), values("LovNaCoaViewVO1", "AccId"));
    }
}
