/*
 * Checks that each style gets its selector prefix, a dot for a class and a colon for a
 * pseudo-class, and that rules take either a property constant or a raw custom property name.
 */
package html.css;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CssStylesTest {

    @Test
    void writesEachStyleWithItsSelectorPrefix() {
        CssStyles styles = CssStyles.of(
                new CssStyle(CssSelector.CLASS, "x",
                        new CssRule(CssProperty.COLOR, "red"), new CssRule("--gap", "0")),
                new CssStyle(CssSelector.PSEUDO_CLASS, "root", new CssRule(CssProperty.MARGIN, "0")));
        assertEquals("\n.x {color: red;--gap: 0; }\n\n:root {margin: 0; }\n\n", styles.toString());
    }
}
