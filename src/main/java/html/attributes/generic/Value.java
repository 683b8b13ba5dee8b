/*
 * Attribute whose getName returns "value"; the value passes straight to the Attribute constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Value extends Attribute {
    public final String name="value";

    @Override
    public String getName() {
        return "value";
    }
    public Value(String value) {
        super(value);
    }
}
