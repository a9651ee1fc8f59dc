// Stand-in for the ADF Business Components runtime (oracle.jbo): an application module.
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);

    Transaction getTransaction();
}
