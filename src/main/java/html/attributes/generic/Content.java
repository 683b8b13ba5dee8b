/*
 * Attribute whose getName returns "content"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Content extends Attribute {
    public final String name="content";

    @Override
    public String getName() {
        return "content";
    }
    public Content(String value) {
        super(value);
    }
}
