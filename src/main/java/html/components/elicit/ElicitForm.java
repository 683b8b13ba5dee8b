/*
 * Collects rendered field elements and places them in a card with an optional heading, an accept
 * form and a separate hidden decline form. Both forms post to the same URL with JSON encoding.
 * field with a FieldBuilder renders it at once, so changes made to that builder after the call do
 * not show. render gives the main form a hidden action of accept and the decline form one of
 * cancel, so the two posts to the one URL can be told apart by that value.
 */
package html.components.elicit;

import html.H;
import html.elements.EmptyBodyElement;
import html.elements.NamedElement;
import html.elements.generic.Div;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for elicitation form fields with submit and cancel buttons.
 * Submits via HTMX POST to the given URL, JSON-encoded.
 */
public class ElicitForm {

    private final String submitUrl;
    private String titleText = "";
    private String submitLabel = "Submit";
    /**
     * Holds finished elements in the order they were added. render emits them in that order, after
     * the hidden action input.
     */
    private final List<EmptyBodyElement<?>> fields = new ArrayList<>();

    private ElicitForm(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    public static ElicitForm of(String submitUrl) {
        return new ElicitForm(submitUrl);
    }

    public ElicitForm title(String title) {
        this.titleText = title;
        return this;
    }

    public ElicitForm submitLabel(String label) {
        this.submitLabel = label;
        return this;
    }

    public ElicitForm field(ElicitField.FieldBuilder field) {
        fields.add(field.render());
        return this;
    }

    public ElicitForm field(EmptyBodyElement<?> field) {
        fields.add(field);
        return this;
    }

    public EmptyBodyElement<?> render() {
        Div container = H.div().cls("rounded-lg border border-border bg-card p-4 space-y-4");

        // A null or blank title, including the empty default, leaves out the heading.
        if (titleText != null && !titleText.isBlank()) {
            container.add(H.h3(titleText).cls("text-sm font-semibold text-foreground"));
        }

        // With hx-swap none, the response to the post is not placed into the page.
        NamedElement<?> form = H.el("form")
                .attr("hx-post", submitUrl)
                .attr("hx-ext", "json-enc")
                .attr("hx-swap", "none")
                .cls("space-y-4");

        form.add(H.input().type("hidden").name("action").value("accept"));

        for (EmptyBodyElement<?> field : fields) {
            form.add(field);
        }

        Div btnRow = H.div().cls("flex gap-2 justify-end pt-2");

        // Forms don't nest, so the decline form follows the main one and its Cancel button, in the
        // row below, reaches it by id; its post carries only action=cancel.
        NamedElement<?> declineForm = H.el("form")
                .attr("id", "elicit-cancel-form")
                .attr("hx-post", submitUrl)
                .attr("hx-ext", "json-enc")
                .attr("hx-swap", "none")
                .cls("hidden");
        declineForm.add(H.input().type("hidden").name("action").value("cancel"));

        btnRow.add(
                H.button()
                        .type("submit")
                        .attr("form", "elicit-cancel-form")
                        .cls("px-3 py-1.5 rounded-md border border-input text-sm"
                                + " hover:bg-accent hover:text-accent-foreground transition-colors")
                        .add(H.text("Cancel")),
                H.button()
                        .type("submit")
                        .cls("px-3 py-1.5 rounded-md bg-primary text-primary-foreground text-sm font-medium"
                                + " hover:bg-primary/90 transition-colors")
                        .add(H.text(submitLabel))
        );

        // The button row goes inside the main form, so Submit posts it. The decline form is added
        // after the main form as a sibling in the container.
        form.add(btnRow);
        container.add(form, declineForm);
        return container;
    }
}
