/*
 * Mutable holder of text style attributes read by TextPaintFactory; the three-argument constructor
 * turns a null family into "Default" and limits gravity to 0–3.
 */
package app.text;

public final class TextStyle {
    public String fontFamily;
    public byte styleFlags;
    public double textSize;
    public int colorRes;
    public int underlineStyle;
    public boolean bold;
    public boolean italic;
    public boolean strikeThrough;
    public int gravity;

    public TextStyle(String fontFamily, int gravity, int textSize) {
        this.fontFamily = fontFamily == null ? "Default" : fontFamily;
        // Only the two lowest bits are valid; anything else falls back to 0
        if ((gravity & ~3) != 0) {
            gravity = 0;
        }
        this.gravity = gravity;
        this.textSize = textSize;
    }

    public TextStyle() {}
}
