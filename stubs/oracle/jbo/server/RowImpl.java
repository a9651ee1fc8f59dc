// Stand-in for the ADF Business Components runtime (oracle.jbo.server): what entity rows and view
// rows share, attribute values by index and by name.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;

public abstract class RowImpl implements Row {
    List<AttributeDefImpl> attributes;
    Object[] values;
    DBTransaction transaction;
    /** The rows of the view object that holds this row. */
    List<Row> rowSet;

    void init(List<AttributeDefImpl> attributes, DBTransaction transaction) {
        this.attributes = attributes;
        this.values = new Object[attributes.size()];
        this.transaction = transaction;
    }

    void read(ResultSet rs) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            if (!attributes.get(i).accessor) {
                values[i] = attributes.get(i).read(rs);
            }
        }
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl def = attributes.get(index);
        return def.accessor ? def.rows(this) : values[index];
    }

    /**
     * Stores the value with no type conversion, validation or updatability check, unlike ADF,
     * where setting a read-only attribute or a value that fails validation throws.
     */
    protected void setAttributeInternal(int index, Object value) {
        values[index] = value;
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    public Object getAttribute(String name) {
        int index = AttributeDefImpl.indexOf(attributes, name);
        try {
            return getAttrInvokeAccessor(index, attributes.get(index));
        } catch (Exception e) {
            throw Definitions.unchecked(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int index = AttributeDefImpl.indexOf(attributes, name);
        try {
            setAttrInvokeAccessor(index, value, attributes.get(index));
        } catch (Exception e) {
            throw Definitions.unchecked(e);
        }
    }

    public String[] getAttributeNames() {
        return attributes.stream().map(a -> a.name).toArray(String[]::new);
    }

    public Key getKey() {
        List<Object> key = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            if (attributes.get(i).primaryKey) {
                key.add(values[i]);
            }
        }
        return new Key(key.toArray());
    }

    public void remove() {
        if (rowSet != null) {
            rowSet.remove(this);
        }
    }
}
