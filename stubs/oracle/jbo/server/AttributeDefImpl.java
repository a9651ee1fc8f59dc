// Stand-in for the ADF Business Components runtime (oracle.jbo.server): one attribute's definition,
// a column or an accessor to other rows.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;

import org.w3c.dom.Element;

public class AttributeDefImpl {
    final String name;
    final String column;
    final String type;
    final boolean primaryKey;
    final boolean accessor;
    final boolean viewAccessor;
    final String target;
    final String[] sourceAttrs;
    final String[] destAttrs;

    AttributeDefImpl(Element e) {
        name = e.getAttribute("Name");
        column = e.getAttribute(e.hasAttribute("AliasName") ? "AliasName" : "ColumnName");
        type = e.getAttribute("Type");
        primaryKey = Boolean.parseBoolean(e.getAttribute("PrimaryKey"));
        viewAccessor = e.getTagName().equals("ViewAccessor");
        accessor = viewAccessor || e.getTagName().equals("AccessorAttribute");
        target = e.getAttribute(viewAccessor ? "ViewObjectName" : "Entity");
        sourceAttrs = e.getAttribute("SourceAttrs").split(" ");
        destAttrs = e.getAttribute("DestAttrs").split(" ");
    }

    /** The attributes and accessors of a definition, in the order that gives their indexes. */
    static List<AttributeDefImpl> list(Element def) {
        List<AttributeDefImpl> list = new ArrayList<>();
        for (Element e : Definitions.children(def, "Attribute", "AccessorAttribute", "ViewAttribute", "ViewAccessor")) {
            list.add(new AttributeDefImpl(e));
        }
        return list;
    }

    static int indexOf(List<AttributeDefImpl> attributes, String name) {
        for (int i = 0; i < attributes.size(); i++) {
            if (attributes.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No attribute " + name);
    }

    /** This attribute's column in the current result row, as the attribute's type. */
    Object read(ResultSet rs) throws SQLException {
        Object value = rs.getObject(column);
        if (value instanceof java.sql.Timestamp) {
            return new Timestamp(((java.sql.Timestamp) value).getTime());
        }
        return value instanceof Number && type.equals("java.lang.Integer") ? ((Number) value).intValue() : value;
    }

    /** An accessor's rows: the named view object, executed, or the destination entity's rows whose
     * attributes equal this row's source attributes. */
    RowIterator rows(RowImpl row) {
        if (viewAccessor) {
            ViewObjectImpl vo = ViewObjectImpl.create(name, target, row.transaction);
            vo.executeQuery();
            return vo;
        }
        EntityDefImpl destination = EntityDefImpl.findDefObject(target);
        List<AttributeDefImpl> by = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < sourceAttrs.length; i++) {
            by.add(destination.attributes.get(indexOf(destination.attributes, destAttrs[i])));
            values.add(row.getAttribute(sourceAttrs[i]));
        }
        return new ViewObjectImpl(destination.query(row.transaction, by, values));
    }
}
