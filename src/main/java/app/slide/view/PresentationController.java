/*
 * Connects the slide view to the viewer framework: onCommand maps integer command codes to zoom,
 * navigation, link and fit-size changes on SlideView, posting DialogDismisser, PendingUpdate or
 * TaskRunnable work to the view's thread, and queryValue answers numeric queries from the view. A
 * jump to a slide that is not loaded yet sets jumping and schedules a delayed loading dialog; a
 * later command 536870927 finishes the jump once pendingIndex is loaded, then clears jumping and
 * dismisses the dialog. dispose sets disposed, which posted runnables check, and nulls view and
 * control, so most methods must not run after it.
 */
package app.slide.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.C_2;

import com.google.android.gms.internal.ads.wi;
import com.test.hftq.reader.OfficeReaderActivity;

import app.reader.tasks.TaskHost;
import background.BackgroundTask;
import billing.BillingFlows;
import control.ChartLayer;
import control.Theme;
import control.ViewerControl;
import executors.BackgroundExecutor;
import links.LinkInfo;

import java.util.Vector;

public final class PresentationController extends BillingFlows {

    public SlideView view;
    public ViewerControl control;

    /**
     * True while a requested slide is beyond the loaded count; read by the delayed TaskRunnable to
     * decide whether to show the loading dialog.
     */
    public boolean jumping;

    /**
     * Set by TaskRunnable type 0 and cleared by DialogDismisser type 2.
     */
    public ProgressDialog progressDialog;
    public boolean disposed;

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final ChartLayer getOverlay() {
        return null;
    }

    @Override
    public final void onCommand(int type, Object arg) {
        switch (type) {
            case -268435456:
            case 1342177281:
                view.postInvalidate();
                break;

            case 19: {
                PageView pageView = view.pageView;
                // Only acts when the zoom truncates to exactly 100 percent: 1.004 gives 100 and
                // switches to fit zoom, 1.01 gives 101 and leaves the zoom alone.
                if ((int) (pageView.getZoom() * 100.0F) == 100) {
                    float fitZoom = pageView.getFitZoom();
                    pageView.zoomer.setZoom(fitZoom, Integer.MIN_VALUE, Integer.MIN_VALUE, true);
                }
                break;
            }

            case 20:
                view.post(new DialogDismisser(this, 0));
                break;

            case 22:
                // Views are refreshed only after the control has finished initializing.
                if (control.initialized) {
                    getHost().context.refreshViews();
                }
                break;

            case 26:
                if (view.getParent() != null) {
                    view.post(new PendingUpdate(this, arg, 0));
                }
                break;

            case 27:
                // When the view is attached the update is posted to it; otherwise the argument
                // goes to a background task instead.
                if (view.getParent() != null) {
                    view.post(new PendingUpdate(this, arg, 1));
                    break;
                }
                BackgroundExecutor.get().execute(new BackgroundTask(this, 6, arg));
                break;

            case 536870917: {
                int[] values = (int[]) arg;
                // The zoom arrives scaled by 10000, so values[0] = 15000 gives 1.5; values[1] and
                // values[2] pass through as the other setZoom arguments.
                float zoom = values[0] / 10000.0F;
                view.pageView.zoomer.setZoom(zoom, values[1], values[2], true);
                view.post(new DialogDismisser(this, 1));
                break;
            }

            case 536870920: {
                LinkInfo linkInfo = (LinkInfo) arg;
                String url = linkInfo.url;
                if (url != null) {
                    // Parse or launch failures are swallowed, so a link nothing can open does
                    // nothing.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        getHost().context.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                break;
            }

            case 536870925:
                // Stepping back stops at the first slide.
                if (view.getCurrentIndex() > 0)
                    view.showSlide(view.getCurrentIndex() - 1);
                break;

            case 536870926:
                // Forward steps are capped at the last loaded slide, so they never enter unloaded
                // slides.
                if (view.getCurrentIndex() < view.getRealSlideCount() - 1)
                    view.showSlide(view.getCurrentIndex() + 1);
                break;

            case 536870927:
                // Only acts during a jump, and only once pendingIndex is below the loaded count;
                // otherwise it waits for the next such command.
                if (jumping) {
                    SlideView slideView = view;
                    if (slideView.pendingIndex < slideView.getRealSlideCount()) {
                        slideView.post(new C_2(slideView, 15));
                        slideView.pageView.zoomer.gotoPage(slideView.pendingIndex);
                        // jumping is cleared before the dismisser is posted, so a delayed
                        // loading-dialog task that runs later shows nothing.
                        jumping = false;
                        view.post(new DialogDismisser(this, 2));
                    }
                }
                break;

            case 536870933:
                view.setFitSize((Integer) arg);
                break;

            case 1342177280: {
                String name = view.getCurrentSlide().sheet.name;
                new Vector<>().add(name);
                break;
            }

            case 1342177282: {
                int index = (Integer) arg;
                if (index >= 0 && index < view.getSlideCount()) {
                    // A new valid request cancels any earlier pending jump.
                    jumping = false;
                    // Slides that are not loaded yet show a loading dialog until they arrive.
                    if (index >= view.getRealSlideCount()) {
                        // For example, with 10 of 30 slides loaded, index 12 sets jumping, and the
                        // loading dialog appears after 200 ms if the jump is still pending then.
                        jumping = true;
                        getHost().getClass();
                        view.postDelayed(new TaskRunnable(this, 0, this), 200L);
                    }
                    view.showSlide(index);
                }
                break;
            }

            case 1358954498:
                synchronized (view) {
                }
                break;

            case 1358954499:
                view.getClass();
                break;

            case 1358954500:
                view.getClass();
                break;

            case 1358954503:
                view.setAnimationDuration((Integer) arg);
                break;

            default:
                break;
        }
    }

    @Override
    public final Object queryValue(int valueType) {
        switch (valueType) {

            case 536870917:
                return view.getZoom();

            case 536870918:
                return view.getFitZoom();

            case 536870923:
                return view.getSlideCount();

            case 536870924:
                // The view index is zero-based; this reports a one-based slide number.
                return view.getCurrentIndex() + 1;

            case 536870925:
                synchronized (view) {
                }
                return Boolean.FALSE;

            case 536870926:
                synchronized (view) {
                }
                return Boolean.FALSE;

            case 536870934:
                // Only this query checks view for null; if it is null the switch falls through to
                // return null.
                if (view != null) {
                    return view.getFitSizeState();
                }
                break;

            case 536870935:
                return view.getRealSlideCount();

            case 536870936:
                return null;

            case 1342177283:
                throw null;

            case 1342177284:
                throw null;

            case 1342177285:
                throw null;

            case 1358954496:
                view.getClass();
                return Boolean.FALSE;

            case 1358954501:
                view.getClass();
                return Boolean.FALSE;

            case 1358954502:
                view.getClass();
                return Boolean.FALSE;

            case 1358954504:
                throw null;

            case 1358954505:
                throw null;

            default:
                break;
        }

        return null;
    }

    @Override
    public final void dispose() {
        // Set first so runnables already posted see it and skip their work.
        disposed = true;

        SlideView slideView = view;
        // The listener and drawer are released before the view reference is dropped, since they
        // are reached through it.
        slideView.pdfViewListener = null;
        slideView.drawer.dispose();
        slideView.drawer = null;

        view = null;
        control = null;
    }

    @Override
    public final void postToControl(Runnable task) {
        ViewerControl control = this.control;
        // After dispose the task is dropped silently.
        if (control == null) {
            return;
        }
        control.post(task);
    }

    @Override
    public final TaskHost getHost() {
        // When control is null the exception is caught and null returned, so callers must check
        // the result.
        try {
            return control.host;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte getEditType() {
        return 2;
    }

    @Override
    public final wi getBitmapSource() {
        return control.bitmapSource;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final Theme getTheme() {
        return control.theme;
    }

    public final OfficeReaderActivity getActivity() {
        return control.host.context;
    }

    @Override
    public final int getPageNumber() {
        return view.getCurrentIndex() + 1;
    }

}
