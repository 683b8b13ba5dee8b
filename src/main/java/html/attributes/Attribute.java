package html.attributes;

import html.HtmlEscaper;

import static html.Constants.DOUBLEQUOTE;
import static html.Constants.EQUALS;

/**
 * Attribute with a name, rendered as {@code name="value"} with the value HTML-escaped.
 */
public abstract class Attribute extends NoNameAttribute {

    public Attribute(String value) {
        super(value);
    }

    public abstract String getName();

    @Override
    public String toString() {
        return getName() + EQUALS + DOUBLEQUOTE + HtmlEscaper.escape(getValue()) + DOUBLEQUOTE;
    }
}
