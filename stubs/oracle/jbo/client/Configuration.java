// Stand-in for the ADF Business Components runtime (oracle.jbo.client): creates a root application
// module from its definition and the configuration of that name in bc4j.xcfg.
package oracle.jbo.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.server.Definitions;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Configuration {
    private static final Map<ApplicationModule, Connection> connections = new HashMap<>();

    /** The definition's ClientProxyName, joined to its server side on a new connection. */
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        String common = amDefName.substring(0, amDefName.lastIndexOf('.')).replace('.', '/') + "/common/bc4j.xcfg";
        NodeList configs = Definitions.load(common).getElementsByTagName("AppModuleConfig");
        for (int i = 0; i < configs.getLength(); i++) {
            Element config = (Element) configs.item(i);
            if (config.getAttribute("name").equals(configName)) {
                try {
                    // Each call opens its own DriverManager connection from the configuration's
                    // URL, user and password, with no pooling of connections or application
                    // modules as ADF does.
                    Connection connection = DriverManager.getConnection(config.getAttribute("JDBCURL"),
                                                                        config.getAttribute("User"),
                                                                        config.getAttribute("Password"));
                    connection.setAutoCommit(false);
                    ApplicationModuleImpl am = (ApplicationModuleImpl) Definitions.create(
                        Definitions.load(amDefName).getAttribute("ClientProxyName"), ApplicationModuleImpl.class);
                    am.setServer(oracle.jbo.server.ApplicationModuleImpl.createRoot(amDefName, connection));
                    connections.put(am, connection);
                    return am;
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("No configuration " + configName + " in " + common);
    }

    /**
     * The remove flag is ignored and the connection is always closed, unlike ADF, where false
     * returns the application module to its pool for reuse.
     */
    public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
        try {
            connections.remove(am).close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
