// Stand-in for the office engine's main control (control.ViewerControl): holds the view that shows
// the opened document (a pages.PageView, or a control.ExcelView for a workbook).
package control;

import android.view.View;
import android.view.ViewGroup;

public class ViewerControl {
    private View view;

    public ViewerControl(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Takes the view off the screen and lets go of it. */
    public void dispose() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
