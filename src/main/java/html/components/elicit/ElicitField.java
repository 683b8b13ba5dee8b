/*
 * Static factories build the controls for one elicitation field and wrap them in a FieldBuilder.
 * The builder holds the label and the optional required, placeholder and default settings until
 * render. Each factory checks the field name first, then builds a single input, a textarea, a
 * select with options, or a div of grouped checkboxes, radios or date inputs. render walks the
 * built element tree, so a default value set once reaches whichever nested control matches it. It
 * then returns a div holding the label above the controls.
 */
package html.components.elicit;

import html.FieldNameValidator;
import html.H;
import html.attributes.Attribute;
import html.attributes.NoNameAttribute;
import html.elements.Element;
import html.elements.EmptyBodyElement;
import html.elements.generic.Div;
import html.elements.generic.Input;
import html.elements.generic.Label;
import html.elements.generic.Select;
import html.elements.generic.Textarea;

/**
 * Individual form field builders for elicitation forms.
 * Each builder renders to a Div containing a label and input with consistent styling.
 */
public class ElicitField {

    /**
     * Shared by the single controls and the date-range inputs, while the checkboxes, radios and
     * file input use their own classes or none.
     */
    static final String INPUT_CLS =
            "w-full px-3 py-2 rounded-md border border-input bg-background text-sm placeholder:text-muted-foreground focus:outline-none focus:ring-2 focus:ring-ring";
    static final String LABEL_CLS =
            "block text-sm font-medium text-foreground mb-1";

    private ElicitField() {}

    /**
     * Single-line text input.
     */
    public static FieldBuilder text(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label, H.input().type("text").name(name).cls(INPUT_CLS));
    }

    /**
     * Multi-line textarea.
     */
    public static FieldBuilder textarea(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label,
                H.textarea().name(name).attr("rows", "3").cls(INPUT_CLS));
    }

    /**
     * Single-select dropdown from a list of explicit options.
     */
    public static FieldBuilder select(String name, String label, String... options) {
        FieldNameValidator.validate(name);
        Select sel = H.select().name(name).cls(INPUT_CLS);
        // Each option's text is also its value, and applyTo compares that value with the default
        // to pick the selected option.
        for (String opt : options) {
            sel.add(H.option(opt).value(opt));
        }
        return new FieldBuilder(label, sel);
    }

    /**
     * Multi-select checkbox group.
     */
    public static FieldBuilder multiSelect(String name, String label, String... options) {
        FieldNameValidator.validate(name);
        Div group = H.div().cls("space-y-1");
        // All the checkboxes share one name, so a submission can carry several values under it. A
        // default equal to one option's text checks that box.
        for (String opt : options) {
            Div row = H.div().cls("flex items-center gap-2");
            row.add(
                    H.input().type("checkbox").name(name).value(opt).cls("h-4 w-4 rounded border-input text-primary focus:ring-ring"),
                    H.label().cls("text-sm text-foreground").add(H.text(opt))
            );
            group.add(row);
        }
        return new FieldBuilder(label, group);
    }

    /**
     * Yes/No toggle (radio buttons rendered as buttons).
     */
    public static FieldBuilder confirm(String name, String label) {
        FieldNameValidator.validate(name);
        String btnCls = "px-4 py-2 rounded-md border border-input text-sm font-medium hover:bg-accent hover:text-accent-foreground transition-colors";
        // Radios with one name form a single choice. The ids name-yes and name-no link each
        // sr-only radio to its visible label, so clicking the styled label selects the radio.
        // defaultValue("true") checks Yes and "false" checks No.
        Input yesBtn = H.input().type("radio").name(name).value("true").attr("id", name + "-yes");
        Input noBtn = H.input().type("radio").name(name).value("false").attr("id", name + "-no");
        Label yesLabel = H.label().forAttr(name + "-yes").cls(btnCls).add(H.text("Yes"));
        Label noLabel = H.label().forAttr(name + "-no").cls(btnCls).add(H.text("No"));

        Div row = H.div().cls("flex gap-3 items-center");
        row.add(
                H.div().cls("sr-only").add(yesBtn), yesLabel,
                H.div().cls("sr-only").add(noBtn), noLabel
        );
        return new FieldBuilder(label, row);
    }

    /**
     * File upload input.
     */
    public static FieldBuilder file(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label,
                H.input().type("file").name(name)
                        .cls("w-full text-sm text-foreground file:mr-3 file:py-1 file:px-3 "
                                + "file:rounded-md file:border file:border-input file:bg-background "
                                + "file:text-sm file:font-medium hover:file:bg-accent cursor-pointer"));
    }

    /**
     * Date picker (HTML date input).
     */
    public static FieldBuilder date(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label,
                H.input().type("date").name(name).cls(INPUT_CLS));
    }

    /**
     * Time picker (HTML time input).
     */
    public static FieldBuilder time(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label,
                H.input().type("time").name(name).cls(INPUT_CLS));
    }

    /**
     * Date + time picker (HTML datetime-local input).
     */
    public static FieldBuilder dateTime(String name, String label) {
        FieldNameValidator.validate(name);
        return new FieldBuilder(label,
                H.input().type("datetime-local").name(name).cls(INPUT_CLS));
    }

    /**
     * Date range picker (two date inputs side by side).
     */
    public static FieldBuilder dateRange(String nameFrom, String nameTo, String label) {
        // Both names are checked because each becomes its own submitted field. A single
        // defaultValue on this builder fills both date inputs, since applyTo sets value on every
        // non-choice input it reaches.
        FieldNameValidator.validate(nameFrom);
        FieldNameValidator.validate(nameTo);
        Div fromInput = H.div().cls("flex-1").add(
                H.label().cls("block text-xs text-muted-foreground mb-1").add(H.text("From")),
                H.input().type("date").name(nameFrom).cls(INPUT_CLS)
        );
        Div toInput = H.div().cls("flex-1").add(
                H.label().cls("block text-xs text-muted-foreground mb-1").add(H.text("To")),
                H.input().type("date").name(nameTo).cls(INPUT_CLS)
        );
        Div row = H.div().cls("flex gap-3");
        row.add(fromInput, toInput);
        return new FieldBuilder(label, row);
    }

    /**
     * Fluent builder for setting field validation/attributes before rendering.
     */
    public static class FieldBuilder {
        /**
         * This is the element the factory built. render calls attr on it directly and then places
         * it in the output div.
         */
        private final String label;
        private final EmptyBodyElement<?> input;
        private boolean isRequired;
        private String placeholderText;
        private String defaultVal;

        FieldBuilder(String label, EmptyBodyElement<?> input) {
            this.label = label;
            this.input = input;
        }

        public FieldBuilder required() {
            this.isRequired = true;
            return this;
        }

        public FieldBuilder placeholder(String placeholder) {
            this.placeholderText = placeholder;
            return this;
        }

        public FieldBuilder defaultValue(String value) {
            this.defaultVal = value;
            return this;
        }

        public EmptyBodyElement<?> render() {
            // The placeholder goes only on the top-level element the factory built, not on nested
            // controls.
            if (placeholderText != null) input.attr("placeholder", placeholderText);
            applyTo(input);

            // Required shows as a trailing asterisk in the label text, so "Email" becomes "Email
            // *". The required markers on the controls themselves come from applyTo.
            String labelHtml = isRequired ? label + " *" : label;
            return H.div().cls("space-y-1").add(
                    H.label().cls(LABEL_CLS).add(H.text(labelHtml)),
                    input
            );
        }

        /**
         * Puts required and the default on the controls inside the field: a checkbox or radio is
         * checked, an option selected and a textarea filled when the default matches it.
         */
        private void applyTo(EmptyBodyElement<?> element) {
            // Null when the element has no type attribute, as with a select, a textarea or a div.
            String type = attrValue(element, "type");
            boolean choice = "checkbox".equals(type) || "radio".equals(type);
            // Tags other than these three and option, such as div and label, get nothing
            // themselves but are still descended into below.
            switch (element.getName()) {
                case "input", "select", "textarea" -> {
                    // Required on a checkbox asks for that one box, so a checkbox group takes none.
                    if (isRequired && !"checkbox".equals(type)) element.attr("required", "required");
                    // Without a default, only the required marker applies.
                    if (defaultVal == null) break;
                    if (choice) {
                        // For a checkbox group with default "b", only the box whose value is "b"
                        // is checked, and the others stay as built.
                        if (defaultVal.equals(attrValue(element, "value"))) element.checked();
                    } else if (element instanceof Textarea textarea) {
                        textarea.text(defaultVal);
                    } else if (element instanceof Input) {
                        element.attr("value", defaultVal);
                    }
                }
                case "option" -> {
                    if (defaultVal != null && defaultVal.equals(attrValue(element, "value"))) element.selected();
                }
                default -> { }
            }
            // Recursing into each child that getElements lists lets controls nested at any depth
            // inside divs be reached.
            if (element instanceof Element<?, ?> parent) parent.getChildren().getElements().forEach(this::applyTo);
        }

        private static String attrValue(EmptyBodyElement<?> element, String name) {
            // Returns the value of the first attribute with that name. Entries that are not named
            // Attribute instances are skipped, and if none match the result is null.
            for (NoNameAttribute attribute : element.getAttributes().getAttributes()) {
                if (attribute instanceof Attribute named && named.getName().equals(name)) return named.getValue();
            }
            return null;
        }
    }
}
