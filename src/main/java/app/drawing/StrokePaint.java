/*
 * Paint subclass with no added behavior, used by DrawingView to draw saved strokes.
 */
package app.drawing;

import android.graphics.Paint;

public final class StrokePaint extends Paint {

}
