// Stand-in for the office engine's overlay layer of a control (control.ChartLayer): what is drawn
// over a page after its shapes. The stand-in engine keeps no overlay marks, so a page draws as it is.
package control;

import android.graphics.Canvas;

public class ChartLayer {
    public void draw(Canvas canvas, int pageIndex, float zoom) {
    }
}
