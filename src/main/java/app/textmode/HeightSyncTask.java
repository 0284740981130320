/*
 * Runnable that sets a page fragment's text view minimum height to the current height of a given
 * view, so the text fills at least that view. It does nothing while the fragment has no text view,
 * and both ids run the same steps.
 */
package app.textmode;

import android.view.View;
import android.widget.TextView;

public final class HeightSyncTask implements Runnable {
    public final int id;
    public final PageFragment fragment;
    public final View view;

    public HeightSyncTask(PageFragment pagefragment, View view, int id) {
        this.id = id;
        this.fragment = pagefragment;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (id) {
            case 0: {
                TextView pageText = this.fragment.pageText;
                if (pageText != null) {
                    pageText.setMinHeight(this.view.getHeight());
                }
                return;
            }
            default: {
                TextView pageText = this.fragment.pageText;
                if (pageText != null) {
                    pageText.setMinHeight(this.view.getHeight());
                }
                return;
            }

        }
    }
}
