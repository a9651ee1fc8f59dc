/*
 * Loads each of the three resource bundles by base name and requires the key null to give the text
 * null; a missing bundle or key throws MissingResourceException.
 */
package viewcontroller;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

public class BundlesTest {
    @Test
    public void eachBundleLoadsAndAnswersItsKey() {
        for (String bundle : new String[] { "viewcontroller.CoaBundle", "viewcontroller.CoaVeForEEBundle",
                                            "chartofaccount.view.skinBundle" }) {
            assertEquals("null", ResourceBundle.getBundle(bundle).getString("null"));
        }
    }
}
