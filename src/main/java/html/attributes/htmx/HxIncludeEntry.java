package html.attributes.htmx;

import static html.Constants.EQUALS;
import static html.Constants.SINGLEQUOTE;

/**
 * One attribute match for hx-include, e.g. {@code name='email'}; HxInclude wraps it in brackets.
 */
public class HxIncludeEntry {

    private final HxIncludeType type;

    private final String value;

    public HxIncludeEntry(HxIncludeType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + EQUALS + SINGLEQUOTE + value + SINGLEQUOTE;
    }
}
