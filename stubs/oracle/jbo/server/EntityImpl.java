// Stand-in for the ADF Business Components runtime (oracle.jbo.server): an entity row. Changes are
// kept until the transaction commits, which calls doDML for each changed entity.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.jbo.AttributeList;

public class EntityImpl extends RowImpl {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;
    EntityDefImpl definition;
    /** The DML operation pending for this entity, 0 when there is none. */
    int state;
    boolean[] changed;

    protected void setAttributeInternal(int index, Object value) {
        super.setAttributeInternal(index, value);
        changed[index] = true;
        if (state == 0) {
            post(DML_UPDATE);
        }
    }

    void post(int operation) {
        state = operation;
        transaction.pending.add(this);
    }

    protected void create(AttributeList attributeList) {
    }

    public void remove() {
        super.remove();
        if (state == 0) {
            transaction.pending.add(this);
        } else if (state == DML_INSERT) {
            transaction.pending.remove(this);
        }
        state = DML_DELETE;
    }

    /** Inserts the attributes that hold a value, updates the changed ones, or deletes, by primary key. */
    protected void doDML(int operation, TransactionEvent e) {
        List<String> columns = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            if (!attributes.get(i).accessor && (operation == DML_INSERT ? values[i] != null : operation == DML_UPDATE && changed[i])) {
                columns.add(attributes.get(i).column);
                args.add(values[i]);
            }
        }
        String sql;
        if (operation == DML_INSERT) {
            sql = "INSERT INTO " + definition.table + " (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        } else {
            sql = (operation == DML_UPDATE ? "UPDATE " + definition.table + " SET " + String.join(" = ?, ", columns) + " = ?"
                   : "DELETE FROM " + definition.table) + " WHERE " + EntityDefImpl.where(definition.keys);
            args.addAll(Arrays.asList(getKey().getKeyValues()));
        }
        transaction.update(sql, args);
    }
}
