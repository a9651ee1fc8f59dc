// Stand-in for the ADF Business Components runtime (oracle.jbo.client.remote): the client side of an
// application module; exported methods are called on the server side by name.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import oracle.jbo.server.Definitions;

public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModule server;

    public void setServer(ApplicationModule server) {
        this.server = server;
    }

    public ViewObject findViewObject(String name) {
        return server.findViewObject(name);
    }

    public Transaction getTransaction() {
        return server.getTransaction();
    }

    /** Calls the server's method of that name and parameter types (null for none) with the values. */
    protected Object riInvokeExportedMethod(Object caller, String methodName, String[] typeNames, Object[] args) {
        try {
            Class<?>[] types = new Class<?>[typeNames == null ? 0 : typeNames.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = Class.forName(typeNames[i]);
            }
            return server.getClass().getMethod(methodName, types).invoke(server, args);
        } catch (InvocationTargetException e) {
            throw Definitions.unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
