// Stand-in for the ADF Business Components runtime (oracle.jbo.server): an entity definition, its
// table and attributes, and the queries that load its rows.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.jbo.Key;
import oracle.jbo.Row;

import org.w3c.dom.Element;

public class EntityDefImpl {
    private static final Map<String, EntityDefImpl> defs = new HashMap<>();
    final String table;
    final String rowClass;
    final List<AttributeDefImpl> attributes;
    final List<AttributeDefImpl> keys;

    private EntityDefImpl(Element def) {
        table = def.getAttribute("DBObjectName");
        rowClass = def.getAttribute("RowClass");
        attributes = AttributeDefImpl.list(def);
        keys = attributes.stream().filter(a -> a.primaryKey).collect(Collectors.toList());
    }

    public static synchronized EntityDefImpl findDefObject(String name) {
        return defs.computeIfAbsent(name, n -> new EntityDefImpl(Definitions.load(n)));
    }

    /** The row whose primary key attributes, in definition order, hold the key's values; null if none. */
    public EntityImpl findByPrimaryKey(DBTransaction transaction, Key key) {
        // Always queries the database and builds a new entity object, unlike ADF, which looks in
        // the entity cache first, so two lookups here give two distinct objects for one row.
        List<Row> rows = query(transaction, keys, Arrays.asList(key.getKeyValues()));
        return rows.isEmpty() ? null : (EntityImpl) rows.get(0);
    }

    List<Row> query(DBTransaction transaction, List<AttributeDefImpl> by, List<Object> values) {
        return transaction.query("SELECT * FROM " + table + " WHERE " + where(by), values, rs -> load(transaction, rs));
    }

    static String where(List<AttributeDefImpl> by) {
        return by.stream().map(a -> a.column + " = ?").collect(Collectors.joining(" AND "));
    }

    EntityImpl newInstance(DBTransaction transaction) {
        EntityImpl entity = (EntityImpl) Definitions.create(rowClass, EntityImpl.class);
        entity.init(attributes, transaction);
        entity.definition = this;
        entity.changed = new boolean[attributes.size()];
        return entity;
    }

    EntityImpl load(DBTransaction transaction, ResultSet rs) throws SQLException {
        EntityImpl entity = newInstance(transaction);
        entity.read(rs);
        return entity;
    }
}
