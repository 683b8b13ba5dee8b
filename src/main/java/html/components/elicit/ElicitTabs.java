/*
 * Builds an HTML tabbed form from tabs added in call order, each holding rendered field elements,
 * and emits it on render(). The output is a container with an optional title, a bar of tab
 * buttons, and a main form holding every tab's panel plus a Cancel/Back/Next row. A separate
 * sibling form, reached by id, posts the cancel action. The button click handlers are bundled
 * script templates with their placeholders filled in per button.
 */
package html.components.elicit;

import html.BundledResource;
import html.H;
import html.elements.EmptyBodyElement;
import html.elements.NamedElement;
import html.elements.generic.Button;
import html.elements.generic.Div;
import html.elements.generic.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tabbed elicitation form.
 *
 * <pre>{@code
 * return elicit(ElicitTabs.of("/input")
 *     .title("Configuration")
 *     .submitLabel("Submit")
 *     .tab("Settings",
 *         text("user").label("Username").required(),
 *         checkbox("notify").label("Enable notifications"))
 *     .tab("Database",
 *         select("env").label("Environment")
 *             .option("Development", "dev")
 *             .option("Production", "prod"),
 *         number("pool").label("Pool size").min(1).max(100))
 *     .render());
 * }</pre>
 */
public class ElicitTabs {

    private final String submitUrl;
    /**
     * Defaults to empty, so no title header is rendered unless title() supplies a non-blank value.
     */
    private String titleText = "";
    /**
     * Appears as the Next button's text when there is only one tab, and is always passed into the
     * navigation script.
     */
    private String submitLabel = "Submit";
    /**
     * List position is the tab index, which becomes the id suffix of both its button and its
     * panel, for example elicit-tab-btn-2 and elicit-tab-panel-2.
     */
    private final List<Tab> tabs = new ArrayList<>();

    private record Tab(String label, List<EmptyBodyElement<?>> fields) {}

    private ElicitTabs(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    /**
     * The URL is stored unchecked and becomes the hx-post target of both the main form and the
     * cancel form.
     */
    public static ElicitTabs of(String submitUrl) {
        return new ElicitTabs(submitUrl);
    }

    public ElicitTabs title(String title) {
        this.titleText = title;
        return this;
    }

    public ElicitTabs submitLabel(String label) {
        this.submitLabel = label;
        return this;
    }

    /** Adds a named tab with the given fields. */
    public ElicitTabs tab(String label, ElicitField.FieldBuilder... fields) {
        // Each builder is rendered when the tab is added, in argument order.
        List<EmptyBodyElement<?>> rendered = new ArrayList<>();
        for (ElicitField.FieldBuilder f : fields) rendered.add(f.render());
        tabs.add(new Tab(label, rendered));
        return this;
    }

    /** Adds a named tab with pre-rendered nodes. */
    public ElicitTabs tab(String label, EmptyBodyElement<?>... fields) {
        // List.of rejects null elements with a NullPointerException and yields an unmodifiable
        // list.
        tabs.add(new Tab(label, List.of(fields)));
        return this;
    }

    public EmptyBodyElement<?> render() {
        // With no tabs there is neither a form nor buttons, only an empty div.
        if (tabs.isEmpty()) return H.div();

        Div container = H.div().cls("rounded-lg border border-border bg-card overflow-hidden");

        // A null, empty or whitespace-only title skips the header entirely.
        if (titleText != null && !titleText.isBlank()) {
            container.add(
                    H.div()
                            .cls("px-4 pt-4")
                            .add(H.h3(titleText).cls("text-sm font-semibold text-foreground")));
        }

        // Tab bar
        Div tabBar = H.div().cls("flex border-b border-border px-4 pt-3 gap-1");
        // Only index 0 gets the active styling. With 3 tabs, button 0 is highlighted and buttons 1
        // and 2 are muted, and each gets tabSwitchJs(i, 3).
        for (int i = 0; i < tabs.size(); i++) {
            String stateCls =
                    i == 0
                            ? "border-b-2 border-primary text-primary font-medium"
                            : "text-muted-foreground hover:text-foreground";
            tabBar.add(
                    H.button()
                            .type("button")
                            .attr("onclick", tabSwitchJs(i, tabs.size()))
                            .attr("id", "elicit-tab-btn-" + i)
                            .cls("px-3 py-2 text-sm transition-colors " + stateCls)
                            .add(H.text(tabs.get(i).label)));
        }

        // Form holding the panels of all tabs
        NamedElement<?> form =
                H.el("form")
                        .attr("hx-post", submitUrl)
                        .attr("hx-ext", "json-enc")
                        .attr("hx-swap", "none")
                        .attr("id", "elicit-tabs-form")
                        .cls("p-4 space-y-4");

        // Posts action=accept alongside every field when the main form is submitted.
        form.add(H.input().type("hidden").name("action").value("accept"));

        // Panels
        for (int i = 0; i < tabs.size(); i++) {
            // The leading space keeps the class list well formed: panel 0 gets "space-y-4" and the
            // others "space-y-4 hidden", so the first tab starts out visible.
            String display = i == 0 ? "" : " hidden";
            Div panel =
                    H.div().attr("id", "elicit-tab-panel-" + i).cls("space-y-4" + display);
            for (EmptyBodyElement<?> field : tabs.get(i).fields()) panel.add(field);
            form.add(panel);
        }

        // Navigation
        Div navRow = H.div().attr("id", "elicit-tabs-nav").cls("flex justify-between items-center pt-2");

        // Cancel is its own form, so that its post carries only action=cancel. Forms don't nest,
        // so it follows the main form and the Cancel button here reaches it by id.
        NamedElement<?> cancelForm =
                H.el("form")
                        .attr("hx-post", submitUrl)
                        .attr("hx-ext", "json-enc")
                        .attr("hx-swap", "none")
                        .attr("id", "elicit-tabs-cancel-form");
        // This is the cancel form's only input, so its post carries nothing else.
        cancelForm.add(H.input().type("hidden").name("action").value("cancel"));
        Button cancelBtn = H.button()
                .type("submit")
                .attr("form", "elicit-tabs-cancel-form")
                .cls("px-3 py-1.5 rounded-md border border-input text-sm hover:bg-accent hover:text-accent-foreground transition-colors")
                .add(H.text("Cancel"));

        // Starts with the hidden class, matching the first tab being the initial one.
        Button backBtn =
                H.button()
                        .type("button")
                        .attr("id", "elicit-back-btn")
                        .attr("onclick", navJs("back", tabs.size(), submitLabel))
                        .cls("px-3 py-1.5 rounded-md border border-input text-sm hover:bg-accent hover:text-accent-foreground transition-colors hidden")
                        .add(H.text("Back"));
        // With a single tab the button shows submitLabel straight away, for example "Submit". With
        // more tabs it reads "Next".
        Button nextBtn =
                H.button()
                        .type("button")
                        .attr("id", "elicit-next-btn")
                        .attr("onclick", navJs("next", tabs.size(), submitLabel))
                        .cls("px-3 py-1.5 rounded-md bg-primary text-primary-foreground text-sm font-medium hover:bg-primary/90 transition-colors")
                        .add(H.text(tabs.size() > 1 ? "Next" : submitLabel));

        Div rightBtns = H.div().cls("flex gap-2").add(backBtn, nextBtn);
        navRow.add(cancelBtn, rightBtns);
        form.add(navRow);

        // The cancel form is appended after the main form as a sibling, which the Cancel button's
        // form attribute depends on.
        container.add(tabBar, form, cancelForm);
        return container;
    }

    /**
     * Read once at class initialisation and shared by every render call.
     */
    private static final String TAB_SWITCH_TEMPLATE = BundledResource.js("elicit-tab-switch.js");

    /**
     * Fills {{index}} and {{total}}, for example index 1 of 3 tabs gives "1" and "3".
     */
    private static String tabSwitchJs(int index, int total) {
        return TAB_SWITCH_TEMPLATE
                .replace("{{index}}", String.valueOf(index))
                .replace("{{total}}", String.valueOf(total));
    }

    private static final String TAB_NAV_TEMPLATE = BundledResource.js("elicit-tab-nav.js");

    private static String navJs(String direction, int total, String submitLabel) {
        // Any direction other than exactly "next" gives -1.
        int delta = direction.equals("next") ? 1 : -1;
        // For 4 tabs, {{lastIndex}} becomes 3. Each single quote in the label is replaced by
        // backslash-quote before substitution, so Don't becomes Don\'t.
        return TAB_NAV_TEMPLATE
                .replace("{{delta}}", String.valueOf(delta))
                .replace("{{lastIndex}}", String.valueOf(total - 1))
                .replace("{{submitLabel}}", submitLabel.replace("'", "\\'"));
    }
}
