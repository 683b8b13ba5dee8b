package html.components;

import html.H;
import html.elements.EmptyBodyElement;
import html.elements.generic.Button;
import html.elements.generic.Div;

import java.util.ArrayList;
import java.util.List;

/**
 * Server-rendered tab component with HTMX content switching.
 * Each tab's button triggers an hx-get to load its content from the route set by hxRoute.
 */
public class Tabs {

    public record Tab(String id, String label, EmptyBodyElement<?> content) {
        public static Tab of(String label, EmptyBodyElement<?> content) {
            // Every character outside a-z and 0-9 becomes one hyphen, so "Q&A Notes" gives
            // "q-a-notes". Labels that differ only in punctuation or spacing get the same id and
            // so the same route.
            String id = label.toLowerCase().replaceAll("[^a-z0-9]", "-");
            return new Tab(id, label, content);
        }
    }

    private final List<Tab> tabs;
    private String routePrefix = "";
    private String contentId = "tab-content";

    private Tabs(List<Tab> tabs) {
        this.tabs = tabs;
    }

    public static Tabs of(Tab... tabs) {
        // List.of rejects a null tab. The copy is an ArrayList that the caller's array cannot
        // change afterwards.
        return new Tabs(new ArrayList<>(List.of(tabs)));
    }

    public Tabs hxRoute(String routePrefix) {
        this.routePrefix = routePrefix;
        return this;
    }

    public Tabs contentId(String id) {
        this.contentId = id;
        return this;
    }

    public EmptyBodyElement<?> render() {
        Div tabBar = H.div().cls("flex border-b");
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            // Only the first tab gets the active styling, matching the content shown at first.
            Button tabBtn = H.button(tab.label())
                    .cls("px-4 py-2 font-medium hover:text-primary border-b-2 "
                            + (i == 0 ? "border-primary text-primary" : "border-transparent text-muted-foreground"));
            // Without a route there is no URL to load a tab from, so the buttons fetch nothing.
            if (!routePrefix.isEmpty()) {
                // For example, prefix "/tabs" and id "settings" fetch "/tabs/settings". The
                // response replaces the inside of the content div.
                tabBtn.hxGet(routePrefix + "/" + tab.id())
                        .hxTarget("#" + contentId)
                        .hxSwap("innerHTML");
            }
            tabBar.add(tabBtn);
        }

        // Initial content
        EmptyBodyElement<?> initialContent = tabs.isEmpty() ? H.text("") : tabs.get(0).content();
        // This id is the hxTarget of every button, so two Tabs on one page need different
        // contentId values.
        Div contentDiv = H.div()
                .id(contentId)
                .cls("p-4")
                .add(initialContent);

        return H.div().add(tabBar, contentDiv);
    }
}
