// Stand-in for the ADF Business Components runtime (oracle.jbo.server): a view object instance. It
// runs its SQLQuery with each :Name bind as a JDBC parameter; an entity-based one returns entity
// rows, a read-only one builds each row with createRowFromResultSet.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

public class ViewObjectImpl implements ViewObject {
    private static final Pattern BIND = Pattern.compile(":(\\w+)");
    private String name;
    private String query;
    private String rowClass;
    private EntityDefImpl entity;
    private List<AttributeDefImpl> attributes;
    private DBTransaction transaction;
    private final Map<String, Object> params = new HashMap<>();
    private List<Row> rows = new ArrayList<>();
    private int current = -1;

    public ViewObjectImpl() {
    }

    ViewObjectImpl(List<Row> rows) {
        this.rows = rows;
    }

    static ViewObjectImpl create(String name, String defName, DBTransaction transaction) {
        Element def = Definitions.load(defName);
        ViewObjectImpl vo = (ViewObjectImpl) Definitions.create(def.getAttribute("ComponentClass"), ViewObjectImpl.class);
        vo.name = name;
        vo.transaction = transaction;
        vo.rowClass = def.getAttribute("RowClass");
        vo.query = Definitions.children(def, "SQLQuery").get(0).getTextContent();
        for (Element usage : Definitions.children(def, "EntityUsage")) {
            vo.entity = EntityDefImpl.findDefObject(usage.getAttribute("Entity"));
        }
        vo.attributes = vo.entity == null ? AttributeDefImpl.list(def) : vo.entity.attributes;
        return vo;
    }

    public String getName() {
        return name;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        params.put(name, value);
    }

    public Object getNamedWhereClauseParam(String name) {
        return params.get(name);
    }

    public void executeQuery() {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        Matcher bind = BIND.matcher(query);
        while (bind.find()) {
            args.add(params.get(bind.group(1)));
            bind.appendReplacement(sql, "?");
        }
        bind.appendTail(sql);
        rows = transaction.query(sql.toString(), args,
                                 rs -> entity != null ? entity.load(transaction, rs) : createRowFromResultSet(null, rs));
        for (Row row : rows) {
            ((RowImpl) row).rowSet = rows;
        }
        current = -1;
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = (ViewRowImpl) Definitions.create(rowClass, ViewRowImpl.class);
        row.init(attributes, transaction);
        try {
            row.read(resultSet);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return row;
    }

    /** A new entity row, to be inserted on commit. */
    public Row createRow() {
        EntityImpl row = entity.newInstance(transaction);
        row.post(EntityImpl.DML_INSERT);
        row.create(row);
        return row;
    }

    /**
     * Appends at the end and leaves the current row unchanged, unlike ADF, which inserts before
     * the current row.
     */
    public void insertRow(Row row) {
        rows.add(row);
        ((RowImpl) row).rowSet = rows;
    }

    public boolean hasNext() {
        return current + 1 < rows.size();
    }

    public Row next() {
        return hasNext() ? rows.get(++current) : null;
    }

    public Row first() {
        current = rows.isEmpty() ? -1 : 0;
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void reset() {
        current = -1;
    }

    /**
     * Counts only the rows already fetched, so it gives 0 before executeQuery, unlike ADF, which
     * runs the query when needed.
     */
    public int getRowCount() {
        return rows.size();
    }
}
