/*
 * Attribute whose getName returns "hx-history"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxHistory extends Attribute {
    public final String name="hx-history";

    @Override
    public String getName() {
        return "hx-history";
    }

    public HxHistory(String value) {
        super(value);
    }
}
