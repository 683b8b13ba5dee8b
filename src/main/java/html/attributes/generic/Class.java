/*
 * Attribute whose getName returns "class"; the value passes straight to the Attribute constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Class extends Attribute {
    public final String name="class";

    @Override
    public String getName() {
        return "class";
    }
    public Class(String value) {
        super(value);
    }
}
