/*
 * Refreshes the minimum height of each page's text after an animation finishes. On end it walks
 * the fragments held by the activity's PageAdapter and posts a HeightSyncTask (id 1) to every
 * fragment view that exists, so each text view is sized to its page view's height. Whatever id the
 * listener was built with, the same steps run.
 */
package app.textmode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.test.hftq.reader.textmode.TextModeActivity;

import app.ui.files.PageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in onAnimationEnd; both branches carry the same steps, so any
     * value gives the same behaviour.
     */
    public final int id;
    public final TextModeActivity activity;

    public AnimationEndListener(TextModeActivity org, int id) {
        this.id = id;
        this.activity = org;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                PageAdapter adapter = activity.pageAdapter;
                // With no adapter or no fragment array, nothing is posted; a fragment whose view
                // is not created or already gone is skipped.
                if (adapter != null) {
                    PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                    if (fragments != null) {
                        for (PageFragment fragment : fragments) {
                            View rootView = fragment.getView();
                            if (rootView != null) {
                                // Posting defers reading getHeight() until the queued runnable
                                // runs on the view's thread, instead of reading it inside the
                                // animator callback.
                                rootView.post(new HeightSyncTask(fragment, rootView, 1));
                            }
                        }
                    }
                }
                return;

            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                PageAdapter adapter = activity.pageAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = (PageFragment[]) adapter.fragments;
                    if (fragments != null) {
                        for (PageFragment fragment : fragments) {
                            View rootView = fragment.getView();
                            if (rootView != null) {
                                rootView.post(new HeightSyncTask(fragment, rootView, 1));
                            }
                        }
                    }
                }
                return;

            }

        }
    }
}
