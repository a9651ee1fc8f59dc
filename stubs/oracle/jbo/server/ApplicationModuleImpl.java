// Stand-in for the ADF Business Components runtime (oracle.jbo.server): the server side of an
// application module, with its view object instances and transaction.
package oracle.jbo.server;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObject> viewObjects = new HashMap<>();
    private DBTransaction transaction;

    /** The definition's ComponentClass with its ViewUsage instances, working on the connection. */
    public static ApplicationModuleImpl createRoot(String defName, Connection connection) {
        Element def = Definitions.load(defName);
        ApplicationModuleImpl am = (ApplicationModuleImpl) Definitions.create(def.getAttribute("ComponentClass"), ApplicationModuleImpl.class);
        am.transaction = new DBTransaction(connection);
        for (Element usage : Definitions.children(def, "ViewUsage")) {
            String name = usage.getAttribute("Name");
            am.viewObjects.put(name, ViewObjectImpl.create(name, usage.getAttribute("ViewObjectName"), am.transaction));
        }
        return am;
    }

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
