/*
 * Groups declarations and joins their rendered text with single spaces, e.g. "color: red; margin:
 * 0;".
 */
package html.css;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CssRules {

    List<CssRule> cssRules;

    public CssRules(CssRule... cssRules) {
        // Stream.toList returns an unmodifiable list, so rules built from varargs cannot be added
        // later.
        this.cssRules = Arrays.stream(cssRules).toList();
    }

    public CssRules(List<CssRule> cssRules) {
        this.cssRules = cssRules;
    }

    @Override
    public String toString() {
        List<String> cssRulesStringList = cssRules.stream().map(CssRule::toString).collect(Collectors.toList());
        return String.join(" ", cssRulesStringList);
    }
}
