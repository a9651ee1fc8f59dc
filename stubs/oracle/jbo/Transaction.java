// Stand-in for the ADF Business Components runtime (oracle.jbo): the application module's transaction.
package oracle.jbo;

public interface Transaction {
    void commit();

    void rollback();
}
