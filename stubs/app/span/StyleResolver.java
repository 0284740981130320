// Stand-in for the office engine's style table (app.span.StyleResolver): turns a style id into its
// text style and a colour index into a colour.
package app.span;

import app.text.TextStyle;

public interface StyleResolver {
    TextStyle resolveStyle(int styleId);

    int resolveColor(int colorIndex);
}
