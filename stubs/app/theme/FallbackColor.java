// Stand-in for the office engine's fallback text colour (app.theme.FallbackColor): the colour a
// text paint takes when the style's own colour is unset.
package app.theme;

public class FallbackColor {
    public final int color;

    public FallbackColor(int color) {
        this.color = color;
    }
}
