// Stand-in for the office engine's style reference of a text run (what app.span.TextSpan.getStyleRef()
// returns): the id of the style in the document's style table.
package app.span;

public class StyleRef {
    public final int styleId;

    public StyleRef(int styleId) {
        this.styleId = styleId;
    }
}
