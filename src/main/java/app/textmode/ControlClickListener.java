/*
 * Handles the text-mode reader's control buttons, with the id given at construction picking the
 * action: toggling night mode, closing the screen, stepping to the previous or next page,
 * shrinking or enlarging the text, or toggling full screen. Settings are written to the activity
 * first. They are then pushed into every PageFragment the PageAdapter holds, both into its stored
 * field and, where one exists, into its live TextView, so pages created later pick up the same
 * state in PageFragment.onViewCreated.
 */
package app.textmode;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.hftq.reader.textmode.TextModeActivity;

import app.docs.AppLogger;

import app.ui.files.PageAdapter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ControlClickListener implements View.OnClickListener {
    public final int id;
    public final TextModeActivity activity;

    public ControlClickListener(TextModeActivity org, int id) {
        this.id = id;
        this.activity = org;
    }

    @Override
    public final void onClick(View it) {
        // Loop counter shared by the fragment loops of cases 0, 4 and 5; only one case runs per
        // click, so it starts at 0 each time.
        int index = 0;
        TextModeActivity activity = this.activity;
        switch (id) {
            case 0: {
                // XOR with true flips the flag; the icon, the pager background and every page then
                // follow the new value.
                activity.nightMode ^= true;
                Object icon = activity.nightModeIconLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(icon, "getValue(...)");
                ((ImageView) icon).setImageResource(activity.nightMode ? 2131231201 : 2131231198);
                activity.getViewPager().setBackgroundColor(activity.nightMode ? -16777216 : -1);
                PageAdapter adapter = activity.pageAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                    if (fragments != null) {
                        int length = fragments.length;
                        for (; index < length; index++) {
                            PageFragment fragment = fragments[index];
                            // The flag is stored even when the fragment has no context yet, so its
                            // colour is still applied later when its view is created.
                            fragment.nightMode = activity.nightMode;
                            Context context = fragment.getContext();
                            if (context != null) {
                                TextView pageText = fragment.pageText;
                                if (pageText != null) {
                                    pageText.setTextColor(ContextCompat.getColor(context, fragment.nightMode ? 2131099748 : 2131099733));
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 1:
                activity.finish();
                return;

            case 2:
                // currentPage is zero-based, so at page 0 the click does nothing; otherwise the
                // pager animates one page back, and currentPage itself is not changed here.
                if (activity.currentPage > 0) {
                    activity.getViewPager().setCurrentItem(activity.currentPage - 1, true);
                }
                return;

            case 3:
                // With pageCount 10 the last index is 9, so a click on page 9 does nothing, while
                // a click on page 8 animates the pager to 9.
                if (activity.currentPage < activity.pageCount - 1) {
                    activity.getViewPager().setCurrentItem(activity.currentPage + 1, true);
                }
                return;

            case 4: {
                float size = activity.textSize;
                // Text is never shrunk to 2sp or below
                if (!(size - 2 <= 2.0F)) {
                    // From the default of 14, clicks give 12, 10, 8, 6 and then 4; at 4 the test 4
                    // - 2 <= 2 holds, so the size stays at 4.
                    activity.textSize = size - 2;
                    PageAdapter adapter = activity.pageAdapter;
                    if (adapter != null) {
                        PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                        if (fragments != null) {
                            int length = fragments.length;
                            for (; index < length; index++) {
                                PageFragment fragment = fragments[index];
                                // Stored on the fragment as well as on its view, so a page whose
                                // text view does not exist yet still gets the size in
                                // onViewCreated.
                                float newSize = fragment.textSize = activity.textSize;
                                TextView pageText = fragment.pageText;
                                if (pageText != null) {
                                    pageText.setTextSize(newSize);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 5: {
                // Each click adds 2, so 14 becomes 16, and the new size is pushed to all pages in
                // the same way as in case 4.
                activity.textSize += (float) 2;
                PageAdapter adapter = activity.pageAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                    if (fragments != null) {
                        int length = fragments.length;
                        for (; index < length; index++) {
                            PageFragment fragment = fragments[index];
                            float newSize = fragment.textSize = activity.textSize;
                            TextView pageText = fragment.pageText;
                            if (pageText != null) {
                                pageText.setTextSize(newSize);
                            }
                        }
                    }
                }
                return;
            }

            default: {
                ArrayList logEntries = AppLogger.logEntries;
                // The current full-screen flag is logged as a string before it is inverted.
                AppLogger.logObject(String.valueOf(activity.fullScreen));
                activity.setFullScreen(!activity.fullScreen);
                return;
            }
        }
    }
}
