package html.css;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CssStyle {

    public CssSelector selector;
    public String selectorValue;
    public List<CssRule> rules;

    public CssStyle(CssSelector selector, String selectorValue, CssRule... rules) {
        this.selector = selector;
        // A null selector value becomes empty so the output never contains the text "null".
        if (selectorValue == null) {
            selectorValue = "";
        }
        this.selectorValue = selectorValue;
        if (rules == null) {
            this.rules = new ArrayList<>();
        } else {
            // Arrays.asList gives a fixed-size list backed by the varargs array.
            this.rules = Arrays.asList(rules);
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Output is the selector's text, then the selector value, then " {", the rules, and " }"
        // with a newline.
        b.append(selector.toString())
                .append(selectorValue)
                .append(" ").append("{");
        // Rules are appended back to back with no separator between them.
        rules.forEach(rule -> b.append(rule.toString()));
        b.append(" ").append("}").append("\n");
        return b.toString();
    }
}
