/*
 * Attribute whose getName returns "xmlns", so Attributes.add replaces an earlier xmlns entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Xmlns extends Attribute {
    public final String name="xmlns";

    @Override
    public String getName() {
        return "xmlns";
    }
    public Xmlns(String value) {
        super(value);
    }
}
