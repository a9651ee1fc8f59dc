// Stand-in for the ADF Business Components runtime (oracle.jbo): a cursor over rows.
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();

    Row next();

    Row first();

    void reset();

    int getRowCount();
}
