/*
 * Read-only DocumentAccess adapter for a presentation: it reports edit type 2 like the controller,
 * exposes the controller as the control and a highlight tied to this adapter, and returns null for
 * the document and the text box.
 */
package app.slide.view;

import java.awt.Rectangle;

import control.ChartArea;
import app.document.DocumentAccess;
import app.document.Highlight;
import highlight.DefaultHighlight;
import app.doc.model.StyleSheet;
import shape.TextBox;

public final class ViewAdapter implements DocumentAccess {

    public final PresentationController controller;
    public final DefaultHighlight highlight;

    public ViewAdapter(PresentationController controller) {
        this.controller = controller;
        // The highlight receives this adapter before the constructor has finished.
        highlight = new DefaultHighlight(this);
    }

    @Override
    public final StyleSheet getDocument() {
        return null;
    }

    @Override
    public final byte getEditType() {
        return 2;
    }

    @Override
    public final ChartArea getControl() {
        return controller;
    }


    @Override
    public final TextBox getTextBox() {
        return null;
    }

    @Override
    public final Highlight getHighlight() {
        return highlight;
    }

    @Override
    public final Rectangle pageRectAt(long pageIndexInThread, Rectangle rect) {
        // Returns the given rectangle unchanged, whatever page index is passed.
        return rect;
    }

}
