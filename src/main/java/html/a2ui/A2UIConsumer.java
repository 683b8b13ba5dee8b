/*
 * Turns a flat list of A2UI components, each naming its children by ID, into a tree of HTML
 * builder elements styled with Tailwind and shadcn utility classes. render indexes the list by ID
 * and finds the component with ID "root". It hands that component to renderComponent, which picks
 * a renderer by the component's type string. Container renderers (Row, Column, Card, List, Tabs,
 * Modal and unknown types) look up each child ID in the shared index and recurse through
 * renderComponent. Leaf renderers read only the component's own properties through stringProp. The
 * index map is changed during rendering and restored as each component finishes, so it is working
 * state for a single render call.
 */
package html.a2ui;

import html.H;
import html.elements.EmptyBodyElement;
import html.elements.generic.Audio;
import html.elements.generic.Button;
import html.elements.generic.Div;
import html.elements.generic.Input;
import html.elements.generic.Select;
import html.elements.generic.Ul;
import html.elements.generic.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders a list of {@link A2UIComponent} into HTML markup using
 * the project's HTML builder.
 *
 * <p>An A2UI adjacency list is a flat representation of a component tree
 * where each component references its children by ID. The consumer
 * reconstructs the tree starting from the component with
 * {@code id = "root"} and converts each A2UI component type to its
 * HTML-with-shadcn-classes equivalent.
 *
 * <p>Example:
 * <pre>{@code
 * List<A2UIComponent> components = A2UISurface.create("my_surface")
 *         .add(A2UIComponent.column("root",
 *             A2UIComponent.text("greeting", "Welcome!")))
 *         .getComponents();
 *
 * EmptyBodyElement<?> html = A2UIConsumer.render(components);
 * String fragment = html.toString();
 * }</pre>
 */
public final class A2UIConsumer {

    private A2UIConsumer() { }

    /**
     * Render the complete A2UI adjacency list starting from
     * {@code id = "root"}.
     */
    public static EmptyBodyElement<?> render(List<A2UIComponent> components) {
        // The map is built fresh for each call, and renderComponent changes only this map, never
        // the caller's list. If two components share an ID, the later one replaces the earlier
        // one, because put overwrites.
        Map<String, A2UIComponent> index = new HashMap<>();
        for (A2UIComponent c : components) {
            index.put(c.getId(), c);
        }

        // Only components reachable from "root" through child IDs are rendered; any others in the
        // list are ignored.
        A2UIComponent root = index.get("root");
        if (root == null) {
            throw new IllegalArgumentException("No component with id \"root\" found in the adjacency list");
        }

        return renderComponent(root, index);
    }

    /**
     * Convenience overload — render directly from an
     * {@link A2UISurface}.
     */
    public static EmptyBodyElement<?> render(A2UISurface surface) {
        return render(surface.getComponents());
    }

    // ---- component renderers ----

    static EmptyBodyElement<?> renderComponent(A2UIComponent comp, Map<String, A2UIComponent> index) {
        // Out of the index while its subtree renders, so a child naming it or an ancestor is
        // skipped like a missing one instead of recursing without end.
        index.remove(comp.getId());
        // Type names are matched exactly and case-sensitively. Any other string, including a
        // misspelled one, falls to renderUnknown, which still renders the children.
        EmptyBodyElement<?> html = switch (comp.getComponent()) {
            case "Text" -> renderText(comp);
            case "Button" -> renderButton(comp);
            case "TextField" -> renderTextField(comp);
            case "CheckBox" -> renderCheckBox(comp);
            case "ChoicePicker" -> renderChoicePicker(comp);
            case "Slider" -> renderSlider(comp);
            case "DateTimeInput" -> renderDateTimeInput(comp);
            case "Row" -> renderContainer(comp, index, "flex gap-2 items-center");
            case "Column" -> renderContainer(comp, index, "flex flex-col gap-2");
            case "Card" -> renderCard(comp, index);
            case "List" -> renderList(comp, index);
            case "Tabs" -> renderTabs(comp, index);
            case "Modal" -> renderModal(comp, index);
            case "Image" -> renderImage(comp);
            case "Icon" -> renderIcon(comp);
            // Divider reads no properties, so it is built inline.
            case "Divider" -> H.hr().cls("border-border my-2");
            case "Video" -> renderVideo(comp);
            case "AudioPlayer" -> renderAudio(comp);
            default -> renderUnknown(comp, index);
        };
        // Putting the entry back once its subtree is done keeps the index complete for later
        // siblings. If a Column lists the same child ID twice, that child renders twice, while a
        // descendant naming this component is still skipped.
        index.put(comp.getId(), comp);
        return html;
    }

    private static EmptyBodyElement<?> renderText(A2UIComponent comp) {
        String text = stringProp(comp, "text", "");
        return H.p(text).cls("text-sm text-foreground");
    }

    private static EmptyBodyElement<?> renderButton(A2UIComponent comp) {
        String label = stringProp(comp, "label", "Button");
        Button btn = H.button(label)
                .cls("px-4 py-2 bg-primary text-primary-foreground rounded-md hover:bg-primary/90");

        // Wire action → HTMX attributes
        Object action = comp.getProperties().get("action");
        // Only the nested shape action, then event, then name produces HTMX wiring. For example
        // {"event":{"name":"submit"}} makes the button POST to /a2ui/action/submit. Any other
        // shape leaves a plain button with no request attached.
        if (action instanceof Map<?, ?> actionMap) {
            Object event = actionMap.get("event");
            if (event instanceof Map<?, ?> eventMap) {
                String eventName = eventMap.get("name") != null ? eventMap.get("name").toString() : null;
                if (eventName != null) {
                    btn.hxPost("/a2ui/action/" + eventName);
                    // A swap of none means whatever the server returns is not inserted into the
                    // page.
                    btn.hxSwap("none");
                }
            }
        }

        return btn;
    }

    private static EmptyBodyElement<?> renderTextField(A2UIComponent comp) {
        String label = stringProp(comp, "label", "");
        String placeholder = stringProp(comp, "placeholder", "");
        String bindingPath = stringProp(comp, "bindingPath", "");
        // The input name is the last binding-path segment, so "/form/name" gives "name". Without a
        // binding path every text field is named "field", so two unbound fields in one form submit
        // under the same name.
        String name = bindingPath.isEmpty() ? "field" : pathToName(bindingPath);

        Div wrapper = H.div().cls("flex flex-col gap-1");
        if (!label.isEmpty()) {
            // The label's for attribute and the input's id are both the component ID, which links
            // the label to its input.
            wrapper.add(H.label(label).cls("text-sm font-medium text-foreground").forAttr(comp.getId()));
        }
        wrapper.add(
                H.input().type("text").id(comp.getId()).name(name)
                        .placeholder(placeholder)
                        .cls("border border-input rounded-md px-3 py-2 text-sm bg-background text-foreground")
        );
        return wrapper;
    }

    private static EmptyBodyElement<?> renderCheckBox(A2UIComponent comp) {
        String label = stringProp(comp, "label", "");
        String bindingPath = stringProp(comp, "bindingPath", "");
        String name = bindingPath.isEmpty() ? "checkbox" : pathToName(bindingPath);

        Div wrapper = H.div().cls("flex items-center gap-2");
        // Here the checkbox comes before its label, whereas the other inputs put the label above
        // the control.
        wrapper.add(
                H.input().type("checkbox").id(comp.getId()).name(name)
                        .cls("rounded border-input")
        );
        if (!label.isEmpty()) {
            wrapper.add(H.label(label).cls("text-sm text-foreground").forAttr(comp.getId()));
        }
        return wrapper;
    }

    private static EmptyBodyElement<?> renderChoicePicker(A2UIComponent comp) {
        String label = stringProp(comp, "label", "");
        String bindingPath = stringProp(comp, "bindingPath", "");
        String name = bindingPath.isEmpty() ? "choice" : pathToName(bindingPath);

        Div wrapper = H.div().cls("flex flex-col gap-1");
        if (!label.isEmpty()) {
            wrapper.add(H.label(label).cls("text-sm font-medium text-foreground").forAttr(comp.getId()));
        }
        Select select = H.select().id(comp.getId()).name(name)
                .cls("border border-input rounded-md px-3 py-2 text-sm bg-background text-foreground");

        // Options may be maps or plain values. A map uses its label as the text and its value as
        // the value, falling back to the label, so {"label":"Red"} gives the value "Red". A
        // missing label gives empty text. A non-map entry such as 3 uses its string form for both
        // text and value.
        Object options = comp.getProperties().get("options");
        if (options instanceof List<?> optionList) {
            for (Object opt : optionList) {
                if (opt instanceof Map<?, ?> optMap) {
                    String optLabel = optMap.get("label") != null ? optMap.get("label").toString() : "";
                    String optValue = optMap.get("value") != null ? optMap.get("value").toString()
                            : optLabel;
                    select.add(H.option(optLabel).value(optValue));
                } else {
                    String optStr = opt.toString();
                    select.add(H.option(optStr).value(optStr));
                }
            }
        }

        wrapper.add(select);
        return wrapper;
    }

    private static EmptyBodyElement<?> renderSlider(A2UIComponent comp) {
        String label = stringProp(comp, "label", "");
        String bindingPath = stringProp(comp, "bindingPath", "");
        String name = bindingPath.isEmpty() ? "slider" : pathToName(bindingPath);

        Div wrapper = H.div().cls("flex flex-col gap-1");
        if (!label.isEmpty()) {
            wrapper.add(H.label(label).cls("text-sm font-medium text-foreground").forAttr(comp.getId()));
        }
        Input slider = H.input().type("range").id(comp.getId()).name(name)
                .cls("w-full");

        // A null default separates an absent bound from a present one, so min, max and step are
        // set only when given. Numbers arrive in their toString form, so 10 becomes "10".
        String min = stringProp(comp, "min", null);
        String max = stringProp(comp, "max", null);
        String step = stringProp(comp, "step", null);
        if (min != null) slider.min(min);
        if (max != null) slider.max(max);
        if (step != null) slider.step(step);

        wrapper.add(slider);
        return wrapper;
    }

    private static EmptyBodyElement<?> renderDateTimeInput(A2UIComponent comp) {
        String label = stringProp(comp, "label", "");
        // The type property goes straight into the input's type attribute, so whatever string is
        // supplied ends up on the element.
        String inputType = stringProp(comp, "type", "date"); // date, time, datetime-local
        String bindingPath = stringProp(comp, "bindingPath", "");
        String name = bindingPath.isEmpty() ? "datetime" : pathToName(bindingPath);

        Div wrapper = H.div().cls("flex flex-col gap-1");
        if (!label.isEmpty()) {
            wrapper.add(H.label(label).cls("text-sm font-medium text-foreground").forAttr(comp.getId()));
        }
        wrapper.add(
                H.input().type(inputType).id(comp.getId()).name(name)
                        .cls("border border-input rounded-md px-3 py-2 text-sm bg-background text-foreground")
        );
        return wrapper;
    }

    private static EmptyBodyElement<?> renderContainer(A2UIComponent comp, Map<String, A2UIComponent> index,
            String classes) {
        Div container = H.div().cls(classes);
        // Child IDs missing from the index, or belonging to a component still being rendered
        // higher up, are dropped without a placeholder.
        for (String childId : comp.getChildren()) {
            A2UIComponent child = index.get(childId);
            if (child != null) {
                container.add(renderComponent(child, index));
            }
        }
        return container;
    }

    private static EmptyBodyElement<?> renderCard(A2UIComponent comp, Map<String, A2UIComponent> index) {
        Div card = H.div().cls("rounded-lg border border-border bg-card p-4 shadow-sm");

        // The heading is added only when a title property exists; an empty title string still
        // produces an empty heading.
        String title = stringProp(comp, "title", null);
        if (title != null) {
            card.add(H.h3(title).cls("text-lg font-semibold mb-2"));
        }

        for (String childId : comp.getChildren()) {
            A2UIComponent child = index.get(childId);
            if (child != null) {
                card.add(renderComponent(child, index));
            }
        }
        return card;
    }

    private static EmptyBodyElement<?> renderList(A2UIComponent comp, Map<String, A2UIComponent> index) {
        Ul list = H.ul().cls("list-disc pl-5 space-y-1");
        for (String childId : comp.getChildren()) {
            A2UIComponent child = index.get(childId);
            if (child != null) {
                // Each child is wrapped in its own list item.
                list.add(H.li().add(renderComponent(child, index)));
            }
        }
        return list;
    }

    private static EmptyBodyElement<?> renderTabs(A2UIComponent comp, Map<String, A2UIComponent> index) {
        Object tabLabels = comp.getProperties().get("tabLabels");
        List<String> labels = new ArrayList<>();
        if (tabLabels instanceof List<?> labelList) {
            for (Object l : labelList) {
                labels.add(l.toString());
            }
        }

        Div tabsContainer = H.div().cls("w-full");

        // Tab headers
        Div tabHeader = H.div().cls("flex border-b border-border");
        List<String> childIds = comp.getChildren();
        for (int i = 0; i < childIds.size(); i++) {
            // Labels pair with children by position, and missing ones get a 1-based fallback. For
            // example, three children with labels ["A"] give "A", "Tab 2" and "Tab 3". Labels
            // beyond the child count are ignored.
            String label = i < labels.size() ? labels.get(i) : "Tab " + (i + 1);
            // The same tab-<componentId>-<index> string goes into the button's data-tab and the
            // matching panel's id, pairing each header with its panel.
            String tabId = "tab-" + comp.getId() + "-" + i;
            // Only the first button gets the primary-coloured border that marks it as selected.
            Button tabBtn = H.button(label)
                    .cls("px-4 py-2 text-sm font-medium border-b-2 " +
                            (i == 0 ? "border-primary text-primary" : "border-transparent text-muted-foreground hover:text-foreground"));
            tabBtn.attr("data-tab", tabId);
            tabHeader.add(tabBtn);
        }
        tabsContainer.add(tabHeader);

        // Tab panels
        for (int i = 0; i < childIds.size(); i++) {
            String tabId = "tab-" + comp.getId() + "-" + i;
            A2UIComponent child = index.get(childIds.get(i));
            // Every panel after the first carries the hidden class, so only the first panel shows
            // at first.
            Div panel = H.div().id(tabId)
                    .cls("p-4" + (i > 0 ? " hidden" : ""));
            // Unlike the other containers, a missing child still leaves an empty panel, which
            // keeps panel indexes aligned with the header buttons.
            if (child != null) {
                panel.add(renderComponent(child, index));
            }
            tabsContainer.add(panel);
        }

        return tabsContainer;
    }

    private static EmptyBodyElement<?> renderModal(A2UIComponent comp, Map<String, A2UIComponent> index) {
        // The title defaults to empty, so the header always contains a heading element.
        String title = stringProp(comp, "title", "");

        // The component ID goes on the overlay, the outermost element of the modal.
        Div overlay = H.div().cls("fixed inset-0 z-50 flex items-center justify-center bg-black/50")
                .id(comp.getId());

        Div card = H.div().cls("bg-background rounded-lg shadow-lg p-6 max-w-md w-full mx-4");

        Div header = H.div().cls("flex justify-between items-center mb-4");
        header.add(H.h3(title).cls("text-lg font-semibold"));
        header.add(H.button("✕").cls("text-muted-foreground hover:text-foreground text-lg leading-none"));
        card.add(header);

        for (String childId : comp.getChildren()) {
            A2UIComponent child = index.get(childId);
            if (child != null) {
                card.add(renderComponent(child, index));
            }
        }

        overlay.add(card);
        return overlay;
    }

    private static EmptyBodyElement<?> renderImage(A2UIComponent comp) {
        String src = stringProp(comp, "src", "");
        String alt = stringProp(comp, "alt", "");
        return H.img().src(src).alt(alt).cls("max-w-full rounded");
    }

    private static EmptyBodyElement<?> renderIcon(A2UIComponent comp) {
        String name = stringProp(comp, "name", "");
        // The icon name is used as the CSS class list of an i element, not as text content.
        return H.i().cls(name);
    }

    private static EmptyBodyElement<?> renderVideo(A2UIComponent comp) {
        String src = stringProp(comp, "src", "");
        // Controls are shown, and the URL becomes a single source child with no type attribute;
        // the audio player below follows the same pattern.
        Video video = H.video().attr("controls", "controls").cls("max-w-full rounded");
        video.add(H.source().src(src));
        return video;
    }

    private static EmptyBodyElement<?> renderAudio(A2UIComponent comp) {
        String src = stringProp(comp, "src", "");
        Audio audio = H.audio().attr("controls", "controls").cls("w-full");
        audio.add(H.source().src(src));
        return audio;
    }

    private static EmptyBodyElement<?> renderUnknown(A2UIComponent comp, Map<String, A2UIComponent> index) {
        // Render as a container div with the component type as a data attribute
        Div container = H.div().cls("border border-dashed border-muted-foreground/50 rounded p-2");
        // The original type string is kept in data-a2ui-type, so unsupported components can still
        // be identified in the output. Their children are rendered as in any container.
        container.attr("data-a2ui-type", comp.getComponent());
        for (String childId : comp.getChildren()) {
            A2UIComponent child = index.get(childId);
            if (child != null) {
                container.add(renderComponent(child, index));
            }
        }
        return container;
    }

    // ---- helpers ----

    private static String stringProp(A2UIComponent comp, String key, String defaultValue) {
        // Any non-null property becomes its toString form, so numbers, booleans and nested maps
        // all yield strings. Only an absent key or a null value returns the default.
        Object value = comp.getProperties().get(key);
        if (value == null) {
            return defaultValue;
        }
        return value.toString();
    }

    /**
     * Converts a binding path like {@code /form/name} to a form field
     * name by taking its last segment ({@code name}).
     */
    static String pathToName(String bindingPath) {
        // A null or empty path yields "field". The renderers in this class check for an empty path
        // first and choose their own default, such as "checkbox".
        if (bindingPath == null || bindingPath.isEmpty()) {
            return "field";
        }
        // Keep only the part after the last slash, unless the path ends with one
        int lastSlash = bindingPath.lastIndexOf('/');
        // A trailing slash fails the second test, so "/form/" is returned whole. A path with no
        // slash, such as "name", also comes back unchanged, while "/form/name" gives "name".
        if (lastSlash >= 0 && lastSlash < bindingPath.length() - 1) {
            return bindingPath.substring(lastSlash + 1);
        }
        return bindingPath;
    }
}
