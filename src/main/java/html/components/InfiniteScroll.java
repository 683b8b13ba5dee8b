package html.components;

import html.H;
import html.elements.Elements;
import html.elements.EmptyBodyElement;

import java.util.List;

/**
 * InfiniteScroll component — an unfold morphism (generator).
 * Renders items inside a container with a sentinel element that
 * triggers loading more items when scrolled into view.
 *
 * <pre>{@code
 * InfiniteScroll.of("/products?page=2", nextPageItems)
 *     .render()
 * }</pre>
 *
 * <p>The sentinel is a div wrapping the last item, with {@code hx-get} and
 * {@code hx-trigger="revealed"}. When the browser scrolls
 * it into the viewport, htmx fetches the next page and swaps it
 * after the sentinel.</p>
 */
public class InfiniteScroll {

    private final String nextUrl;
    private final Elements items;

    private InfiniteScroll(String nextUrl, Elements items) {
        this.nextUrl = nextUrl;
        this.items = items;
    }

    /** Creates an InfiniteScroll container with the given load-more URL and existing items. */
    public static InfiniteScroll of(String nextUrl, Elements items) {
        return new InfiniteScroll(nextUrl, items);
    }

    /** Creates an InfiniteScroll from individual elements. */
    public static InfiniteScroll of(String nextUrl, EmptyBodyElement<?>... items) {
        return new InfiniteScroll(nextUrl, Elements.of(items));
    }

    /** Renders the InfiniteScroll container with items and the load-more sentinel. */
    public EmptyBodyElement<?> render() {
        var container = H.div();
        container.cls("infinite-scroll");

        List<EmptyBodyElement<?>> list = items.getElements();
        for (int i = 0; i < list.size(); i++) {
            EmptyBodyElement<?> item = list.get(i);
            // Only the last item becomes the sentinel; with no items no sentinel is rendered, so
            // nothing further ever loads.
            if (i == list.size() - 1) {
                // Last item is wrapped in the sentinel
                var sentinel = H.div();
                sentinel.add(item);
                sentinel.hxGet(nextUrl);
                // The revealed trigger fires when the sentinel scrolls into the viewport.
                sentinel.hxTrigger("revealed");
                // With afterend, the next page is inserted after the sentinel, and that page's own
                // last item becomes the next sentinel.
                sentinel.hxSwap("afterend");
                container.add(sentinel);
            } else {
                container.add(item);
            }
        }

        return container;
    }
}
