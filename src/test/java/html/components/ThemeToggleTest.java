/*
 * Checks that each theme toggle piece renders as exact HTML around shared sources: a Tailwind
 * config script built from the default light theme, dark-mode styles, a bundled init script, and a
 * button that holds sun and moon icons. The expected strings are built from the same theme and
 * bundled resources, so changes to those sources do not break the test.
 */
package html.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import html.BundledResource;
import html.css.ShadcnTheme;
import org.junit.jupiter.api.Test;

class ThemeToggleTest {

    @Test
    void writesConfigStylesInitScriptAndButton() {
        assertEquals("<script>\n" + ShadcnTheme.defaultLight().toTailwindConfig() + "\n</script>",
                ThemeToggle.tailwindConfig().render());
        // Setting a custom variable such as --chart-1 adds a matching colour key that reads the
        // variable with an alpha placeholder.
        assertTrue(ShadcnTheme.defaultLight().set("--chart-1", "1 2% 3%").toTailwindConfig()
                .contains("'chart-1': 'hsl(var(--chart-1) / <alpha-value>)',"));
        assertTrue(ThemeToggle.darkStyles().render().startsWith("<style>\n.dark {\n  --background: 222.2 84% 4.9%;\n"));
        assertEquals("<script>\n" + BundledResource.js("theme-toggle-init.js") + "\n</script>",
                ThemeToggle.initScript().render());
        String button = ThemeToggle.render().render();
        // The sun shows only in dark mode and the moon only in light mode, and both SVGs are
        // stripped of surrounding whitespace before they are wrapped.
        assertTrue(button.contains("<span class=\"hidden dark:block\">\n" + BundledResource.svg("sun.svg").strip() + "\n</span>\n"
                + "<span class=\"block dark:hidden\">\n" + BundledResource.svg("moon.svg").strip() + "\n</span>\n</button>"));
        assertTrue(button.startsWith("<button onclick=\"var el=document.documentElement;"));
    }
}
