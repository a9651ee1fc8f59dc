// Stand-in for the ADF Business Components runtime (oracle.jbo): one row of a view object or entity.
package oracle.jbo;

public interface Row extends AttributeList {
    Key getKey();

    void remove();
}
