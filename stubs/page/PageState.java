// Stand-in for the office engine's page state (page.PageState): the page the next opened document
// starts on (0-based), set by the reader from the file's last read page.
package page;

public final class PageState {
    public static int startPage;

    private PageState() {
    }
}
