// Stand-in for the ADF Business Components runtime (oracle.jbo): a view object instance.
package oracle.jbo;

public interface ViewObject extends RowSet {
    void setNamedWhereClauseParam(String name, Object value);

    Object getNamedWhereClauseParam(String name);

    String getName();

    Row createRow();

    void insertRow(Row row);
}
