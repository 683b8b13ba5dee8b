/*
 * Renders a form in which each field checks itself with the server when it loses focus, and whose
 * submit button sends the whole form over HTMX. FormField objects collect the settings for one
 * field, field appends them in order, and render turns each into a label, an input wired to its
 * own validation route, and an empty error slot that the server's reply fills. A field name also
 * serves as an element id, as part of the validation URL and as part of the error slot's id, which
 * is why each name is checked when the field is created.
 */
package html.components;

import html.FieldNameValidator;
import html.H;
import html.elements.EmptyBodyElement;
import html.elements.generic.Button;
import html.elements.generic.Div;
import html.elements.generic.Form;
import html.elements.generic.Input;
import html.elements.generic.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * Form with server-side validation fields. Each field validates on blur via HTMX POST,
 * and the final submit sends the full form to the server via HTMX.
 */
public class ValidatedForm {

    public static class FormField {
        String name;
        String type = "text";
        String labelText;
        String placeholderText;
        boolean required;
        int minLen;

        private FormField(String name) {
            // The name is checked here, before any builder call, because render later uses it as
            // an id, inside a CSS selector and as a URL segment.
            FieldNameValidator.validate(name);
            this.name = name;
        }

        public static FormField text(String name) { return new FormField(name); }
        public static FormField password(String name) { FormField f = new FormField(name); f.type = "password"; return f; }
        public static FormField email(String name) { FormField f = new FormField(name); f.type = "email"; return f; }

        public FormField label(String label) { this.labelText = label; return this; }
        public FormField placeholder(String placeholder) { this.placeholderText = placeholder; return this; }
        public FormField required() { this.required = true; return this; }
        public FormField minLength(int min) { this.minLen = min; return this; }
    }

    private final String action;
    private final String method;
    private final List<FormField> fields = new ArrayList<>();
    private String submitText = "Submit";

    private ValidatedForm(String action, String method) {
        this.action = action;
        this.method = method;
    }

    public static ValidatedForm of(String action, String method) {
        return new ValidatedForm(action, method);
    }

    public static ValidatedForm post(String action) {
        return new ValidatedForm(action, "POST");
    }

    public ValidatedForm field(FormField field) {
        fields.add(field);
        return this;
    }

    public ValidatedForm submit(String text) {
        this.submitText = text;
        return this;
    }

    public EmptyBodyElement<?> render() {
        Form formEl = H.form().cls("space-y-4");
        // The method is matched ignoring case, so "post" and "POST" both give hx-post. Any value
        // not listed, null included, falls through to hx-get.
        if ("POST".equalsIgnoreCase(method)) {
            formEl.hxPost(action);
        } else if ("PUT".equalsIgnoreCase(method)) {
            formEl.hxPut(action);
        } else if ("PATCH".equalsIgnoreCase(method)) {
            formEl.hxPatch(action);
        } else if ("DELETE".equalsIgnoreCase(method)) {
            formEl.hxDelete(action);
        } else {
            formEl.hxGet(action);
        }
        // With outerHTML, the server's reply to the submit replaces the whole form element, not
        // just its contents.
        formEl.hxSwap("outerHTML");

        for (FormField field : fields) {
            Div fieldWrapper = H.div().cls("space-y-1");

            if (field.labelText != null) {
                Label lbl = H.label(field.labelText).forAttr(field.name).cls("text-sm font-medium");
                fieldWrapper.add(lbl);
            }

            // For action "/signup" and a field named "email", this posts to
            // "/signup/validate/email" on blur and writes the reply into the small element with id
            // "email-error" that is added below.
            Input inputEl = H.input()
                    .type(field.type)
                    .name(field.name)
                    .id(field.name)
                    .cls("w-full px-3 py-2 border rounded-md")
                    .hxPost(action + "/validate/" + field.name)
                    .hxTrigger("blur")
                    .hxTarget("#" + field.name + "-error")
                    .hxSwap("innerHTML");

            if (field.placeholderText != null) inputEl.placeholder(field.placeholderText);
            if (field.required) inputEl.attr("required", "required");
            // The default minLen of 0, like any negative value, adds no minlength attribute.
            if (field.minLen > 0) inputEl.attr("minlength", String.valueOf(field.minLen));

            fieldWrapper.add(inputEl);
            fieldWrapper.add(H.small("").id(field.name + "-error").cls("text-destructive text-sm"));
            formEl.add(fieldWrapper);
        }

        Button submitBtn = H.button(submitText)
                .type("submit")
                .cls("w-full px-4 py-2 bg-primary text-primary-foreground rounded-md hover:bg-primary/90");
        formEl.add(submitBtn);

        return formEl;
    }
}
