/*
 * A single ViewPager2 page-change callback type whose behaviour depends on id, with the target
 * cast to a different type for each id. Id 0 drives the text-mode reader: it slides the next page
 * while scrolling and updates the page indicator. Id 1 syncs the select checkbox of the
 * full-screen image viewer, and id 2 calls apply(false) on a Toggle on any scroll-state change or
 * page selection. Id 3 holds an ArrayList of further callbacks and forwards each event to them in
 * list order. Events an id does not handle are ignored, except that onPageSelected sends any id
 * other than 0, 1 and 2 to the forwarding branch.
 */
package app.textmode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

import app.imagecrop.BaseAppActivity;

import app.ui.files.PageAdapter;

import controls.Toggle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class DispatchingListener extends OnPageChangeCallback {
    /**
     * Chooses the branch in each override; the target must have the type that id expects, or the
     * cast throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public DispatchingListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        switch (id) {
            case 2: {
                ((Toggle) target).apply(false);
                return;
            }
            case 3: {
                try {
                    // If a callback adds or removes callbacks during this loop, the ArrayList
                    // iterator throws ConcurrentModificationException, which is rethrown as
                    // IllegalStateException with a clearer message.
                    for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);

                }
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

        switch (id) {
            case 0: {
                // The page to the right of the one being scrolled; nothing happens when position
                // is already the last page.
                int nextPosition = position + 1;
                TextModeActivity activity = (TextModeActivity) this.target;
                if (nextPosition < activity.pageCount) {
                    PageAdapter adapter = activity.pageAdapter;
                    if (adapter != null) {
                        PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                        if (fragments != null) {
                            Fragment nextFragment = fragments[nextPosition];
                            if (nextFragment != null) {
                                // Slides the upcoming page in from the right while scrolling
                                float translateX = (positionOffset - 1.0f);
                                View nextView = nextFragment.getView();
                                if (nextView != null) {
                                    // With offset 0.25 and a view 1080 px wide, translateX is
                                    // -0.75 and the view is shifted by -810 px; as the offset
                                    // reaches 1, the shift reaches 0.
                                    nextView.setTranslationX(nextView.getWidth() * translateX);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                try {
                    for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPx);
                    }
                    return;
                } catch (ConcurrentModificationException e) {

                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }

            }
            default: {
                return;
            }


        }
    }


    @Override
    public final void onPageSelected(int position) {
        Object target = this.target;

        switch (id) {
            case 0: {
                TextModeActivity activity = (TextModeActivity) target;
                // Stores the zero-based index; the indicator shows it one-based, so position 0 of
                // 12 pages passes the arguments 1 and 12.
                activity.currentPage = position;
                TextView textView = (TextView) activity.pageIndicatorLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(textView, "getValue(...)");
                textView.setText(activity.getString(2131952088, activity.currentPage + 1, activity.pageCount));
                return;
            }
            case 1: {
                int size = ((List) BaseAppActivity.pendingValue).size();
                ITPFullScreenImageActivity activity = (ITPFullScreenImageActivity) target;
                // A position at or past the end of the shared image list closes the viewer instead
                // of reading beyond the list.
                if (size <= position) {
                    activity.finish();
                } else {
                    Object image = ((List) BaseAppActivity.pendingValue).get(position);
                    CheckBox checkBox = (CheckBox) activity.selectCheckBoxLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(checkBox, "getValue(...)");
                    // The checkbox shows whether the image at this position is among the selected
                    // pages.
                    checkBox.setChecked(BaseAppActivity.pages.contains(image));
                }
                return;
            }
            case 2: {
                ((Toggle) target).apply(false);
                return;
            }
            default: {
                try {
                    for (OnPageChangeCallback callback : (ArrayList<OnPageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {

                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }

            }


        }
    }

    /**
     * Builds a forwarding dispatcher (id 3) with an empty list of initial capacity 3; callbacks
     * are added to target before events arrive.
     */
    public DispatchingListener() {
        this.id = 3;
        this.target = new ArrayList<>(3);
    }
}
