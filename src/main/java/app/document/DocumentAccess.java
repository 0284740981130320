/*
 * Declares accessors for a style sheet, a text box, an edit-type byte, a highlight and a chart
 * area, plus a lookup of a page rectangle by page index.
 */
package app.document;

import control.ChartArea;

import shape.TextBox;

import java.awt.Rectangle;

import app.doc.model.StyleSheet;

public interface DocumentAccess {
    StyleSheet getDocument();

    TextBox getTextBox();

    byte getEditType();

    Highlight getHighlight();

    Rectangle pageRectAt(long pageIndex, Rectangle position);

    ChartArea getControl();
}
