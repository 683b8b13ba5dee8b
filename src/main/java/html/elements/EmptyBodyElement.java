package html.elements;

import html.attributes.Attributes;
import html.attributes.NamedAttribute;
import html.attributes.NoNameAttribute;
import html.attributes.generic.Disabled;
import html.attributes.generic.For;
import html.attributes.generic.Href;
import html.attributes.generic.Id;
import html.attributes.generic.Name;
import html.attributes.generic.Placeholder;
import html.attributes.generic.Rel;
import html.attributes.generic.Role;
import html.attributes.generic.Src;
import html.attributes.generic.Style;
import html.attributes.generic.Target;
import html.attributes.generic.Type;
import html.attributes.generic.Value;
import html.attributes.htmx.HxDelete;
import html.attributes.htmx.HxEncoding;
import html.attributes.htmx.HxExt;
import html.attributes.htmx.HxGet;
import html.attributes.htmx.HxHistory;
import html.attributes.htmx.HxInclude;
import html.attributes.htmx.HxIndicator;
import html.attributes.htmx.HxPatch;
import html.attributes.htmx.HxPost;
import html.attributes.htmx.HxPut;
import html.attributes.htmx.HxSwap;
import html.attributes.htmx.HxSync;
import html.attributes.htmx.HxTarget;
import html.attributes.htmx.HxTrigger;

import java.util.List;
import java.util.Optional;

public abstract class EmptyBodyElement<SELF extends EmptyBodyElement<SELF>> {

    private Attributes attributes;

    public EmptyBodyElement() {
        // Even elements built without attributes get their defaults, so getDefaultAttributes
        // overrides take effect from the start.
        setDefaults();
    }

    public EmptyBodyElement(Attributes attributes) {
        // Defaults are appended to the caller's own Attributes object, so the caller's list is
        // changed as well.
        this.addDefaults(attributes);
        this.attributes = attributes;
    }

    protected void addDefaults(Attributes attributes) {
        // getDefaultAttributes runs from the constructor, so an override that reads subclass
        // fields sees them before they are initialised.
        if (this.getDefaultAttributes().isPresent()) {
            List<NoNameAttribute> aggregatedAttributes = attributes.getAttributes();
            // Appends defaults after the explicit attributes; calling this twice on the same
            // object adds the defaults twice.
            aggregatedAttributes.addAll(this.getDefaultAttributes().get());
            attributes.setAttributes(aggregatedAttributes);
        }
    }

    public EmptyBodyElement(NoNameAttribute... attributes) {
        Attributes attributesWithoutDefaults = new Attributes(attributes);
        addDefaults(attributesWithoutDefaults);
        this.attributes = attributesWithoutDefaults;
    }

    public abstract String getName();

    public void setAttributes(Attributes attributes) {
        addDefaults(attributes);
        this.attributes = attributes;
    }

    public void setAttributes(NoNameAttribute... attributes) {
        // A null array is ignored and the current attributes, including defaults, are kept.
        if (attributes != null) {
            Attributes attributesWithoutDefaults = new Attributes(attributes);
            addDefaults(attributesWithoutDefaults);
            this.attributes = attributesWithoutDefaults;
        }
    }

    public Attributes getAttributes() {
        if (attributes == null) {
            setDefaults();
        }
        return attributes;
    }


    private void setDefaults() {
        Attributes attributes = new Attributes();
        addDefaults(attributes);
        this.attributes = attributes;
    }

    public Optional<List<NoNameAttribute>> getDefaultAttributes() {
        return Optional.empty();
    }

    /**
     * Returns {@code this} typed as the self type, enabling the fluent API
     * of subclasses.
     */
    @SuppressWarnings("unchecked")
    protected SELF self() {
        return (SELF) this;
    }

    public SELF id(String id) {
        this.getAttributes().add(new Id(id));
        return self();
    }

    public SELF cls(String className) {
        this.getAttributes().add(new html.attributes.generic.Class(className));
        return self();
    }

    // -----------------------------------------------------------------------
    //  Generic HTML attribute helpers
    // -----------------------------------------------------------------------

    public SELF style(String style) {
        this.getAttributes().add(new Style(style));
        return self();
    }

    public SELF attr(String name, String value) {
        this.getAttributes().add(new NamedAttribute(name, value));
        return self();
    }

    public SELF href(String href) {
        // Checked before the attribute is stored, so a rejected URL leaves the element unchanged.
        validateUrl(href);
        this.getAttributes().add(new Href(href));
        return self();
    }

    /** Sets the {@code src} attribute (images, scripts, iframes, etc.). */
    public SELF src(String src) {
        validateUrl(src);
        this.getAttributes().add(new Src(src));
        return self();
    }

    public SELF name(String name) {
        this.getAttributes().add(new Name(name));
        return self();
    }

    public SELF type(String type) {
        this.getAttributes().add(new Type(type));
        return self();
    }

    public SELF value(String value) {
        this.getAttributes().add(new Value(value));
        return self();
    }

    public SELF placeholder(String placeholder) {
        this.getAttributes().add(new Placeholder(placeholder));
        return self();
    }

    public SELF disabled() {
        // Each helper adds a new attribute without removing an earlier one of the same name, so
        // calling one twice gives two attributes.
        this.getAttributes().add(new Disabled("disabled"));
        return self();
    }

    public SELF target(String target) {
        this.getAttributes().add(new Target(target));
        return self();
    }

    public SELF rel(String rel) {
        this.getAttributes().add(new Rel(rel));
        return self();
    }

    /** Sets the ARIA {@code role} attribute. */
    public SELF role(String role) {
        this.getAttributes().add(new Role(role));
        return self();
    }

    /** Sets the {@code for} attribute (label-to-input association). */
    public SELF forAttr(String forValue) {
        this.getAttributes().add(new For(forValue));
        return self();
    }

    /** Sets the form {@code action} attribute (target URL for form submit). */
    public SELF action(String action) {
        this.getAttributes().add(new NamedAttribute("action", action));
        return self();
    }

    /** Sets the form {@code method} attribute (GET, POST, dialog). */
    public SELF method(String method) {
        this.getAttributes().add(new NamedAttribute("method", method));
        return self();
    }

    /** Sets the {@code autocomplete} attribute (on, off, tokens). */
    public SELF autocomplete(String value) {
        this.getAttributes().add(new NamedAttribute("autocomplete", value));
        return self();
    }

    /** Sets the {@code maxlength} attribute on input/textarea. */
    public SELF maxLength(int maxLength) {
        this.getAttributes().add(new NamedAttribute("maxlength", String.valueOf(maxLength)));
        return self();
    }

    /** Sets the {@code minlength} attribute on input/textarea. */
    public SELF minLength(int minLength) {
        this.getAttributes().add(new NamedAttribute("minlength", String.valueOf(minLength)));
        return self();
    }

    /** Sets the {@code min} attribute on input elements. */
    public SELF min(String min) {
        this.getAttributes().add(new NamedAttribute("min", min));
        return self();
    }

    /** Sets the {@code max} attribute on input elements. */
    public SELF max(String max) {
        this.getAttributes().add(new NamedAttribute("max", max));
        return self();
    }

    /** Sets the {@code step} attribute on number/range inputs. */
    public SELF step(String step) {
        this.getAttributes().add(new NamedAttribute("step", step));
        return self();
    }

    /** Sets the {@code readonly} boolean attribute. */
    public SELF readonly() {
        this.getAttributes().add(new NamedAttribute("readonly", "readonly"));
        return self();
    }

    /** Sets the {@code checked} boolean attribute (checkboxes / radios). */
    public SELF checked() {
        this.getAttributes().add(new NamedAttribute("checked", "checked"));
        return self();
    }

    /** Sets the {@code selected} boolean attribute (option elements). */
    public SELF selected() {
        this.getAttributes().add(new NamedAttribute("selected", "selected"));
        return self();
    }

    /** Sets the {@code autofocus} boolean attribute. */
    public SELF autofocus() {
        this.getAttributes().add(new NamedAttribute("autofocus", "autofocus"));
        return self();
    }

    /** Sets the {@code novalidate} boolean attribute (form). */
    public SELF novalidate() {
        this.getAttributes().add(new NamedAttribute("novalidate", "novalidate"));
        return self();
    }

    /** Sets the {@code multiple} boolean attribute (select, input type=file). */
    public SELF multiple() {
        this.getAttributes().add(new NamedAttribute("multiple", "multiple"));
        return self();
    }

    /** Sets the {@code accept} attribute on input type=file. */
    public SELF accept(String accept) {
        this.getAttributes().add(new NamedAttribute("accept", accept));
        return self();
    }

    /** Sets the {@code alt} attribute on img elements. */
    public SELF alt(String alt) {
        this.getAttributes().add(new NamedAttribute("alt", alt));
        return self();
    }

    /** Sets the {@code width} attribute (pixels or percentage). */
    public SELF width(String width) {
        this.getAttributes().add(new NamedAttribute("width", width));
        return self();
    }

    /** Sets the {@code height} attribute (pixels or percentage). */
    public SELF height(String height) {
        this.getAttributes().add(new NamedAttribute("height", height));
        return self();
    }

    /** Sets the {@code tabindex} attribute. Negative values remove from tab order. */
    public SELF tabindex(int index) {
        this.getAttributes().add(new NamedAttribute("tabindex", String.valueOf(index)));
        return self();
    }

    /** Sets the {@code draggable} attribute. */
    public SELF draggable(boolean draggable) {
        this.getAttributes().add(new NamedAttribute("draggable", String.valueOf(draggable)));
        return self();
    }

    /** Sets the {@code contenteditable} attribute. */
    public SELF contenteditable(boolean editable) {
        this.getAttributes().add(new NamedAttribute("contenteditable", String.valueOf(editable)));
        return self();
    }

    /** Sets the {@code required} boolean attribute (form inputs). */
    public SELF required() {
        this.getAttributes().add(new NamedAttribute("required", "required"));
        return self();
    }

    /** Sets the {@code pattern} attribute for client-side validation. */
    public SELF pattern(String pattern) {
        this.getAttributes().add(new NamedAttribute("pattern", pattern));
        return self();
    }

    // -----------------------------------------------------------------------
    //  URL safety validation
    // -----------------------------------------------------------------------

    private static void validateUrl(String url) {
        // Null passes unchecked, so a null value is stored as it is.
        if (url == null) {
            return;
        }
        // Tabs and newlines are dropped, as browsers drop them from URLs, leading whitespace is
        // stripped and case is ignored, so " Java\tScript:" is rejected like "javascript:". Only a
        // leading scheme is checked.
        String lower = url.replaceAll("[\t\n\r]", "").stripLeading().toLowerCase();
        if (lower.startsWith("javascript:")
            || lower.startsWith("data:")
            || lower.startsWith("vbscript:")) {
            throw new IllegalArgumentException("Dangerous URL scheme not allowed: " + url);
        }
    }

    // -----------------------------------------------------------------------
    //  HTMX attribute helpers
    // -----------------------------------------------------------------------

    /** Sets the {@code hx-get} attribute (issue a GET request to {@code url}). */
    public SELF hxGet(String url) {
        validateUrl(url);
        this.getAttributes().add(new HxGet(url));
        return self();
    }

    /** Sets the {@code hx-post} attribute (issue a POST request to {@code url}). */
    public SELF hxPost(String url) {
        validateUrl(url);
        this.getAttributes().add(new HxPost(url));
        return self();
    }

    /** Sets the {@code hx-put} attribute. */
    public SELF hxPut(String url) {
        validateUrl(url);
        this.getAttributes().add(new HxPut(url));
        return self();
    }

    /** Sets the {@code hx-delete} attribute. */
    public SELF hxDelete(String url) {
        validateUrl(url);
        this.getAttributes().add(new HxDelete(url));
        return self();
    }

    /** Sets the {@code hx-patch} attribute. */
    public SELF hxPatch(String url) {
        validateUrl(url);
        this.getAttributes().add(new HxPatch(url));
        return self();
    }

    /** Sets the {@code hx-target} attribute — CSS selector of the element to update with the response. */
    public SELF hxTarget(String target) {
        // hx-target and the other non-request helpers store their value without validateUrl, and
        // so does hxReplaceUrl.
        this.getAttributes().add(new HxTarget(target));
        return self();
    }

    /** Sets the {@code hx-swap} attribute — htmx swap strategy (innerHTML, outerHTML, delete, etc.). */
    public SELF hxSwap(String swap) {
        this.getAttributes().add(new HxSwap(swap));
        return self();
    }

    /** Sets the {@code hx-trigger} attribute — htmx event trigger (click, change, "every 5s", etc.). */
    public SELF hxTrigger(String trigger) {
        this.getAttributes().add(new HxTrigger(trigger));
        return self();
    }

    /** Sets the {@code hx-include} attribute — CSS selector of additional inputs to include. */
    public SELF hxInclude(String include) {
        this.getAttributes().add(new HxInclude(include));
        return self();
    }

    /** Sets the {@code hx-indicator} attribute — CSS selector of the loading indicator element. */
    public SELF hxIndicator(String indicator) {
        this.getAttributes().add(new HxIndicator(indicator));
        return self();
    }

    /** Sets the {@code hx-push-url} attribute (true/false). */
    public SELF hxPushUrl(boolean pushUrl) {
        this.getAttributes().add(new NamedAttribute("hx-push-url", String.valueOf(pushUrl)));
        return self();
    }

    // -----------------------------------------------------------------------
    //  HTMX extension attribute helpers
    // -----------------------------------------------------------------------

    /** Sets the {@code hx-ext} attribute (enables htmx extensions like ws, sse on this element/subtree). */
    public SELF hxExt(String ext) {
        this.getAttributes().add(new HxExt(ext));
        return self();
    }

    /** Sets the {@code hx-encoding} attribute (request body encoding, typically multipart/form-data for file uploads). */
    public SELF hxEncoding(String encoding) {
        this.getAttributes().add(new HxEncoding(encoding));
        return self();
    }

    /** Sets the {@code hx-vals} attribute (JSON object added to the request). */
    public SELF hxVals(String json) {
        // The JSON is stored as given and is not parsed or validated.
        this.getAttributes().add(new NamedAttribute("hx-vals", json));
        return self();
    }

    /** Sets the {@code hx-boost} attribute (true/false). Converts links/forms to AJAX. */
    public SELF hxBoost(boolean boost) {
        this.getAttributes().add(new NamedAttribute("hx-boost", String.valueOf(boost)));
        return self();
    }

    /** Sets the {@code hx-prompt} attribute (shows a JS prompt before making the request). */
    public SELF hxPrompt(String message) {
        this.getAttributes().add(new NamedAttribute("hx-prompt", message));
        return self();
    }

    /** Sets the {@code hx-select} attribute (selects a CSS selector in the response to swap). */
    public SELF hxSelect(String selector) {
        this.getAttributes().add(new NamedAttribute("hx-select", selector));
        return self();
    }

    /** Sets the {@code hx-select-oob} attribute (selects elements from the response to swap out of band). */
    public SELF hxSelectOob(String selector) {
        this.getAttributes().add(new NamedAttribute("hx-select-oob", selector));
        return self();
    }

    /** Sets the {@code hx-swap-oob} attribute (swap the matching element outside of swap target). */
    public SELF hxSwapOob(String value) {
        this.getAttributes().add(new NamedAttribute("hx-swap-oob", value));
        return self();
    }

    /** Sets the {@code hx-disable} attribute. */
    public SELF hxDisable() {
        this.getAttributes().add(new NamedAttribute("hx-disable", "true"));
        return self();
    }

    /** Sets the {@code hx-disabled-elt} attribute (disables listed elements during request). */
    public SELF hxDisabledElt(String selector) {
        this.getAttributes().add(new NamedAttribute("hx-disabled-elt", selector));
        return self();
    }

    /** Sets the {@code hx-preserve} attribute. */
    public SELF hxPreserve() {
        this.getAttributes().add(new NamedAttribute("hx-preserve", "true"));
        return self();
    }

    /** Sets the {@code hx-sync} attribute (coordination strategy between elements). */
    public SELF hxSync(String value) {
        this.getAttributes().add(new HxSync(value));
        return self();
    }

    /** Sets the {@code hx-history} attribute ("false" disables history snapshot entirely). */
    public SELF hxHistory(String value) {
        this.getAttributes().add(new HxHistory(value));
        return self();
    }

    /** Sets an {@code hx-on:<event>} attribute (e.g. {@code hxOn("click", "alert('hi')")}). */
    public SELF hxOn(String event, String js) {
        // The event name is appended as given, so hxOn("click", ...) produces hx-on:click.
        this.getAttributes().add(new NamedAttribute("hx-on:" + event, js));
        return self();
    }

    /** Sets the {@code hx-confirm} attribute (shows a confirmation dialog before the request). */
    public SELF hxConfirm(String message) {
        this.getAttributes().add(new NamedAttribute("hx-confirm", message));
        return self();
    }

    /** Sets the {@code hx-replace-url} attribute (replaces current URL in history). */
    public SELF hxReplaceUrl(String url) {
        this.getAttributes().add(new NamedAttribute("hx-replace-url", url));
        return self();
    }

    public String render() {
        // Same output as toString(), so subclasses that override toString also change render().
        return this.toString();
    }

    public String beautify() {
        return beautify(0);
    }

    /**
     * Base version for void elements and leaves: what toString() gives, at two spaces of indent per
     * depth level.
     */
    public String beautify(int depth) {
        String indent = "  ".repeat(depth);
        return indent + toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<").append(getName()).append(getAttributes().getAttributes().isEmpty() ? "" :
                (getName() != null && !"".equals(getName()) ? " " : "") + getAttributes().toString()).append(">");
        return builder.toString();
    }

}
