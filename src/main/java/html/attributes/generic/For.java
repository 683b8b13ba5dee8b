/*
 * Attribute whose getName returns "for"; the value passes straight to Attribute.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class For extends Attribute {
    public final String name="for";

    @Override
    public String getName() {
        return "for";
    }
    public For(String value) {
        super(value);
    }
}
