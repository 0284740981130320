// Stand-in for the office engine's hyperlink (links.LinkInfo): the address a link opens.
package links;

public class LinkInfo {
    public String url;
}
