// Stand-in for the office engine's abstract control (written billing.BillingFlows; not Play Billing):
// the base of a document control such as the slide control app.slide.view.PresentationController.
// It is the engine's control.ChartArea (host, commands), and declares what else every control
// answers: its view, its queries, its theme and bitmap source.
package billing;

import android.view.View;

import com.google.android.gms.internal.ads.wi;

import control.ChartArea;
import control.ChartLayer;
import control.Theme;

public abstract class BillingFlows implements ChartArea {
    public abstract View getView();

    public abstract ChartLayer getOverlay();

    /** Answers the value asked for by valueType, or null. */
    public abstract Object queryValue(int valueType);

    public abstract void dispose();

    public abstract void postToControl(Runnable task);

    public abstract byte getEditType();

    public abstract wi getBitmapSource();

    public abstract boolean isEditable();

    public abstract Theme getTheme();

    /** The current page, one-based. */
    public abstract int getPageNumber();
}
