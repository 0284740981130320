// Stand-in for the office engine's main control (control.ViewerControl): holds the view that shows
// the opened document (a pages.PageView, or a control.ExcelView for a workbook), the frame that hosts
// it, its theme and tile bitmap source, and runs work on the main thread for the document controls.
// Kept in src/main/java (not stubs/): its host names the reader activity (app.reader.tasks.TaskHost),
// so it must leave the build together with the reader when that does not compile.
package control;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.wi;

import app.reader.tasks.TaskHost;

public class ViewerControl {
    private View view;
    /** True while the control holds a document view. */
    public boolean initialized;
    public TaskHost host;
    public Theme theme;
    public wi bitmapSource;

    public ViewerControl(View view) {
        this.view = view;
        initialized = view != null;
    }

    public View getView() {
        return view;
    }

    /** Runs the task on the main thread. */
    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Takes the view off the screen and lets go of it. */
    public void dispose() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        initialized = false;
    }
}
