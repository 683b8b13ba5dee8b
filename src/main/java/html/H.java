/*
 * Static factory that builds element objects: each typed method calls the matching constructor in
 * html.elements.generic, either with no arguments or with one Object of initial content, and
 * returns the concrete class rather than a shared supertype. Every call creates a new instance;
 * nothing is cached or shared between calls. Trees are built by nesting calls, since Java
 * evaluates arguments first: H.div(H.p("hi")) makes the P and then passes it to the Div
 * constructor. The last methods cover custom tag names, grouping several elements into one
 * Elements container, and text or raw leaves that print no tags of their own.
 */
package html;

import html.elements.Elements;
import html.elements.EmptyBodyElement;
import html.elements.NamedElement;
import html.elements.NamedEmptyBodyElement;

/**
 * Static factory for HTML elements.
 *
 * <p>Use {@code H.div()} for an element without content and {@code H.div(content)}
 * for one created with initial content.
 */
public final class H {
  /**
   * Private and unused inside the class, so H is never instantiated and every method is reached
   * statically.
   */
  private H() {}

  // ======== Interactive inline content ========
  public static html.elements.generic.A a() { return new html.elements.generic.A(); }
  /**
   * The Object parameter accepts any value at compile time; which values make sense is up to the
   * receiving constructor, not this method.
   */
  public static html.elements.generic.A a(Object content) { return new html.elements.generic.A(content); }

  /**
   * Where both forms exist, they differ only in whether the constructor receives a content
   * argument.
   */
  public static html.elements.generic.Button button() { return new html.elements.generic.Button(); }
  /**
   * H.button("Save") hands the String "Save" to the Button constructor as is;
   * H.button(H.text("Save")) hands over a TextNode instead.
   */
  public static html.elements.generic.Button button(Object content) { return new html.elements.generic.Button(content); }

  // ======== Grouping (block) ========
  public static html.elements.generic.Div div() { return new html.elements.generic.Div(); }
  /**
   * Content may be another element built here: H.div(H.span("x")) builds the Span first and passes
   * that object to the Div constructor.
   */
  public static html.elements.generic.Div div(Object content) { return new html.elements.generic.Div(content); }

  /**
   * Returns a new object each time, so changing one returned element never affects another from an
   * earlier or later call.
   */
  public static html.elements.generic.P p() { return new html.elements.generic.P(); }
  public static html.elements.generic.P p(Object content) { return new html.elements.generic.P(content); }

  /**
   * Like div(), both forms return a fresh instance typed as the concrete class, so callers need no
   * cast.
   */
  public static html.elements.generic.Span span() { return new html.elements.generic.Span(); }
  public static html.elements.generic.Span span(Object content) { return new html.elements.generic.Span(content); }

  // ======== Ordered / unordered lists ========
  public static html.elements.generic.Ol ol() { return new html.elements.generic.Ol(); }
  /**
   * Several items go in as one content value by grouping them first: H.ol(H.elements(H.li("a"),
   * H.li("b"))) passes a single Elements holding two items.
   */
  public static html.elements.generic.Ol ol(Object content) { return new html.elements.generic.Ol(content); }

  public static html.elements.generic.Ul ul() { return new html.elements.generic.Ul(); }
  /**
   * Same content rule as ol(Object): one argument, so multiple children are passed through
   * H.elements(...) or another container.
   */
  public static html.elements.generic.Ul ul(Object content) { return new html.elements.generic.Ul(content); }

  public static html.elements.generic.Li li() { return new html.elements.generic.Li(); }
  /**
   * This method forwards the content without conversion; H.li(H.text(s)) passes a TextNode, while
   * H.li(s) passes the String itself.
   */
  public static html.elements.generic.Li li(Object content) { return new html.elements.generic.Li(content); }

  // ======== Forms ========
  public static html.elements.generic.Form form() { return new html.elements.generic.Form(); }
  /**
   * No validation happens in this factory; form field names can be checked separately with
   * FieldNameValidator.validate, which accepts only letters, digits, hyphens and underscores.
   */
  public static html.elements.generic.Form form(Object content) { return new html.elements.generic.Form(content); }

  /**
   * Only the no-arg form exists, so an Input can never be created with content through H.
   */
  public static html.elements.generic.Input input() { return new html.elements.generic.Input(); }

  public static html.elements.generic.Label label() { return new html.elements.generic.Label(); }
  /**
   * As with the other pairs, the content is whatever the caller passes, such as a String or an
   * element built by H.text.
   */
  public static html.elements.generic.Label label(Object content) { return new html.elements.generic.Label(content); }

  public static html.elements.generic.Select select() { return new html.elements.generic.Select(); }
  /**
   * Options go in as one content value: H.select(H.elements(H.option("A"), H.option("B"))) passes
   * a two-item Elements.
   */
  public static html.elements.generic.Select select(Object content) { return new html.elements.generic.Select(content); }

  public static html.elements.generic.Option option() { return new html.elements.generic.Option(); }
  /**
   * Returns a separate Option per call, which the caller then places inside select or optgroup
   * content.
   */
  public static html.elements.generic.Option option(Object content) { return new html.elements.generic.Option(content); }

  public static html.elements.generic.Textarea textarea() { return new html.elements.generic.Textarea(); }
  /**
   * Initial text is passed as content here; this factory has no separate value parameter.
   */
  public static html.elements.generic.Textarea textarea(Object content) { return new html.elements.generic.Textarea(content); }

  // ======== Document metadata ========
  public static html.elements.generic.Script script() { return new html.elements.generic.Script(); }
  /**
   * Content is passed on unchanged, so a bundled script can be inlined as
   * H.script(BundledResource.js(name)), which throws IllegalStateException if the resource is
   * missing.
   */
  public static html.elements.generic.Script script(Object content) { return new html.elements.generic.Script(content); }

  public static html.elements.generic.Style style() { return new html.elements.generic.Style(); }
  /**
   * BaseStyles.defaults() calls this overload with the full text of base.css, read once when
   * BaseStyles is initialized and reused on every call.
   */
  public static html.elements.generic.Style style(Object content) { return new html.elements.generic.Style(content); }

  /**
   * Only no-arg factories exist for link and meta, so neither can be created with content here.
   */
  public static html.elements.generic.Link link() { return new html.elements.generic.Link(); }
  public static html.elements.generic.Meta meta() { return new html.elements.generic.Meta(); }
  public static html.elements.generic.Title title() { return new html.elements.generic.Title(); }
  /**
   * Both title forms exist; title(Object) forwards its argument like every other one-arg factory.
   */
  public static html.elements.generic.Title title(Object content) { return new html.elements.generic.Title(content); }
  public static html.elements.generic.Head head() { return new html.elements.generic.Head(); }
  /**
   * Head content is a single value; several children such as title, meta and style are grouped
   * with H.elements first.
   */
  public static html.elements.generic.Head head(Object content) { return new html.elements.generic.Head(content); }

  // ======== Embedded content ========
  public static html.elements.generic.Iframe iframe() { return new html.elements.generic.Iframe(); }
  public static html.elements.generic.Iframe iframe(Object content) { return new html.elements.generic.Iframe(content); }

  /**
   * img and source have no content overload; both only return a fresh empty instance.
   */
  public static html.elements.generic.Img img() { return new html.elements.generic.Img(); }
  public static html.elements.generic.Source source() { return new html.elements.generic.Source(); }

  // ======== Inline text: emphasis & formatting ========
  public static html.elements.generic.I i() { return new html.elements.generic.I(); }
  public static html.elements.generic.I i(Object content) { return new html.elements.generic.I(content); }

  public static html.elements.generic.Small small() { return new html.elements.generic.Small(); }
  public static html.elements.generic.Small small(Object content) { return new html.elements.generic.Small(content); }

  public static html.elements.generic.Progress progress() { return new html.elements.generic.Progress(); }
  public static html.elements.generic.Progress progress(Object content) { return new html.elements.generic.Progress(content); }

  public static html.elements.generic.Strong strong() { return new html.elements.generic.Strong(); }
  /**
   * Inline wrappers nest the same way as blocks: H.p(H.strong("x")) builds the Strong first, then
   * passes it to the P constructor.
   */
  public static html.elements.generic.Strong strong(Object content) { return new html.elements.generic.Strong(content); }

  public static html.elements.generic.Em em() { return new html.elements.generic.Em(); }
  public static html.elements.generic.Em em(Object content) { return new html.elements.generic.Em(content); }

  public static html.elements.generic.B b() { return new html.elements.generic.B(); }
  public static html.elements.generic.B b(Object content) { return new html.elements.generic.B(content); }

  public static html.elements.generic.U u() { return new html.elements.generic.U(); }
  public static html.elements.generic.U u(Object content) { return new html.elements.generic.U(content); }

  public static html.elements.generic.Mark mark() { return new html.elements.generic.Mark(); }
  /**
   * H.mark(H.text("<b>")) makes the content a TextNode, whose toString passes "<b>" through
   * HtmlEscaper.escape each time it renders.
   */
  public static html.elements.generic.Mark mark(Object content) { return new html.elements.generic.Mark(content); }

  // ======== Inline text: script position & code ========
  public static html.elements.generic.Sub sub() { return new html.elements.generic.Sub(); }
  public static html.elements.generic.Sub sub(Object content) { return new html.elements.generic.Sub(content); }

  public static html.elements.generic.Sup sup() { return new html.elements.generic.Sup(); }
  public static html.elements.generic.Sup sup(Object content) { return new html.elements.generic.Sup(content); }

  public static html.elements.generic.Code code() { return new html.elements.generic.Code(); }
  /**
   * For code samples whose characters must stay literal, wrap the text with H.text so TextNode
   * escapes it; H.raw would print it verbatim.
   */
  public static html.elements.generic.Code code(Object content) { return new html.elements.generic.Code(content); }

  public static html.elements.generic.Pre pre() { return new html.elements.generic.Pre(); }
  /**
   * Content goes in as one value, so preformatted text with line breaks reaches the constructor
   * intact as a single String or TextNode.
   */
  public static html.elements.generic.Pre pre(Object content) { return new html.elements.generic.Pre(content); }

  // ======== Grouping & wrapping (block-level) ========
  public static html.elements.generic.Nav nav() { return new html.elements.generic.Nav(); }
  public static html.elements.generic.Nav nav(Object content) { return new html.elements.generic.Nav(content); }

  public static html.elements.generic.Header header() { return new html.elements.generic.Header(); }
  public static html.elements.generic.Header header(Object content) { return new html.elements.generic.Header(content); }

  public static html.elements.generic.Footer footer() { return new html.elements.generic.Footer(); }
  public static html.elements.generic.Footer footer(Object content) { return new html.elements.generic.Footer(content); }

  /**
   * Returns Main and takes no String array, so despite its name it is not a program entry point;
   * it is an ordinary factory call.
   */
  public static html.elements.generic.Main main() { return new html.elements.generic.Main(); }
  public static html.elements.generic.Main main(Object content) { return new html.elements.generic.Main(content); }

  public static html.elements.generic.Section section() { return new html.elements.generic.Section(); }
  public static html.elements.generic.Section section(Object content) { return new html.elements.generic.Section(content); }

  public static html.elements.generic.Article article() { return new html.elements.generic.Article(); }
  public static html.elements.generic.Article article(Object content) { return new html.elements.generic.Article(content); }

  public static html.elements.generic.Details details() { return new html.elements.generic.Details(); }
  /**
   * details and summary are built separately; a summary ends up inside a details only if the
   * caller passes it as content, e.g. H.details(H.summary("More")).
   */
  public static html.elements.generic.Details details(Object content) { return new html.elements.generic.Details(content); }

  public static html.elements.generic.Summary summary() { return new html.elements.generic.Summary(); }
  public static html.elements.generic.Summary summary(Object content) { return new html.elements.generic.Summary(content); }

  // ======== Tables ========
  public static html.elements.generic.Table table() { return new html.elements.generic.Table(); }
  /**
   * Rows go in as one value, e.g. H.table(H.elements(H.tr(H.td("1")), H.tr(H.td("2")))) for two
   * rows of one cell each.
   */
  public static html.elements.generic.Table table(Object content) { return new html.elements.generic.Table(content); }

  public static html.elements.generic.Tr tr() { return new html.elements.generic.Tr(); }
  public static html.elements.generic.Tr tr(Object content) { return new html.elements.generic.Tr(content); }

  public static html.elements.generic.Td td() { return new html.elements.generic.Td(); }
  /**
   * Cells are independent objects; each td() call gives a new one even when the content passed is
   * the same.
   */
  public static html.elements.generic.Td td(Object content) { return new html.elements.generic.Td(content); }

  public static html.elements.generic.Th th() { return new html.elements.generic.Th(); }
  public static html.elements.generic.Th th(Object content) { return new html.elements.generic.Th(content); }

  // ======== Headings ========
  public static html.elements.generic.H1 h1() { return new html.elements.generic.H1(); }
  /**
   * Headings have both forms; H.h1("Title") passes the String straight to the constructor.
   */
  public static html.elements.generic.H1 h1(Object content) { return new html.elements.generic.H1(content); }

  public static html.elements.generic.H2 h2() { return new html.elements.generic.H2(); }
  public static html.elements.generic.H2 h2(Object content) { return new html.elements.generic.H2(content); }

  public static html.elements.generic.H3 h3() { return new html.elements.generic.H3(); }
  public static html.elements.generic.H3 h3(Object content) { return new html.elements.generic.H3(content); }

  public static html.elements.generic.H4 h4() { return new html.elements.generic.H4(); }
  public static html.elements.generic.H4 h4(Object content) { return new html.elements.generic.H4(content); }

  public static html.elements.generic.H5 h5() { return new html.elements.generic.H5(); }
  public static html.elements.generic.H5 h5(Object content) { return new html.elements.generic.H5(content); }

  public static html.elements.generic.H6 h6() { return new html.elements.generic.H6(); }
  public static html.elements.generic.H6 h6(Object content) { return new html.elements.generic.H6(content); }

  // ======== Voids / self-closing ========
  public static html.elements.generic.Br br() { return new html.elements.generic.Br(); }
  /**
   * br and hr, listed as self-closing, get no content overload at all.
   */
  public static html.elements.generic.Hr hr() { return new html.elements.generic.Hr(); }

  // ======== Document-level ========
  public static html.elements.generic.Body body() { return new html.elements.generic.Body(); }
  /**
   * Body takes one content value; a body with several sections is passed as H.elements(...) or as
   * a single wrapping element.
   */
  public static html.elements.generic.Body body(Object content) { return new html.elements.generic.Body(content); }

  public static html.elements.generic.Html html() { return new html.elements.generic.Html(); }
  /**
   * The root element: H.html(H.elements(H.head(...), H.body(...))) gives one Html whose content is
   * the Elements built from head then body.
   */
  public static html.elements.generic.Html html(Object content) { return new html.elements.generic.Html(content); }

  // ======== Text content ========
  public static html.elements.generic.Blockquote blockquote() { return new html.elements.generic.Blockquote(); }
  public static html.elements.generic.Blockquote blockquote(Object content) { return new html.elements.generic.Blockquote(content); }

  public static html.elements.generic.Q q() { return new html.elements.generic.Q(); }
  public static html.elements.generic.Q q(Object content) { return new html.elements.generic.Q(content); }

  public static html.elements.generic.S s() { return new html.elements.generic.S(); }
  public static html.elements.generic.S s(Object content) { return new html.elements.generic.S(content); }

  public static html.elements.generic.Ins ins() { return new html.elements.generic.Ins(); }
  public static html.elements.generic.Ins ins(Object content) { return new html.elements.generic.Ins(content); }

  public static html.elements.generic.Del del() { return new html.elements.generic.Del(); }
  public static html.elements.generic.Del del(Object content) { return new html.elements.generic.Del(content); }

  // ======== Inline text: annotations ========
  public static html.elements.generic.Kbd kbd() { return new html.elements.generic.Kbd(); }
  /**
   * Inline annotation elements follow the same pair pattern; kbd(Object) forwards its argument
   * unchanged.
   */
  public static html.elements.generic.Kbd kbd(Object content) { return new html.elements.generic.Kbd(content); }

  public static html.elements.generic.Cite cite() { return new html.elements.generic.Cite(); }
  public static html.elements.generic.Cite cite(Object content) { return new html.elements.generic.Cite(content); }

  public static html.elements.generic.Samp samp() { return new html.elements.generic.Samp(); }
  public static html.elements.generic.Samp samp(Object content) { return new html.elements.generic.Samp(content); }

  public static html.elements.generic.Dfn dfn() { return new html.elements.generic.Dfn(); }
  public static html.elements.generic.Dfn dfn(Object content) { return new html.elements.generic.Dfn(content); }

  /**
   * var is a reserved type name, not a keyword, so Java allows it as a method name and H.var()
   * compiles as an ordinary call.
   */
  public static html.elements.generic.Var var() { return new html.elements.generic.Var(); }
  public static html.elements.generic.Var var(Object content) { return new html.elements.generic.Var(content); }

  // ======== Forms: other elements ========
  public static html.elements.generic.Dialog dialog() { return new html.elements.generic.Dialog(); }
  /**
   * Dialog content is supplied the same way as any container: one value, grouped with H.elements
   * when there are several children.
   */
  public static html.elements.generic.Dialog dialog(Object content) { return new html.elements.generic.Dialog(content); }

  public static html.elements.generic.Meter meter() { return new html.elements.generic.Meter(); }
  public static html.elements.generic.Meter meter(Object content) { return new html.elements.generic.Meter(content); }

  public static html.elements.generic.Output output() { return new html.elements.generic.Output(); }
  public static html.elements.generic.Output output(Object content) { return new html.elements.generic.Output(content); }

  public static html.elements.generic.Datalist datalist() { return new html.elements.generic.Datalist(); }
  public static html.elements.generic.Datalist datalist(Object content) { return new html.elements.generic.Datalist(content); }

  public static html.elements.generic.Noscript noscript() { return new html.elements.generic.Noscript(); }
  public static html.elements.generic.Noscript noscript(Object content) { return new html.elements.generic.Noscript(content); }

  public static html.elements.generic.Template template() { return new html.elements.generic.Template(); }
  /**
   * H treats template content like any other: it forwards the object without wrapping.
   */
  public static html.elements.generic.Template template(Object content) { return new html.elements.generic.Template(content); }

  public static html.elements.generic.Optgroup optgroup() { return new html.elements.generic.Optgroup(); }
  /**
   * Groups options through content, e.g. H.optgroup(H.elements(H.option("a"), H.option("b"))), and
   * the group is then passed as select content.
   */
  public static html.elements.generic.Optgroup optgroup(Object content) { return new html.elements.generic.Optgroup(content); }

  public static html.elements.generic.Legend legend() { return new html.elements.generic.Legend(); }
  public static html.elements.generic.Legend legend(Object content) { return new html.elements.generic.Legend(content); }

  public static html.elements.generic.Fieldset fieldset() { return new html.elements.generic.Fieldset(); }
  /**
   * A legend goes in as content along with the fields, e.g.
   * H.fieldset(H.elements(H.legend("Name"), H.input())).
   */
  public static html.elements.generic.Fieldset fieldset(Object content) { return new html.elements.generic.Fieldset(content); }

  // ======== Tables: other elements ========
  public static html.elements.generic.Tbody tbody() { return new html.elements.generic.Tbody(); }
  /**
   * Table sections are separate factories; placing tbody inside table is done only through content
   * arguments.
   */
  public static html.elements.generic.Tbody tbody(Object content) { return new html.elements.generic.Tbody(content); }

  public static html.elements.generic.Thead thead() { return new html.elements.generic.Thead(); }
  public static html.elements.generic.Thead thead(Object content) { return new html.elements.generic.Thead(content); }

  public static html.elements.generic.Tfoot tfoot() { return new html.elements.generic.Tfoot(); }
  public static html.elements.generic.Tfoot tfoot(Object content) { return new html.elements.generic.Tfoot(content); }

  public static html.elements.generic.Caption caption() { return new html.elements.generic.Caption(); }
  public static html.elements.generic.Caption caption(Object content) { return new html.elements.generic.Caption(content); }

  /**
   * col has no content overload while colgroup has both, so columns are placed into a colgroup
   * through its content.
   */
  public static html.elements.generic.Col col() { return new html.elements.generic.Col(); }
  public static html.elements.generic.Colgroup colgroup() { return new html.elements.generic.Colgroup(); }
  public static html.elements.generic.Colgroup colgroup(Object content) { return new html.elements.generic.Colgroup(content); }

  // ======== Media ========
  public static html.elements.generic.Video video() { return new html.elements.generic.Video(); }
  /**
   * Media elements take content like any container; sources go in grouped, e.g.
   * H.video(H.elements(H.source(), H.track())).
   */
  public static html.elements.generic.Video video(Object content) { return new html.elements.generic.Video(content); }

  public static html.elements.generic.Audio audio() { return new html.elements.generic.Audio(); }
  public static html.elements.generic.Audio audio(Object content) { return new html.elements.generic.Audio(content); }

  public static html.elements.generic.Picture picture() { return new html.elements.generic.Picture(); }
  public static html.elements.generic.Picture picture(Object content) { return new html.elements.generic.Picture(content); }

  /**
   * track has only a no-arg form, like source.
   */
  public static html.elements.generic.Track track() { return new html.elements.generic.Track(); }

  // ======== Embedded content ========
  public static html.elements.generic.Embed embed() { return new html.elements.generic.Embed(); }
  /**
   * embed and param get no content overload.
   */
  public static html.elements.generic.Param param() { return new html.elements.generic.Param(); }

  public static html.elements.generic.Canvas canvas() { return new html.elements.generic.Canvas(); }
  public static html.elements.generic.Canvas canvas(Object content) { return new html.elements.generic.Canvas(content); }

  // The factory is spelled map() while the class is html.elements.generic.HtmlMap.
  public static html.elements.generic.HtmlMap map() { return new html.elements.generic.HtmlMap(); }
  /**
   * Same as map() but forwards initial content, as every one-arg factory does.
   */
  public static html.elements.generic.HtmlMap map(Object content) { return new html.elements.generic.HtmlMap(content); }

  /**
   * No-arg only; areas reach a map through map(Object) content.
   */
  public static html.elements.generic.Area area() { return new html.elements.generic.Area(); }

  // The factory is spelled object() while the class is html.elements.generic.HtmlObject.
  public static html.elements.generic.HtmlObject object() { return new html.elements.generic.HtmlObject(); }
  /**
   * Same pattern as map(Object): a differently spelled class, with the content argument forwarded
   * unchanged.
   */
  public static html.elements.generic.HtmlObject object(Object content) { return new html.elements.generic.HtmlObject(content); }

  // ======== Inline text: ruby ========
  public static html.elements.generic.Ruby ruby() { return new html.elements.generic.Ruby(); }
  /**
   * Ruby parts are built separately and combined through content, e.g.
   * H.ruby(H.elements(H.text("x"), H.rt("y"))).
   */
  public static html.elements.generic.Ruby ruby(Object content) { return new html.elements.generic.Ruby(content); }

  public static html.elements.generic.Rt rt() { return new html.elements.generic.Rt(); }
  public static html.elements.generic.Rt rt(Object content) { return new html.elements.generic.Rt(content); }

  public static html.elements.generic.Rp rp() { return new html.elements.generic.Rp(); }
  public static html.elements.generic.Rp rp(Object content) { return new html.elements.generic.Rp(content); }

  // ======== Inline text: other ========
  public static html.elements.generic.Bdi bdi() { return new html.elements.generic.Bdi(); }
  public static html.elements.generic.Bdi bdi(Object content) { return new html.elements.generic.Bdi(content); }

  public static html.elements.generic.Bdo bdo() { return new html.elements.generic.Bdo(); }
  public static html.elements.generic.Bdo bdo(Object content) { return new html.elements.generic.Bdo(content); }

  public static html.elements.generic.Data data() { return new html.elements.generic.Data(); }
  public static html.elements.generic.Data data(Object content) { return new html.elements.generic.Data(content); }

  /**
   * wbr has only the no-arg form.
   */
  public static html.elements.generic.Wbr wbr() { return new html.elements.generic.Wbr(); }

  // ======== Figure ========
  public static html.elements.generic.Figure figure() { return new html.elements.generic.Figure(); }
  /**
   * H.figure(H.elements(H.img(), H.figcaption("Caption"))) puts an image and a caption into one
   * figure through a single content value.
   */
  public static html.elements.generic.Figure figure(Object content) { return new html.elements.generic.Figure(content); }

  public static html.elements.generic.Figcaption figcaption() { return new html.elements.generic.Figcaption(); }
  public static html.elements.generic.Figcaption figcaption(Object content) { return new html.elements.generic.Figcaption(content); }

  // ======== Grouping: remaining ========
  public static html.elements.generic.Dl dl() { return new html.elements.generic.Dl(); }
  /**
   * Term and description items go in grouped as content; dt and dd are separate factories with no
   * link between them.
   */
  public static html.elements.generic.Dl dl(Object content) { return new html.elements.generic.Dl(content); }

  public static html.elements.generic.Dt dt() { return new html.elements.generic.Dt(); }
  public static html.elements.generic.Dt dt(Object content) { return new html.elements.generic.Dt(content); }

  public static html.elements.generic.Dd dd() { return new html.elements.generic.Dd(); }
  public static html.elements.generic.Dd dd(Object content) { return new html.elements.generic.Dd(content); }

  public static html.elements.generic.Menu menu() { return new html.elements.generic.Menu(); }
  public static html.elements.generic.Menu menu(Object content) { return new html.elements.generic.Menu(content); }

  public static html.elements.generic.Address address() { return new html.elements.generic.Address(); }
  public static html.elements.generic.Address address(Object content) { return new html.elements.generic.Address(content); }

  public static html.elements.generic.Time time() { return new html.elements.generic.Time(); }
  public static html.elements.generic.Time time(Object content) { return new html.elements.generic.Time(content); }

  public static html.elements.generic.Abbr abbr() { return new html.elements.generic.Abbr(); }
  public static html.elements.generic.Abbr abbr(Object content) { return new html.elements.generic.Abbr(content); }

  // ======== Escape hatches ========

  /**
   * Generic element constructor for custom HTML tags. Prefer a typed static factory
   * (e.g. {@link #div()}) whenever one exists.
   */
  public static NamedElement<?> el(String tagName) {
    // tagName is forwarded to NamedElement unchanged; this method itself applies no check to it.
    return new NamedElement<>(tagName);
  }

  /** As {@link #el(String)} but with pre-populated content. */
  public static NamedElement<?> el(String tagName, Object content) {
    // Combines el(tagName) with initial content; both arguments are forwarded unchanged to
    // NamedElement.
    return new NamedElement<>(tagName, content);
  }

  /** Generic empty-body element for custom HTML tags. */
  public static NamedEmptyBodyElement<?> emptyEl(String tagName) {
    // The empty-body counterpart of el(String): only a tag name, no content parameter, returned as
    // NamedEmptyBodyElement.
    return new NamedEmptyBodyElement<>(tagName);
  }

  /** Groups the given elements into a single {@link Elements} container. */
  public static Elements elements(EmptyBodyElement<?>... elements) {
    // Varargs: H.elements() passes an empty array to Elements.of, and H.elements(a, b) a two-slot
    // array with a first and b second.
    return Elements.of(elements);
  }

  /** Text leaf — renders its content HTML-escaped, no surrounding tags. */
  public static EmptyBodyElement<?> text(String text) {
    // Escaping is deferred to TextNode.toString, so the stored string keeps its original
    // characters until rendering.
    return new TextNode(text);
  }

  /** Raw leaf — renders its arg verbatim with no escaping. Callers assume all the risk. */
  public static EmptyBodyElement<?> raw(String html) {
    // A null argument is accepted and renders as an empty string through RawNode.toString.
    return new RawNode(html);
  }

  /**
   * Text leaf that extends EmptyBodyElement so it fits anywhere an element is accepted, including
   * Elements and content arguments.
   */
  private static final class TextNode extends EmptyBodyElement<TextNode> {
    /**
     * Final and set only in the constructor, so each render escapes the same string.
     */
    private final String text;

    TextNode(String text) {
      this.text = text;
    }

    @Override
    public String getName() {
      // A text leaf has no tag name; its whole output comes from toString.
      return "";
    }

    @Override
    public String toString() {
      // Escapes on every call rather than caching the result; H.text("a<b") sends "a<b" to
      // HtmlEscaper.escape each time it is rendered.
      return HtmlEscaper.escape(text);
    }
  }

  /**
   * Raw leaf with the same shape as TextNode, but its toString returns the stored markup without
   * any escaping step.
   */
  private static final class RawNode extends EmptyBodyElement<RawNode> {
    /**
     * Kept exactly as passed, null included; the null case is handled only at render time.
     */
    private final String html;

    RawNode(String html) {
      this.html = html;
    }

    @Override
    public String getName() {
      // No tag name here either; output is produced entirely by toString.
      return "";
    }

    @Override
    public String toString() {
      // Maps null to an empty string so H.raw(null) renders nothing; any other value is returned
      // verbatim.
      return html != null ? html : "";
    }
  }
}
