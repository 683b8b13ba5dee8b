package html.spring;

import html.Page;
import html.elements.EmptyBodyElement;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Base controller with helpers for htmx page and fragment responses
 */
public abstract class HtmxController {

    // --- Helper utilities ---

    /**
     * Check if request is from htmx
     */
    protected boolean isHtmxRequest(HttpServletRequest request) {
        // Delegates so controllers and the builder share one header check.
        return HtmxResponse.isHtmxRequest(request);
    }

    /**
     * Render a full page as HTML
     */
    protected ResponseEntity<String> page(Page page) {
        return ResponseEntity.ok().contentType(MediaType.TEXT_HTML).body(page.render());
    }

    /**
     * Renders one element without the page shell, for htmx partial swaps.
     */
    protected ResponseEntity<String> fragment(EmptyBodyElement<?> element) {
        return ResponseEntity.ok().contentType(MediaType.TEXT_HTML).body(element.render());
    }

    /**
     * Return page for normal requests, fragment for htmx partial updates
     */
    protected ResponseEntity<String> pageOrFragment(HttpServletRequest request, Page page, EmptyBodyElement<?> fragment) {
        // Only an HX-Request value of exactly "true" selects the fragment; both page and fragment
        // must be built beforehand because the branch is chosen afterwards.
        if (isHtmxRequest(request)) {
            return fragment(fragment);
        }
        return page(page);
    }
}
