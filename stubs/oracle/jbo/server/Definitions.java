// Stand-in for the ADF Business Components runtime (oracle.jbo.server): reads the XML definitions
// from the class path (definition a.b.C is the resource a/b/C.xml) and creates their classes.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Definitions {
    private static final Map<String, Element> loaded = new HashMap<>();

    public static synchronized Element load(String name) {
        return loaded.computeIfAbsent(name, n -> {
            String path = n.contains("/") ? n : n.replace('.', '/') + ".xml";
            try (InputStream in = Definitions.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    throw new IllegalArgumentException("No definition " + path);
                }
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            } catch (Exception e) {
                throw unchecked(e);
            }
        });
    }

    /** The child elements with one of these tags, in document order. */
    static List<Element> children(Element parent, String... tags) {
        List<Element> children = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && Arrays.asList(tags).contains(n.getNodeName())) {
                children.add((Element) n);
            }
        }
        return children;
    }

    /** An instance of the named class, or of the fallback when no class is named. */
    public static Object create(String className, Class<?> fallback) {
        try {
            return (className.isEmpty() ? fallback : Class.forName(className)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static RuntimeException unchecked(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
