/*
 * Attribute whose getName returns "style"; the value passes straight to the Attribute constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Style extends Attribute {
    public final String name="style";

    @Override
    public String getName() {
        return "style";
    }
    public Style(String value) {
        super(value);
    }
}
