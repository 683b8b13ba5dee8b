/*
 * Attribute whose getName returns "href", so Attributes.add replaces an earlier href entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Href extends Attribute {
    public final String name="href";

    @Override
    public String getName() {
        return "href";
    }
    public Href(String value) {
        super(value);
    }
}
