/*
 * getContents gives ListResourceBundle one shared key/value pair: the string "null" mapped to
 * itself.
 */
package viewcontroller;

import java.util.ListResourceBundle;

public class CoaVeForEEBundle extends ListResourceBundle {
    private static final Object[][] contents = {
        { "null", "null"}
    };
        
    public Object[][] getContents() {
        return contents;
    }
}
