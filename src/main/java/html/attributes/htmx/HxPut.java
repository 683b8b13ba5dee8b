/*
 * Attribute whose getName returns "hx-put", so Attributes.add replaces an earlier hx-put entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxPut extends Attribute {
    public final String name="hx-put";

    @Override
    public String getName() {
        return "hx-put";
    }

    public HxPut(String value) {
        super(value);
    }
}
