// Stand-in for the office engine's HSLF paragraph style (paragraph.TextStyle): owner is the
// presentation whose masters the style falls back on.
package paragraph;

import app.slide.model.Presentation;

public class TextStyle {
    public Presentation owner;
}
