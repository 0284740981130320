// Stand-in for the office engine's text box shape (shape.TextBox): a shape (type 1, with an id) that
// holds text in a box on its slide, in slide units; the slide drawer
// (common.SharedHandler.drawSlide) draws it. Also the type of DocumentAccess.getTextBox.
package shape;

import java.awt.Rectangle;

public class TextBox extends AbstractShape {
    public String text;
    public Rectangle bounds;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void dispose() {
        text = null;
        bounds = null;
    }
}
