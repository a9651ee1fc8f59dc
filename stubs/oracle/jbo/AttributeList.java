// Stand-in for the ADF Business Components runtime (oracle.jbo): attributes read and written by name.
package oracle.jbo;

public interface AttributeList {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    String[] getAttributeNames();
}
