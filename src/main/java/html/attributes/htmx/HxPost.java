/*
 * Attribute whose getName returns "hx-post", so Attributes.add replaces an earlier hx-post entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxPost extends Attribute {
    public final String name="hx-post";

    @Override
    public String getName() {
        return "hx-post";
    }

    public HxPost(String value) {
        super(value);
    }
}
