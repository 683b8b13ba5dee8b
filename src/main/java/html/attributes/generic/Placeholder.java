/*
 * Attribute whose getName returns "placeholder"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Placeholder extends Attribute {
    public final String name="placeholder";

    @Override
    public String getName() {
        return "placeholder";
    }

    public Placeholder(String value) {
        super(value);
    }
}
