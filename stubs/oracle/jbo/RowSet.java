// Stand-in for the ADF Business Components runtime (oracle.jbo): rows that a query fills.
package oracle.jbo;

public interface RowSet extends RowIterator {
    void executeQuery();
}
