/*
 * Resource bundle with a single lookup entry, where key "null" returns the value "null".
 */
package viewcontroller;

import java.util.ListResourceBundle;

public class CoaBundle extends ListResourceBundle {
    private static final Object[][] contents = {
        { "null", "null"}
    };
        
    public Object[][] getContents() {
        return contents;
    }
 
 }
