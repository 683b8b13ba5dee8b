package example;

import html.BaseStyles;
import html.HtmlEscaper;
import html.Page;
import html.components.ChatMessage;
import html.components.LlmApiChat;
import html.components.ThemeToggle;
import html.components.elicit.ElicitField;
import html.components.elicit.ElicitForm;
import html.elements.EmptyBodyElement;
import html.spring.ChatSseEvent;
import html.spring.HtmxController;
import html.spring.HtmxResponse;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Example application: a themed chat page served through HtmxController.
 */
@SpringBootApplication
@Controller
public class ExampleApplication extends HtmxController {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /** The whole page, or only the chat when htmx asks for it. */
    @GetMapping("/")
    public ResponseEntity<String> index(HttpServletRequest request) {
        EmptyBodyElement<?> chat = LlmApiChat.of("/chat").render();
        Page page = Page.defaults()
                .title("html-htmx example")
                .head(ThemeToggle.tailwindConfig(), ThemeToggle.darkStyles(), ThemeToggle.initScript(),
                        BaseStyles.defaults())
                .body(ThemeToggle.render(), chat);
        return pageOrFragment(request, page, chat);
    }

    /** The user's bubble and an assistant bubble that echoes it. */
    @PostMapping("/chat")
    public ResponseEntity<String> chat(@RequestParam String message) {
        return HtmxResponse.ok()
                .body(ChatMessage.user(message).render() + "\n"
                        + ChatMessage.assistant("You said: " + HtmlEscaper.escape(message)).render())
                .trigger("chat-message")
                .build();
    }

    /** One SSE stream: a message, an elicitation form, then close. */
    @GetMapping(value = "/stream", produces = MediaType.TEXT_EVENT_STREAM_VALUE)
    @ResponseBody
    public String stream() {
        return ChatSseEvent.rawMessage(ChatMessage.assistant("Hello from the stream.").render())
                + ChatSseEvent.rawElicit(ElicitForm.of("/chat")
                        .title("Anything else?")
                        .field(ElicitField.text("message", "Message"))
                        .render())
                + ChatSseEvent.rawClose();
    }
}
