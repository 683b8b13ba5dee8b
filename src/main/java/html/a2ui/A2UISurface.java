package html.a2ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fluent builder for an A2UI v0.9 surface that emits one or two
 * JSONL messages.
 *
 * <p>Output sequence:
 * <ol>
 *   <li>{@code createSurface} — declares the surface, catalog, and
 *       optional theme tokens</li>
 *   <li>{@code updateComponents} — sends the flat adjacency list
 *       of widgets that fill the surface (only when components exist)</li>
 * </ol>
 *
 * <p>Example:
 * <pre>{@code
 * A2UISurface surface = A2UISurface.create("my_surface")
 *         .catalog("https://a2ui.org/catalogs/basic/v0.9")
 *         .theme("--background", "#ffffff")
 *         .theme("--primary", "#3b82f6")
 *         .add(A2UIComponent.column("root",
 *             A2UIComponent.text("greeting", "Welcome!"),
 *             A2UIComponent.button("submit", "Click Me")))
 *         .add(A2UIComponent.textField("name", "Name",
 *                 "Your name", "/form/name"));
 *
 * String jsonl = surface.toJsonl();
 * }</pre>
 */
public class A2UISurface {

    private final String surfaceId;
    private String catalogId = "https://a2ui.org/catalogs/basic/v0.9";
    /**
     * Insertion order is kept here; toMessages copies it with Map.copyOf, whose iteration order is
     * unspecified.
     */
    private final Map<String, String> theme = new LinkedHashMap<>();
    private boolean sendDataModel = false;
    private final List<A2UIComponent> components = new ArrayList<>();

    private A2UISurface(String surfaceId) {
        // A blank ID is rejected up front because every message carries it.
        if (surfaceId == null || surfaceId.isBlank()) {
            throw new IllegalArgumentException("Surface ID must not be blank");
        }
        this.surfaceId = surfaceId;
    }

    /** Create a new surface builder with the given ID. */
    public static A2UISurface create(String surfaceId) {
        return new A2UISurface(surfaceId);
    }

    // ---- catalog ----

    /** Set the catalog URL (defaults to the A2UI basic catalog). */
    public A2UISurface catalog(String catalogId) {
        this.catalogId = catalogId;
        return this;
    }

    // ---- theme ----

    /** Add a single theme token. */
    public A2UISurface theme(String variable, String value) {
        // Setting the same variable again overwrites its earlier value.
        theme.put(variable, value);
        return this;
    }

    /** Add multiple theme tokens at once. */
    public A2UISurface theme(Map<String, String> theme) {
        this.theme.putAll(theme);
        return this;
    }

    // ---- data model ----

    /** Sets the {@code sendDataModel} flag on the createSurface message. */
    public A2UISurface sendDataModel(boolean send) {
        this.sendDataModel = send;
        return this;
    }

    // ---- components ----

    /** Add a component to the surface adjacency list. */
    public A2UISurface add(A2UIComponent component) {
        // No ID check here; duplicate IDs pass through, and the consumer keeps the last one.
        components.add(component);
        // Children handed to a container factory follow it, with theirs after them.
        component.getChildComponents().forEach(this::add);
        return this;
    }

    /** Add multiple components at once. */
    public A2UISurface addAll(List<A2UIComponent> components) {
        this.components.addAll(components);
        return this;
    }

    // ---- rendering ----

    /** Return the surface ID. */
    public String getSurfaceId() { return surfaceId; }

    /** Return the components in the surface. */
    public List<A2UIComponent> getComponents() { return components; }

    /**
     * Build the A2UI messages: createSurface, followed by
     * updateComponents when the surface has components.
     */
    public List<A2UIMessage> toMessages() {
        List<A2UIMessage> messages = new ArrayList<>();
        messages.add(new A2UIMessage.CreateSurface(
                surfaceId, catalogId,
                theme.isEmpty() ? null : Map.copyOf(theme),
                sendDataModel));
        if (!components.isEmpty()) {
            messages.add(new A2UIMessage.UpdateComponents(
                    surfaceId, List.copyOf(components)));
        }
        return messages;
    }

    /**
     * Build the full JSONL string -- one line per message, each
     * followed by {@code \n}.
     */
    public String toJsonl() {
        StringBuilder sb = new StringBuilder();
        for (A2UIMessage message : toMessages()) {
            // Each row ends with a newline, including the last, as JSONL readers expect
            // line-terminated records.
            sb.append(message.toJson()).append("\n");
        }
        return sb.toString();
    }
}
