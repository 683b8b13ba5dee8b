package html.css;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CSS-variable palette for shadcn/ui-style theming.
 *
 * Produces both raw {@code --name: value;} CSS variables for a selector block
 * (e.g. {@code :root} or {@code .dark}) and an equivalent Tailwind browser-runtime
 * config object assigned to {@code window.tailwind.config}.
 *
 * The presets use these variable names:
 *
 *   --background / --foreground
 *   --card / --card-foreground
 *   --popover / --popover-foreground
 *   --primary / --primary-foreground
 *   --secondary / --secondary-foreground
 *   --muted / --muted-foreground
 *   --accent / --accent-foreground
 *   --destructive / --destructive-foreground
 *   --border, --input, --ring
 *   --radius           (a CSS length, e.g. "0.5rem")
 */
public class ShadcnTheme {

    /**
     * Insertion-ordered so that toCssBlock emits variables in the order they were first set;
     * re-setting an existing name updates its value but keeps its original position.
     */
    private final LinkedHashMap<String, String> vars = new LinkedHashMap<>();

    /**
     * Instances come only from the presets; start from one and adjust it with the fluent mutators.
     */
    private ShadcnTheme() {
    }

    // ---- Presets -------------------------------------------------------------------------------

    /** Light preset, including {@code --radius}. */
    public static ShadcnTheme defaultLight() {
        // Each colour value is a bare "H S% L%" triple with no hsl() wrapper, because the Tailwind
        // config wraps it as hsl(var(--x) / <alpha-value>) so opacity modifiers still work.
        return new ShadcnTheme()
            .set("--background", "0 0% 100%")
            .set("--foreground", "240 10% 3.9%")
            .set("--card", "0 0% 100%")
            .set("--card-foreground", "240 10% 3.9%")
            .set("--popover", "0 0% 100%")
            .set("--popover-foreground", "240 10% 3.9%")
            .set("--primary", "240 5.9% 10%")
            .set("--primary-foreground", "0 0% 98%")
            .set("--secondary", "240 4.8% 95.9%")
            .set("--secondary-foreground", "240 5.9% 10%")
            .set("--muted", "240 4.8% 95.9%")
            .set("--muted-foreground", "240 3.8% 46.1%")
            .set("--accent", "240 4.8% 95.9%")
            .set("--accent-foreground", "240 5.9% 10%")
            .set("--destructive", "0 84.2% 60.2%")
            .set("--destructive-foreground", "0 0% 98%")
            .set("--border", "240 5.9% 90%")
            .set("--input", "240 5.9% 90%")
            .set("--ring", "240 5.9% 10%")
            .set("--radius", "0.5rem");
    }

    /** Dark preset; sets no {@code --radius}. */
    public static ShadcnTheme defaultDark() {
        // Since this preset sets no --radius, toTailwindConfig emits no borderRadius block for it;
        // the value is expected to come from the :root block.
        return new ShadcnTheme()
            .set("--background", "222.2 84% 4.9%")
            .set("--foreground", "210 40% 98%")
            .set("--card", "222.2 84% 4.9%")
            .set("--card-foreground", "210 40% 98%")
            .set("--popover", "222.2 84% 4.9%")
            .set("--popover-foreground", "210 40% 98%")
            .set("--primary", "210 40% 98%")
            .set("--primary-foreground", "222.2 47.4% 11.2%")
            .set("--secondary", "217.2 32.6% 17.5%")
            .set("--secondary-foreground", "210 40% 98%")
            .set("--muted", "217.2 32.6% 17.5%")
            .set("--muted-foreground", "215 20.2% 65.1%")
            .set("--accent", "217.2 32.6% 17.5%")
            .set("--accent-foreground", "210 40% 98%")
            .set("--destructive", "0 62.8% 30.6%")
            .set("--destructive-foreground", "210 40% 98%")
            .set("--border", "217.2 32.6% 17.5%")
            .set("--input", "217.2 32.6% 17.5%")
            .set("--ring", "212.7 26.8% 83.9%");
    }

    // ---- Fluent mutators ----------------------------------------------------------------------

    /** Raw escape hatch: put any variable, including non-shadcn ones. */
    public ShadcnTheme set(String varName, String value) {
        // A null or duplicate name is not rejected; a duplicate replaces the earlier value, so the
        // last call wins.
        vars.put(varName, value);
        return this;
    }

    /**
     * These shorthands only fix the variable name; the value goes in unchecked and should be an
     * unwrapped "H S% L%" triple.
     */
    public ShadcnTheme background(String hsl) { return set("--background", hsl); }
    public ShadcnTheme foreground(String hsl) { return set("--foreground", hsl); }
    public ShadcnTheme card(String hsl) { return set("--card", hsl); }
    public ShadcnTheme cardForeground(String hsl) { return set("--card-foreground", hsl); }
    public ShadcnTheme popover(String hsl) { return set("--popover", hsl); }
    public ShadcnTheme popoverForeground(String hsl) { return set("--popover-foreground", hsl); }
    public ShadcnTheme primary(String hsl) { return set("--primary", hsl); }
    public ShadcnTheme primaryForeground(String hsl) { return set("--primary-foreground", hsl); }
    public ShadcnTheme secondary(String hsl) { return set("--secondary", hsl); }
    public ShadcnTheme secondaryForeground(String hsl) { return set("--secondary-foreground", hsl); }
    public ShadcnTheme muted(String hsl) { return set("--muted", hsl); }
    public ShadcnTheme mutedForeground(String hsl) { return set("--muted-foreground", hsl); }
    public ShadcnTheme accent(String hsl) { return set("--accent", hsl); }
    public ShadcnTheme accentForeground(String hsl) { return set("--accent-foreground", hsl); }
    public ShadcnTheme destructive(String hsl) { return set("--destructive", hsl); }
    public ShadcnTheme destructiveForeground(String hsl) { return set("--destructive-foreground", hsl); }
    public ShadcnTheme border(String hsl) { return set("--border", hsl); }
    public ShadcnTheme input(String hsl) { return set("--input", hsl); }
    public ShadcnTheme ring(String hsl) { return set("--ring", hsl); }
    /**
     * Takes a CSS length rather than a colour; toTailwindConfig subtracts 2px and 4px from it
     * inside calc().
     */
    public ShadcnTheme radius(String value) { return set("--radius", value); }

    // ---- Output -------------------------------------------------------------------------------

    /** Emits {@code selector { --var: hsl; ... }} — e.g. {@code :root} or {@code .dark}. */
    public String toCssBlock(String selector) {
        // Keys and values are written verbatim without any escaping, so they must already be valid
        // CSS.
        StringBuilder sb = new StringBuilder();
        sb.append(selector).append(" {\n");
        for (Map.Entry<String, String> e : vars.entrySet()) {
            sb.append("  ").append(e.getKey()).append(": ").append(e.getValue()).append(";\n");
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Emits a Tailwind browser-runtime config object assignment, e.g.:
     *
     * <pre>
     * window.tailwind = window.tailwind || {};
     * window.tailwind.config = { darkMode: 'class', theme: { extend: { colors: {
     *   'background': 'hsl(var(--background) / &lt;alpha-value&gt;)', ...
     * } } } };
     * </pre>
     *
     * Only registers color/radius keys whose variable is actually present in this theme.
     */
    public String toTailwindConfig() {
        StringBuilder sb = new StringBuilder();
        // Keeps an existing window.tailwind object when present and only replaces its config
        // property.
        sb.append("window.tailwind = window.tailwind || {};\n");
        sb.append("window.tailwind.config = {\n");
        sb.append("  darkMode: 'class',\n");
        sb.append("  theme: {\n");
        sb.append("    extend: {\n");
        sb.append("      colors: {\n");

        // Pair up foreground vars with their base (e.g. --secondary + --secondary-foreground)
        // so Tailwind gets the nested { DEFAULT, foreground } shape.
        for (String varName : vars.keySet()) {
            // --radius is a length, not a colour, so it is kept out of colors and handled after
            // the loop.
            if (varName.equals("--radius")) {
                continue;
            }
            // Handle "-foreground" suffix: pair base + foreground
            String baseVar = varName.endsWith("-foreground")
                ? varName.substring(0, varName.length() - "-foreground".length())
                : null;

            // A "-foreground" variable is skipped only when its base exists, because the base's
            // entry already emits it nested; an orphan foreground falls through and becomes a flat
            // key such as card-foreground.
            if (baseVar != null && vars.containsKey(baseVar)) {
                // Foreground variable already emitted together with its base
                continue;
            }

            // Assumes every name starts with "--"; a name added through set() without that prefix
            // gets its first two characters cut off.
            String name = varName.substring(2); // strip leading "--"
            String fgVar = "--" + name + "-foreground";
            // Keys are quoted, since a name such as chart-1 is no bare JavaScript key. For example
            // --primary together with --primary-foreground becomes 'primary': { DEFAULT:
            // ..., foreground: ... }, which gives the utility classes bg-primary and
            // text-primary-foreground.
            if (vars.containsKey(fgVar)) {
                sb.append("        '").append(name).append("': { DEFAULT: 'hsl(var(").append(varName).append(") / <alpha-value>)'")
                  .append(", foreground: 'hsl(var(").append(fgVar).append(") / <alpha-value>)' },\n");
            } else {
                sb.append("        '").append(name).append("': 'hsl(var(").append(varName).append(") / <alpha-value>)',\n");
            }
        }
        sb.append("      }");
        // With --radius at 0.5rem this yields lg = 0.5rem, md = 0.5rem - 2px and sm = 0.5rem -
        // 4px.
        if (vars.containsKey("--radius")) {
            sb.append(",\n      borderRadius: {\n");
            sb.append("        lg: 'var(--radius)',\n");
            sb.append("        md: 'calc(var(--radius) - 2px)',\n");
            sb.append("        sm: 'calc(var(--radius) - 4px)'\n");
            sb.append("      }");
        }
        sb.append("\n    }\n  }\n};");
        return sb.toString();
    }
}
