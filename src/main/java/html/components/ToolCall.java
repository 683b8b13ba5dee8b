/*
 * Stores a tool name plus optional input and output text, then builds a details element from
 * whatever has been set when render is called. The summary row always shows the name. The Input
 * and Output sections are each added only when their value is non-null, so a call with neither
 * renders a summary over an empty body.
 */
package html.components;

import html.H;
import html.elements.EmptyBodyElement;
import html.elements.generic.Div;
import html.elements.generic.Summary;

/**
 * Collapsible tool invocation display using native details/summary.
 * Shows tool name, and expandable sections for input parameters and output.
 */
public class ToolCall {

    private final String toolName;
    private String inputJson;
    private String outputHtml;

    private ToolCall(String toolName) {
        this.toolName = toolName;
    }

    public static ToolCall of(String toolName) {
        return new ToolCall(toolName);
    }

    public ToolCall input(String json) {
        this.inputJson = json;
        return this;
    }

    public ToolCall output(String html) {
        this.outputHtml = html;
        return this;
    }

    public EmptyBodyElement<?> render() {
        Summary summary = H.summary()
                .cls("cursor-pointer text-sm font-medium text-muted-foreground hover:text-foreground flex items-center gap-2 py-1")
                .add(
                        H.span().cls("text-xs px-1.5 py-0.5 rounded bg-muted text-muted-foreground font-mono").add(H.text(toolName)),
                        H.span().cls("text-xs text-muted-foreground").add(H.text("tool call"))
                );

        Div content = H.div().cls("mt-2 space-y-2 text-sm");

        // Null means input was never set, while an empty string still renders the section. The
        // JSON goes through H.text inside pre and code, so its line breaks and spacing are kept.
        if (inputJson != null) {
            content.add(H.div().add(
                    H.span("Input").cls("text-xs font-medium text-muted-foreground"),
                    H.pre().cls("mt-1 p-2 rounded bg-muted text-xs font-mono overflow-x-auto")
                            .add(H.code().add(H.text(inputJson)))
            ));
        }

        // Output goes through H.raw rather than the H.text used for the input above.
        if (outputHtml != null) {
            content.add(H.div().add(
                    H.span("Output").cls("text-xs font-medium text-muted-foreground"),
                    H.div().cls("mt-1 p-2 rounded bg-muted text-xs")
                            .add(H.raw(outputHtml))
            ));
        }

        return H.details()
                .cls("rounded-md border border-border bg-card px-3 py-2")
                .add(summary, content);
    }
}
