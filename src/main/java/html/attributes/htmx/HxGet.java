/*
 * Attribute whose getName returns "hx-get", so Attributes.add replaces an earlier hx-get entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxGet extends Attribute {
    public final String name="hx-get";

    @Override
    public String getName() {
        return "hx-get";
    }
    public HxGet(String value) {
        super(value);
    }
}
