/*
 * Attribute whose getName returns "property"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Property extends Attribute {
    public final String name="property";

    @Override
    public String getName() {
        return "property";
    }
    public Property(String value) {
        super(value);
    }
}
