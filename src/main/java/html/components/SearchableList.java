/*
 * Renders a search box above a result list: typing sends a debounced htmx GET to the search URL
 * and swaps the response into the list. The fluent setters only store values that render reads, so
 * they can be called in any order before it.
 */
package html.components;

import html.H;
import html.elements.Elements;
import html.elements.EmptyBodyElement;

/**
 * SearchableList component — an unfold morphism (search by name).
 * Renders a list with an htmx-powered search input that reloads the results.
 *
 * <pre>{@code
 * SearchableList.of("/users/search", Elements.of(items))
 *     .placeholder("Search users...")
 *     .inputName("q")
 *     .render()
 * }</pre>
 */
public class SearchableList {

    private final String searchUrl;
    private final Elements items;
    private String placeholderText = "Search...";
    private String inputName = "q";
    /**
     * Serves both as the list's id and, with "#" prefixed, as the input's hx-target, which keeps
     * the two linked; "search-results" gives the target "#search-results".
     */
    private String resultId = "search-results";
    private int debounceMs = 300;

    private SearchableList(String searchUrl, Elements items) {
        this.searchUrl = searchUrl;
        this.items = items;
    }

    public static SearchableList of(String searchUrl, Elements items) {
        return new SearchableList(searchUrl, items);
    }

    public static SearchableList of(String searchUrl, EmptyBodyElement<?>... items) {
        return new SearchableList(searchUrl, Elements.of(items));
    }

    public SearchableList placeholder(String placeholder) {
        this.placeholderText = placeholder;
        return this;
    }

    public SearchableList inputName(String name) {
        this.inputName = name;
        return this;
    }

    public SearchableList resultId(String id) {
        this.resultId = id;
        return this;
    }

    /**
     * Spliced into the trigger as milliseconds: 300 yields "keyup changed delay:300ms", so a
     * request goes out only once typing pauses that long and the value has changed.
     */
    public SearchableList debounce(int ms) {
        this.debounceMs = ms;
        return this;
    }

    /** Renders the SearchableList with input and filtered results container. */
    public EmptyBodyElement<?> render() {
        var searchInput = H.input();
        searchInput.type("text");
        searchInput.name(inputName);
        searchInput.placeholder(placeholderText);
        searchInput.hxGet(searchUrl);
        searchInput.hxTrigger("keyup changed delay:" + debounceMs + "ms");
        searchInput.hxTarget("#" + resultId);
        searchInput.cls("w-full px-3 py-2 border rounded-md");

        var resultList = H.ul();
        resultList.id(resultId);
        // The initial items fill the same list that later search responses replace.
        resultList.add(items);

        var container = H.div();
        container.cls("searchable-list");
        container.add(searchInput, resultList);

        return container;
    }
}
