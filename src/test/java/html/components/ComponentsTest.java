package html.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import html.H;
import html.elements.Elements;
import java.util.List;
import org.junit.jupiter.api.Test;

class ComponentsTest {

    @Test
    void chatMessageBubbles() {
        assertEquals("<div class=\"flex justify-end\">\n"
                + "  <div class=\"max-w-[80%] rounded-lg px-4 py-2 bg-primary text-primary-foreground text-sm\">\n"
                + "    <p>\n      &lt;hi&gt;\n    </p>\n  </div>\n</div>", ChatMessage.user("<hi>").beautify());
        assertTrue(ChatMessage.assistant("<em>ok</em>").render().startsWith("<div class=\"flex justify-start\">\n"
                + "<div class=\"max-w-[80%] rounded-lg px-4 py-2 bg-card border border-border text-sm text-card-foreground\">\n"
                + "<em>ok</em>\n</div>"));
        assertEquals("<div class=\"flex justify-center\">\n<p class=\"text-xs text-muted-foreground italic px-4 py-1\">\n"
                + "joined\n</p>\n</div>", ChatMessage.system("joined").render());
    }

    @Test
    void dataTableSortsAndPages() {
        String middle = DataTable.of("/data", List.of("Name", "Price"), Elements.of(H.tr().add(H.td("A"))))
                .sortable("Name").paginate(10).totalRows(25).currentPage(2).id("t").render().render();
        assertTrue(middle.startsWith("<div id=\"t\">\n<table class=\"w-full border-collapse\">"));
        assertTrue(middle.contains("<th hx-get=\"/data?sort=Name\" hx-target=\"#t-body\" hx-swap=\"innerHTML\""
                + " class=\"cursor-pointer hover:text-foreground px-4 py-2 text-left font-medium text-muted-foreground\">"));
        assertTrue(middle.contains("<th class=\"px-4 py-2 text-left font-medium text-muted-foreground\">\nPrice"));
        assertTrue(middle.contains("<tbody id=\"t-body\">\n<tr>\n<td>\nA\n</td>"));
        assertTrue(middle.contains("hx-get=\"/data?page=1\" hx-target=\"#t\" hx-swap=\"outerHTML\">\nPrevious"));
        assertTrue(middle.contains("Page 2 of 3"));
        assertTrue(middle.contains("hx-get=\"/data?page=3\" hx-target=\"#t\" hx-swap=\"outerHTML\">\nNext"));

        String last = DataTable.of("/data?x=1", List.of("Name"), new Elements())
                .paginate(10).totalRows(25).currentPage(3).render().render();
        assertTrue(last.contains("hx-get=\"/data?x=1&amp;page=2\"") && last.contains("Page 3 of 3"));
        assertFalse(last.contains("Next"));

        String unknown = DataTable.of("/data", List.of("Name"), new Elements()).paginate(10).render().render();
        assertTrue(unknown.contains("Page 1\n</span>") && unknown.contains("hx-get=\"/data?page=2\""));

        String plain = DataTable.of("/data", List.of("Name"), new Elements()).render().render();
        assertTrue(plain.startsWith("<table") && !plain.contains("Page"));
    }

    @Test
    void infiniteScrollWrapsLastItemInSentinel() {
        assertEquals("<div class=\"infinite-scroll\">\n<div>\na\n</div>\n"
                + "<div hx-get=\"/more?page=2\" hx-trigger=\"revealed\" hx-swap=\"afterend\">\n<div>\nb\n</div>\n</div>\n</div>",
                InfiniteScroll.of("/more?page=2", H.div("a"), H.div("b")).render().render());
    }

    @Test
    void llmApiChatPostsIntoItsMessages() {
        String chat = LlmApiChat.of("/chat").render().render();
        assertTrue(chat.startsWith("<div id=\"chat-default\" class=\"flex flex-col h-[600px]"));
        assertTrue(chat.contains("<div id=\"chat-messages-default\" class=\"flex-1 overflow-y-auto p-4 space-y-3\">"));
        assertTrue(chat.contains("<form hx-post=\"/chat\" hx-target=\"#chat-messages-default\" hx-swap=\"beforeend\""));
        assertTrue(chat.contains("<input type=\"text\" name=\"message\" placeholder=\"Type a message...\""));
        assertFalse(chat.contains("thinking"));

        String thinking = LlmApiChat.of("/chat").chatId("s1").showThinking(true).render().render();
        assertTrue(thinking.contains("<div id=\"chat-thinking-s1\" class=\"htmx-indicator"));
        assertTrue(thinking.contains("hx-indicator=\"#chat-thinking-s1\""));
    }

    @Test
    void llmChatConnectsToStream() {
        String chat = LlmChat.of("/stream", "/msg").render().render();
        assertTrue(chat.contains("<div id=\"chat-sse-default\" hx-ext=\"sse\" sse-connect=\"/stream\""));
        assertTrue(chat.contains("<div id=\"chat-messages-default\" sse-swap=\"message\" hx-swap=\"beforeend\""));
        assertTrue(chat.contains("<div id=\"chat-elicit-default\" sse-swap=\"elicit\" hx-swap=\"innerHTML\""));
        assertTrue(chat.contains("<form hx-post=\"/msg\" hx-swap=\"none\""));
    }

    @Test
    void modalOverlayAndTrigger() {
        String modal = Modal.create().title("Confirm").body(H.p("Sure?")).closeUrl("/close").render().render();
        assertTrue(modal.startsWith("<div class=\"fixed inset-0 z-50 flex items-center justify-center bg-black/50\" id=\"modal-overlay\">"));
        assertTrue(modal.contains("<h3 class=\"text-lg font-semibold\">\nConfirm\n</h3>"));
        assertTrue(modal.contains("hx-delete=\"/close\" hx-target=\"#modal-overlay\" hx-swap=\"outerHTML\""));
        assertTrue(modal.contains("<div class=\"modal-body\">\n<p>\nSure?\n</p>"));
        assertEquals("<button class=\"px-4 py-2 bg-primary text-primary-foreground rounded-md hover:bg-primary/90\""
                + " hx-get=\"/modal\" hx-target=\"body\" hx-swap=\"beforeend\">\nDelete\n</button>",
                Modal.trigger("Delete", "/modal").renderTrigger().render());
        assertThrows(IllegalStateException.class, () -> Modal.create().renderTrigger());
    }

    @Test
    void searchableListDebouncesIntoResults() {
        String list = SearchableList.of("/s", H.li("x")).debounce(500).resultId("res").render().render();
        assertEquals("<div class=\"searchable-list\">\n<input type=\"text\" name=\"q\" placeholder=\"Search...\" hx-get=\"/s\""
                + " hx-trigger=\"keyup changed delay:500ms\" hx-target=\"#res\" class=\"w-full px-3 py-2 border rounded-md\">\n"
                + "<ul id=\"res\">\n<li>\nx\n</li>\n</ul>\n</div>", list);
    }

    @Test
    void tabsRouteEachTabAndActivateTheFirst() {
        String tabs = Tabs.of(Tabs.Tab.of("General Info", H.p("g")), Tabs.Tab.of("Other", H.p("o")))
                .hxRoute("/tabs").render().render();
        assertTrue(tabs.contains("border-b-2 border-primary text-primary\" hx-get=\"/tabs/general-info\""
                + " hx-target=\"#tab-content\" hx-swap=\"innerHTML\">\nGeneral Info"));
        assertTrue(tabs.contains("border-b-2 border-transparent text-muted-foreground\" hx-get=\"/tabs/other\""));
        assertTrue(tabs.contains("<div id=\"tab-content\" class=\"p-4\">\n<p>\ng\n</p>\n</div>"));
        assertFalse(tabs.contains("\no\n"));
        assertFalse(Tabs.of(Tabs.Tab.of("One", H.p("1"))).render().render().contains("hx-get"));
    }

    @Test
    void toolCallShowsInputAndOutput() {
        String call = ToolCall.of("search").input("{\"q\":\"x\"}").output("<b>1</b>").render().render();
        assertTrue(call.startsWith("<details class=\"rounded-md border border-border bg-card px-3 py-2\">\n<summary"));
        assertTrue(call.contains("font-mono\">\nsearch\n</span>"));
        assertTrue(call.contains("<code>\n{&quot;q&quot;:&quot;x&quot;}\n</code>"));
        assertTrue(call.contains("<div class=\"mt-1 p-2 rounded bg-muted text-xs\">\n<b>1</b>\n</div>"));
        assertFalse(ToolCall.of("search").render().render().contains("Input"));
    }

    @Test
    void validatedFormValidatesEachField() {
        String post = ValidatedForm.post("/signup")
                .field(ValidatedForm.FormField.email("email").label("Email").required().minLength(5)).render().render();
        assertTrue(post.startsWith("<form class=\"space-y-4\" hx-post=\"/signup\" hx-swap=\"outerHTML\">"));
        assertTrue(post.contains("<label for=\"email\" class=\"text-sm font-medium\">\nEmail\n</label>"));
        assertTrue(post.contains("<input type=\"email\" name=\"email\" id=\"email\" class=\"w-full px-3 py-2 border rounded-md\""
                + " hx-post=\"/signup/validate/email\" hx-trigger=\"blur\" hx-target=\"#email-error\" hx-swap=\"innerHTML\""
                + " required=\"required\" minlength=\"5\">"));
        assertTrue(post.contains("<small id=\"email-error\""));

        String get = ValidatedForm.of("/find", "GET").field(ValidatedForm.FormField.text("q")).submit("Go").render().render();
        assertTrue(get.startsWith("<form class=\"space-y-4\" hx-get=\"/find\""));
        assertTrue(get.contains(">\nGo\n</button>"));
        assertFalse(get.contains("required"));
        assertTrue(ValidatedForm.of("/item", "PUT").render().render().startsWith("<form class=\"space-y-4\" hx-put=\"/item\""));
        assertThrows(IllegalArgumentException.class, () -> ValidatedForm.FormField.text("a\"b"));
    }
}
