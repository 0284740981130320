// Stand-in for the office engine's abstract control (written billing.BillingFlows; not Play Billing):
// the base of a document control such as the slide control app.slide.view.PresentationController.
// It is the engine's control.ChartArea, and declares what every control answers: its view, its
// commands and queries, its host, theme and bitmap source.
// Kept in src/main/java (not stubs/): it names the reader's frame (app.reader.tasks.TaskHost).
package billing;

import android.view.View;

import com.google.android.gms.internal.ads.wi;

import app.reader.tasks.TaskHost;
import control.ChartArea;
import control.ChartLayer;
import control.Theme;

public abstract class BillingFlows implements ChartArea {
    public abstract View getView();

    public abstract ChartLayer getOverlay();

    /** Runs command type with its argument. */
    public abstract void onCommand(int type, Object arg);

    /** Answers the value asked for by valueType, or null. */
    public abstract Object queryValue(int valueType);

    public abstract void dispose();

    public abstract void postToControl(Runnable task);

    public abstract TaskHost getHost();

    public abstract byte getEditType();

    public abstract wi getBitmapSource();

    public abstract boolean isEditable();

    public abstract Theme getTheme();

    /** The current page, one-based. */
    public abstract int getPageNumber();
}
