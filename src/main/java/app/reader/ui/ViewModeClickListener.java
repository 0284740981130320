/*
 * Applies one of four page modes to the host reader when a DisplayOptionsDialog row is clicked,
 * then dismisses that dialog in every branch. Action 0 calls setPageMode(true, false), 1 calls
 * (true, true), 2 calls (false, false) and any other value calls (false, true).
 */
package app.reader.ui;

import android.view.View;

import com.test.hftq.reader.PDFReaderActivity;

import androidx.fragment.app.FragmentActivity;

public final class ViewModeClickListener implements View.OnClickListener {
    public final int action;
    public final DisplayOptionsDialog owner;

    public ViewModeClickListener(DisplayOptionsDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int selected = this.action;
        DisplayOptionsDialog displayOptionsDialog = this.owner;
        ViewModeListener listener;
        switch (selected) {
            case 0:
                FragmentActivity ref1 = displayOptionsDialog.getActivity(); listener = null;

                // The host is fetched on each click; if it does not implement ViewModeListener no
                // mode changes, but the dialog still closes.
                if (ref1 instanceof ViewModeListener) {
                    listener = (ViewModeListener) ref1;
                }

                // setPageMode is called on the host as a PDFReaderActivity, not through
                // ViewModeListener.
                if (listener != null) {
                    ((PDFReaderActivity) listener).setPageMode(true, false);
                }

                displayOptionsDialog.dismiss();
                break;
            case 1:
                FragmentActivity ref = displayOptionsDialog.getActivity(); listener = null;

                // Same lookup as case 0; only the second flag passed differs.
                if (ref instanceof ViewModeListener) {
                    listener = (ViewModeListener) ref;
                }

                if (listener != null) {
                    ((PDFReaderActivity) listener).setPageMode(true, true);
                }

                displayOptionsDialog.dismiss();
                break;
            case 2:
                FragmentActivity ref2 = displayOptionsDialog.getActivity(); listener = null;

                if (ref2 instanceof ViewModeListener) {
                    listener = (ViewModeListener) ref2;
                }

                if (listener != null) {
                    ((PDFReaderActivity) listener).setPageMode(false, false);
                }

                displayOptionsDialog.dismiss();
                break;
            default:
                FragmentActivity ref3 = displayOptionsDialog.getActivity(); listener = null;

                // The default branch covers action 3 and any other value.
                if (ref3 instanceof ViewModeListener) {
                    listener = (ViewModeListener) ref3;
                }

                if (listener != null) {
                    ((PDFReaderActivity) listener).setPageMode(false, true);
                }

                displayOptionsDialog.dismiss();
        }
    }
}
