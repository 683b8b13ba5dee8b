/*
 * Attribute whose getName returns "rel"; the value passes straight to Attribute.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Rel extends Attribute {
    public final String name="rel";

    @Override
    public String getName() {
        return "rel";
    }
    public Rel(String value) {
        super(value);
    }
}
