/*
 * Supplies a resource bundle whose only entry maps the string key "null" to the string "null".
 */
package chartofaccount.view;

import java.util.ListResourceBundle;

public class skinBundle extends ListResourceBundle {
    private static final Object[][] contents = {
        { "null", "null"}
    };
        
    public Object[][] getContents() {
        return contents;
    }
 
 }
