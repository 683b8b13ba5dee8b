/*
 * Attribute whose getName returns "charset", so Attributes.add replaces an earlier charset entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Charset extends Attribute {
    public final String name="charset";

    @Override
    public String getName() {
        return "charset";
    }
    public Charset(String value) {
        super(value);
    }
}
