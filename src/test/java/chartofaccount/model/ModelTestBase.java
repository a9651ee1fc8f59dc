/*
 * Before each test, a connection to a local PostgreSQL database is opened, the schema script is
 * rerun and fixture rows are inserted. The page context C1, location 1 and HO org 01 is then put
 * in pageFlowScope, and a fresh application module is created. After each test the module is
 * released and the connection is closed. Subclasses use sql to change the database directly, rows
 * to read what was stored, and values to read attributes through the model.
 */
package chartofaccount.model;

import chartofaccount.model.service.common.ChartOfAccountAM;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;

/**
 * Reloads the schema with rows of two contexts (C1/1/01, the page's, and C2/1/01), sets the page
 * context in pageFlowScope and gets the application module as the console does.
 */
public abstract class ModelTestBase {
    protected Connection db;
    protected ChartOfAccountAM am;
    protected Map<String, Object> pageFlowScope;

    @Before
    public void load() throws Exception {
        db = DriverManager.getConnection("jdbc:postgresql://localhost:5432/coa", "coa", "coa");
        // Of the C1 entries, 1 and 2 are complete, while entry 3 names group GX and account 999,
        // which have no rows. Only O1 has fiscal-year rows, one each for entries 1 and 2.
        sql(new String(Files.readAllBytes(Paths.get("db/schema.sql"))),
            "INSERT INTO FIN_ACC VALUES ('C1', 1, '01', 100, 'Cash', 'CA', 'L100', 1), ('C1', 1, '01', 101, 'Bank', 'BK', 'L101', 1),"
            + " ('C2', 1, '01', 200, 'Suspense', 'SU', 'L200', 2)",
            "INSERT INTO FIN_COG VALUES ('C1', 1, '01', 'G1', 'Current assets'), ('C2', 1, '01', 'G9', 'Other')",
            "INSERT INTO FIN_COA VALUES ('C1', 1, '01', 'O1', 1, 'Cash in hand', 'CIH', 'LC1', 'G1', 100, 'N', 'Y'),"
            + " ('C1', 1, '01', 'O1', 2, 'PETTY CASH', 'PC', 'LC2', 'G1', 101, 'Y', 'N'),"
            + " ('C1', 1, '01', 'O1', 3, 'Bank charges', NULL, NULL, 'GX', 999, 'N', 'N'),"
            + " ('C2', 1, '01', 'O1', 1, 'Sundry', 'SY', 'LC9', 'G9', 200, 'N', 'N')",
            "INSERT INTO ORG VALUES ('C1', '01', 'O1', 'Org one'), ('C1', '01', 'O2', 'Org two'), ('C1', '01', 'O3', 'Org three')",
            "INSERT INTO ORG_COA (CLD_ID, ORG_SLOC_ID, HO_ORG_ID, ORG_ID, ORG_COA_ID, ORG_COA_ACTV)"
            + " VALUES ('C1', 1, '01', 'O1', 1, 'Y'), ('C1', 1, '01', 'O2', 1, 'Y'), ('C1', 1, '01', 'O3', 1, 'Y')",
            "INSERT INTO ORG_COA_FY VALUES ('C1', 1, '01', 'O1', 1, 2026), ('C1', 1, '01', 'O1', 2, 2026)");
        pageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
        // The map belongs to one shared instance, so clearing it drops keys a previous test put,
        // such as a user id.
        pageFlowScope.clear();
        pageFlowScope.put("GLBL_APP_CLD_ID", "C1");
        // The location is put as an Integer. The model reads it through toString and then
        // Integer.valueOf.
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        am = (ChartOfAccountAM)Configuration.createRootApplicationModule("chartofaccount.model.service.ChartOfAccountAM",
                                                                          "ChartOfAccountAMLocal");
    }

    @After
    public void release() throws SQLException {
        Configuration.releaseRootApplicationModule(am, true);
        db.close();
    }

    /**
     * The statements run in order, and the first failure throws and skips the rest.
     */
    protected void sql(String... statements) throws SQLException {
        for (String statement : statements) {
            db.createStatement().execute(statement);
        }
    }

    /** The query's rows, each as its columns' values joined by spaces. */
    protected List<String> rows(String query) throws SQLException {
        List<String> rows = new ArrayList<>();
        ResultSet rs = db.createStatement().executeQuery(query);
        while (rs.next()) {
            // String.valueOf turns SQL NULL into null, and a boolean column prints as true or
            // false, so a row reads like O1 Y null null true.
            StringBuilder row = new StringBuilder(String.valueOf(rs.getObject(1)));
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                row.append(' ').append(rs.getObject(i));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** An attribute's values over the view object's rows. */
    protected List<Object> values(String viewObject, String attribute) {
        ViewObject vo = am.findViewObject(viewObject);
        List<Object> values = new ArrayList<>();
        // The reset makes the values start at the first row, whatever the earlier navigation was.
        vo.reset();
        while (vo.hasNext()) {
            values.add(vo.next().getAttribute(attribute));
        }
        return values;
    }
}
