/*
 * Attribute whose getName returns "hx-indicator"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxIndicator extends Attribute {
    public final String name="hx-indicator";

    @Override
    public String getName() {
        return "hx-indicator";
    }

    public HxIndicator(String value) {
        super(value);
    }
}
