// Stand-in for a page view's controller: its host, refresh redraws it.
package pages;

public class PageController {
    public Host host;

    public interface Host {
        void refresh();
    }
}
