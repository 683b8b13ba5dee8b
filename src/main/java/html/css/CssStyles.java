/*
 * Renders a list of styles as one stylesheet string, starting with a newline.
 */
package html.css;

import java.util.Arrays;
import java.util.List;

public class CssStyles {

    private List<CssStyle> styles;

    public static CssStyles of(CssStyle... styles) {
        CssStyles cssStyles = new CssStyles();
        if (styles != null) {
            cssStyles.styles = Arrays.asList(styles);
        }
        return cssStyles;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("\n");
        // Each style already ends in a newline, so this extra one leaves a blank line between
        // styles.
        styles.forEach(style -> b.append(style).append("\n"));
        return b.toString();
    }
}
