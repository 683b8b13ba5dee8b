package html.components;

import html.BundledResource;
import html.H;
import html.css.ShadcnTheme;
import html.elements.EmptyBodyElement;

/**
 * Sun/moon dark mode toggle button with theme injection.
 */
public class ThemeToggle {

    /** Tailwind config using the default light theme. */
    public static EmptyBodyElement<?> tailwindConfig() {
        return tailwindConfig(ShadcnTheme.defaultLight());
    }

    /** Tailwind config with injected shadcn-style CSS-variable colors for the given theme. */
    public static EmptyBodyElement<?> tailwindConfig(ShadcnTheme theme) {
        return H.script(theme.toTailwindConfig());
    }

    /** Default shadcn dark overrides. */
    public static EmptyBodyElement<?> darkStyles() {
        return darkStyles(ShadcnTheme.defaultDark());
    }

    /** Dark-mode CSS-variable overrides for the given theme. */
    public static EmptyBodyElement<?> darkStyles(ShadcnTheme theme) {
        // The overrides are scoped under ".dark", the class that TOGGLE_JS toggles on the root
        // element.
        return H.style(theme.toCssBlock(".dark"));
    }

    /**
     * Loaded once when the class initialises and shared by every call to initScript.
     */
    private static final String INIT_JS = BundledResource.js("theme-toggle-init.js");

    public static EmptyBodyElement<?> initScript() {
        return H.script(INIT_JS);
    }

    /**
     * Click handler that toggles the dark class and stores the choice in localStorage.
     */
    private static final String TOGGLE_JS = "var el=document.documentElement;var dark=el.classList.toggle('dark');localStorage.setItem('theme',dark?'dark':'light');";

    /**
     * Sun/moon toggle button. Show moon in light mode, sun in dark mode.
     */
    public static EmptyBodyElement<?> render() {
        // The sun span shows only under a ".dark" ancestor and the moon span otherwise. After a
        // click, the Tailwind dark: variants swap them without a server round trip.
        return H.button()
                .attr("onclick", TOGGLE_JS)
                .attr("aria-label", "Toggle dark mode")
                .cls("inline-flex items-center justify-center rounded-md p-2 hover:bg-accent hover:text-accent-foreground transition-colors")
                .add(
                        H.span().cls("hidden dark:block").add(H.raw(SUN_SVG)),
                        H.span().cls("block dark:hidden").add(H.raw(MOON_SVG))
                );
    }

    /**
     * These fields are declared below render but are assigned during class initialisation, before
     * render can run. strip drops leading and trailing whitespace from the file contents.
     */
    private static final String SUN_SVG = BundledResource.svg("sun.svg").strip();
    private static final String MOON_SVG = BundledResource.svg("moon.svg").strip();
}
