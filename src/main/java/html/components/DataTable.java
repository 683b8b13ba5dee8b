package html.components;

import html.H;
import html.elements.Elements;
import html.elements.EmptyBodyElement;

import java.util.ArrayList;
import java.util.List;

/**
 * DataTable component — a list morphism (fold over a data source).
 * Renders a table with optional column sorting and pagination.
 *
 * <pre>{@code
 * DataTable.of("/products/data", List.of("Name", "Price"), Elements.of(rows))
 *     .sortable("Name", "Price")
 *     .paginate(25)
 *     .totalRows(150)
 *     .id("product-table")
 *     .render()
 * }</pre>
 *
 * <p>Sortable columns use htmx {@code hx-get} with a sort query parameter.</p>
 * <p>Pagination loads pages via {@code hx-get} + {@code hx-swap="outerHTML"}.</p>
 */
public class DataTable {

    private final String dataUrl;
    private final List<String> columns;
    private final Elements rows;
    private final List<String> sortableColumns = new ArrayList<>();
    private int pageSize = 0;
    private int currentPage = 1;
    /**
     * -1 means the total is unknown; the page label then drops "of N" and Next is always shown.
     */
    private int totalRows = -1;
    private String tableId = "data-table";

    private DataTable(String dataUrl, List<String> columns, Elements rows) {
        this.dataUrl = dataUrl;
        // The columns list and rows are stored by reference, not copied.
        this.columns = columns;
        this.rows = rows;
    }

    /** Creates a DataTable with the given data URL, column headers, and pre-rendered rows. */
    public static DataTable of(String dataUrl, List<String> columns, Elements rows) {
        return new DataTable(dataUrl, columns, rows);
    }

    /** Marks the given columns as sortable (rendered as clickable htmx header cells). */
    public DataTable sortable(String... cols) {
        sortableColumns.addAll(List.of(cols));
        return this;
    }

    /** Enables pagination with the given page size. */
    public DataTable paginate(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** Sets the current page number (1-based). */
    public DataTable currentPage(int page) {
        // Page numbers below 1 are clamped to 1.
        this.currentPage = Math.max(1, page);
        return this;
    }

    /** Sets the total row count for pagination calculation. */
    public DataTable totalRows(int total) {
        this.totalRows = total;
        return this;
    }

    /** Sets the DOM id for the table container. */
    public DataTable id(String id) {
        this.tableId = id;
        return this;
    }

    /** Renders the DataTable as an HTML element tree. */
    public EmptyBodyElement<?> render() {
        var headerRow = H.tr();
        for (String col : columns) {
            var headerCell = H.th(col);
            headerCell.cls("px-4 py-2 text-left font-medium text-muted-foreground");
            if (sortableColumns.contains(col)) {
                // Picks "&" when dataUrl already has a query string, so "/data?x=1" becomes
                // "/data?x=1&sort=Name".
                String sortSeparator = dataUrl.contains("?") ? "&" : "?";
                headerCell.hxGet(dataUrl + sortSeparator + "sort=" + col);
                headerCell.hxTarget("#" + tableId + "-body");
                headerCell.hxSwap("innerHTML");
                // This call runs after the plain class call above; for sortable headers it repeats
                // the same base classes and adds the pointer and hover classes.
                headerCell.cls("cursor-pointer hover:text-foreground px-4 py-2 text-left font-medium text-muted-foreground");
            }
            headerRow.add(headerCell);
        }

        var thead = H.thead();
        thead.add(headerRow);

        var tbody = H.tbody();
        tbody.id(tableId + "-body");
        tbody.add(rows);

        var tableEl = H.table();
        tableEl.cls("w-full border-collapse");
        tableEl.add(thead, tbody);

        // A page size of 0 or less turns pagination off and returns the bare table without the id
        // wrapper.
        if (pageSize > 0) {
            var pagination = H.div();
            pagination.cls("flex items-center justify-center gap-2 mt-4");

            if (currentPage > 1) {
                var prevBtn = H.button("Previous");
                prevBtn.cls("px-4 py-2 border rounded-md hover:bg-accent");
                prevBtn.hxGet(buildPageUrl(currentPage - 1));
                prevBtn.hxTarget("#" + tableId);
                prevBtn.hxSwap("outerHTML");
                pagination.add(prevBtn);
            }

            if (totalRows >= 0) {
                // Example: 150 rows at 25 per page gives 6 pages; 0 rows still shows 1 page.
                int totalPages = Math.max(1, (int) Math.ceil((double) totalRows / pageSize));
                pagination.add(H.span("Page " + currentPage + " of " + totalPages)
                    .cls("text-sm text-muted-foreground px-2"));
            } else {
                pagination.add(H.span("Page " + currentPage)
                    .cls("text-sm text-muted-foreground px-2"));
            }

            // With 150 rows at 25 per page, Next appears on pages 1 to 5 and is hidden on page 6.
            boolean hasNext = totalRows < 0 || currentPage < (int) Math.ceil((double) totalRows / pageSize);
            if (hasNext) {
                var nextBtn = H.button("Next");
                nextBtn.cls("px-4 py-2 border rounded-md hover:bg-accent");
                nextBtn.hxGet(buildPageUrl(currentPage + 1));
                nextBtn.hxTarget("#" + tableId);
                nextBtn.hxSwap("outerHTML");
                pagination.add(nextBtn);
            }

            var wrapper = H.div();
            // The Previous and Next buttons target this id with outerHTML, so each loaded page
            // replaces the whole wrapper, pagination included.
            wrapper.id(tableId);
            wrapper.add(tableEl, pagination);
            return wrapper;
        }

        return tableEl;
    }

    private String buildPageUrl(int page) {
        String separator = dataUrl.contains("?") ? "&" : "?";
        return dataUrl + separator + "page=" + page;
    }
}
