package html;

import html.css.ShadcnTheme;
import html.elements.Elements;
import html.elements.EmptyBodyElement;
import html.elements.generic.Body;
import html.elements.generic.Head;
import html.elements.generic.Html;

/**
 * Fluent builder for producing complete HTML documents with global
 * assets (HTMX, JSON-Enc, SSE Ext, Tailwind) already wired in.
 *
 * <p>Defaults: HTMX, Tailwind and the shadcn theme block are included;
 * JSON-Enc and SSE Ext are off unless enabled or detected in the body.
 * Call the boolean-toggle methods to opt in or out (e.g. {@code .htmx(false)}).
 *
 * <p>Example:
 * <pre>{@code
 * String doc = Page.defaults()
 *     .title("My App")
 *     .body(
 *         H.div("Hello world")
 *           .cls("text-2xl font-bold")
 *     )
 *     .render();   // full DOCTYPE HTML document
 * }</pre>
 */
public class Page {

    // ---- CDN URLs (overridable) ----
    private static final String HTMX_CDN =
            "https://unpkg.com/htmx.org@2/dist/htmx.min.js";
    /**
     * Each URL below is only the default; the matching *Url method replaces it for one page, and
     * the include flag decides whether the tag is emitted at all.
     */
    private static final String JSON_ENC_CDN =
            "https://unpkg.com/htmx-ext-json-enc@2.0.1/json-enc.js";
    private static final String SSE_EXT_CDN =
            "https://unpkg.com/htmx-ext-sse@2.2.2/sse.js";
    private static final String TAILWIND_CDN =
            "https://cdn.tailwindcss.com";

    // ---- builder state ----
    private String titleText = "";
    /**
     * Written as-is onto the html element's lang attribute; a null is passed through to attr
     * unchanged.
     */
    private String lang = "en";
    /**
     * Rendered right after the theme block and before the title, so these tags come before every
     * asset script.
     */
    private Elements headFirst = new Elements();
    /**
     * Rendered after all asset scripts, so a :root block here comes later in the document than the
     * shadcn variables.
     */
    private Elements headExtras = new Elements();
    /**
     * Also scanned as text by buildDocument to decide whether SSE or JSON-Enc scripts are needed.
     */
    private Elements bodyContent = new Elements();

    private boolean includeHtmx = true;
    /**
     * Off by default; buildDocument still adds the script when the body contains
     * hx-ext="json-enc".
     */
    private boolean includeJsonEnc = false;
    /**
     * Off by default; buildDocument still adds the script when the body contains sse-connect.
     */
    private boolean includeSseExt = false;
    private boolean includeTailwind = true;
    private boolean includeShadcn = true;

    // ---- shadcn theme ----
    private ShadcnTheme lightTheme = ShadcnTheme.defaultLight();

    // URL overrides
    private String htmxUrl = HTMX_CDN;
    private String jsonEncUrl = JSON_ENC_CDN;
    private String sseExtUrl = SSE_EXT_CDN;
    private String tailwindUrl = TAILWIND_CDN;

    // ---- construction ----

    private Page() { }

    /** Start a new page with default settings (HTMX + Tailwind + shadcn theme). */
    public static Page defaults() { return new Page(); }

    /** Start a new page with all assets disabled — add your own via head(). */
    public static Page bare() {
        // includeSseExt is already false by default; the other flags are switched off explicitly.
        Page p = new Page();
        p.includeHtmx = false;
        p.includeJsonEnc = false;
        p.includeTailwind = false;
        p.includeShadcn = false;
        return p;
    }

    // ---- title & language ----

    /** Set the page {@code <title>} text. */
    public Page title(String title) {
        this.titleText = title;
        return this;
    }

    /** Set the {@code lang} attribute on {@code <html>}. Default is {@code "en"}. */
    public Page lang(String lang) {
        this.lang = lang;
        return this;
    }

    // ---- head / body content ----

    /**
     * Inserts tags into {@code <head>} right after charset, viewport,
     * favicon and the shadcn theme block, before the title and the
     * asset scripts.
     */
    public Page headFirst(EmptyBodyElement<?>... extras) {
        // A null array or null entries are skipped, so callers can pass optional elements without
        // checks.
        if (extras != null) {
            for (EmptyBodyElement<?> e : extras) {
                if (e != null) headFirst.add(e);
            }
        }
        return this;
    }

    /**
     * Appends tags to {@code <head>} after all default definitions.
     * Use for per-page overrides (e.g. a {@code :root} block with
     * custom CSS vars).
     */
    public Page head(EmptyBodyElement<?>... extras) {
        if (extras != null) {
            for (EmptyBodyElement<?> e : extras) {
                if (e != null) headExtras.add(e);
            }
        }
        return this;
    }

    /** Appends tags to {@code <body>}. */
    public Page body(EmptyBodyElement<?>... content) {
        if (content != null) {
            for (EmptyBodyElement<?> e : content) {
                if (e != null) bodyContent.add(e);
            }
        }
        return this;
    }

    // ---- asset toggles ----

    /** Include the HTMX {@code <script>} tag in {@code <head>}. */
    public Page htmx(boolean include) {
        this.includeHtmx = include;
        return this;
    }

    /** Include the htmx JSON-Enc extension {@code <script>} tag in {@code <head>}. */
    public Page jsonEnc(boolean include) {
        this.includeJsonEnc = include;
        return this;
    }

    /** Include the htmx SSE extension {@code <script>} tag in {@code <head>}. */
    public Page sseExt(boolean include) {
        this.includeSseExt = include;
        return this;
    }

    /** Include the Tailwind CDN {@code <script>} tag in {@code <head>}. */
    public Page tailwind(boolean include) {
        this.includeTailwind = include;
        return this;
    }

    // ---- shadcn toggle & theme ----

    /** Include the shadcn CSS custom-property block in {@code <head>}. */
    public Page shadcn(boolean include) {
        this.includeShadcn = include;
        return this;
    }

    /**
     * Enable the shadcn CSS block with a custom theme. Use
     * {@code .shadcn(false)} to opt out.
     *
     * @param theme the light theme tokens
     */
    public Page shadcn(ShadcnTheme theme) {
        // Passing a theme always turns the block back on, even after an earlier shadcn(false).
        this.includeShadcn = true;
        this.lightTheme = theme;
        return this;
    }

    // ---- URL overrides ----

    /** Override the HTMX CDN URL. */
    public Page htmxUrl(String url) {
        this.htmxUrl = url;
        return this;
    }

    /** Override the JSON-Enc extension CDN URL. */
    public Page jsonEncUrl(String url) {
        this.jsonEncUrl = url;
        return this;
    }

    /** Override the SSE extension CDN URL. */
    public Page sseExtUrl(String url) {
        this.sseExtUrl = url;
        return this;
    }

    /** Override the Tailwind CDN URL. */
    public Page tailwindUrl(String url) {
        this.tailwindUrl = url;
        return this;
    }

    // ---- rendering ----

    /** Render the document to a compact HTML string with {@code <!DOCTYPE html>}. */
    public String render() {
        // The doctype is prepended here because the Html element tree cannot hold it.
        return "<!DOCTYPE html>\n" + buildDocument().render();
    }

    /** Render the document beautified, with {@code <!DOCTYPE html>}. */
    public String beautify() {
        return "<!DOCTYPE html>\n" + buildDocument().beautify();
    }

    /**
     * Head order is fixed: meta charset, viewport, favicon, theme, headFirst, title, HTMX,
     * JSON-Enc, SSE, Tailwind, head extras, then any auto-detected extension scripts. Extension
     * scripts follow the HTMX core script.
     */
    private Html buildDocument() {
        Head head = H.head()
                .add(H.emptyEl("meta").attr("charset", "UTF-8"))
                .add(H.emptyEl("meta")
                        .attr("name", "viewport")
                        .attr("content", "width=device-width, initial-scale=1.0"))
                .add(H.emptyEl("link")
                        .attr("rel", "icon")
                        .attr("type", "image/png")
                        .attr("href", "/logo.png"));

        // shadcn CSS variables block
        if (includeShadcn) {
            // The theme is written as custom properties on :root, so any later :root block in head
            // extras takes precedence for the same variables.
            head.add(H.style(lightTheme.toCssBlock(":root")));
        }

        if (!headFirst.getElements().isEmpty()) {
            head.add(headFirst);
        }

        // A null or empty title emits no title element at all.
        if (titleText != null && !titleText.isEmpty()) {
            head.add(H.title(titleText));
        }

        if (includeHtmx) {
            head.add(H.script().attr("src", htmxUrl));
        }
        if (includeJsonEnc) {
            head.add(H.script().attr("src", jsonEncUrl));
        }
        if (includeSseExt) {
            head.add(H.script().attr("src", sseExtUrl));
        }
        if (includeTailwind) {
            head.add(H.script().attr("src", tailwindUrl));
        }

        if (!headExtras.getElements().isEmpty()) {
            head.add(headExtras);
        }

        // Auto-detect SSE/JSON-Enc usage from body content when not explicitly enabled
        if (!bodyContent.getElements().isEmpty()) {
            String bodyHtml = bodyContent.toString();
            // The include flag check keeps the same script from being added twice.
            if (!includeSseExt && bodyHtml.contains("sse-connect")) {
                head.add(H.script().attr("src", sseExtUrl));
            }
            if (!includeJsonEnc && bodyHtml.contains("hx-ext=\"json-enc\"")) {
                head.add(H.script().attr("src", jsonEncUrl));
            }
        }

        Body body = H.body();

        if (!bodyContent.getElements().isEmpty()) {
            body.add(bodyContent);
        }

        Html doc = H.html();
        // lang is applied even for bare pages, so every document carries it.
        doc.attr("lang", lang);
        doc.add(head, body);

        return doc;
    }
}
