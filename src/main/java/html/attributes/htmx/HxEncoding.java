/*
 * Attribute whose getName returns "hx-encoding"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxEncoding extends Attribute {
    public final String name="hx-encoding";

    @Override
    public String getName() {
        return "hx-encoding";
    }

    public HxEncoding(String value) {
        super(value);
    }
}
