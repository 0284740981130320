/*
 * Runnable posted with a view or activity as target, with mode choosing one deferred UI action.
 * Modes 0, 2 and 6 advance or animate progress screens, and mode 1 offsets a slot view. Mode 3
 * sizes the merge progress animation from the input file sizes. Mode 4 resets a page view field,
 * mode 5 shows an interstitial on a split screen, and any other mode shows the transparent dialog
 * again. The target must be the class its mode casts to.
 */
package app.startup;

import app.consent.InterstitialAdHolder;
import kotlin.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.merge.ui.BaseLifecycleActivity;
import app.split.SplitBaseActivity;
import app.ui.base.BaseActivity;
import app.ui.base.TransparentDialogFragment;
import app.widget.SlotView;

import android.view.KeyEvent;

import com.test.hftq.splash.SplashActivity;
import com.test.hftq.tools.imagetopdf.ITPProgressActivity;
import com.test.hftq.tools.merge.MergeProgressActivity;
import com.test.hftq.tools.split.SplitProgressActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import pages.PageView;

public final class TargetRunnable implements Runnable {
    public final KeyEvent.Callback target;
    public final int mode;

    public TargetRunnable(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                ((SplashActivity) this.target).startNextScreen();
                return;
            }
            case 1: {
                SlotView selectedSlot = (SlotView) this.target;
                // Shifts the view down by half of height minus width. A 300 by 200 view moves 50
                // pixels, and a view wider than it is tall moves up.
                selectedSlot.setTranslationY((float) (selectedSlot.getHeight() - selectedSlot.getWidth()) / 2.0F);
                return;
            }
            case 2: {
                int valueDefault = ITPProgressActivity.DEFAULT_VALUE;
                ((ITPProgressActivity) this.target).animateProgress();
                return;
            }
            case 3: {
                int defaultFlag = MergeProgressActivity.DEFAULT_FLAG;
                long totalBytes = 0;

                // The first element of each pending pair must be a File. File.length counts a
                // missing file as 0 bytes.
                for (Pair entry : (ArrayList<Pair>) BaseLifecycleActivity.pendingRecords) {
                    totalBytes = totalBytes + ((File) entry.getFirst()).length();
                }

                // Duration grows with the total file size, capped at 30 seconds.
                long fillDuration = (totalBytes >> 12) + 5000;
                if (fillDuration > 30000) {
                    fillDuration = 30000;
                }

                MergeProgressActivity activity = (MergeProgressActivity) this.target;
                activity.progressAnimator.setDuration(fillDuration);
                activity.progressAnimator.start();
                return;
            }
            case 4: {
                PageView toolbaranim = (PageView) this.target;
                toolbaranim.pendingState = -1;
                return;
            }
            case 5: {
                InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.INSTANCE;
                InterstitialAdHolder.show((SplitBaseActivity) this.target, false, null, 6);
                return;
            }
            case 6: {
                int spValue = SplitProgressActivity.defaultValue;
                ((SplitProgressActivity) this.target).startProgressAnimation();
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) this.target;
                TransparentDialogFragment dialogFragment = activity.navBarState;
                // The dialog is shown only when it is not already added and the fragment manager
                // has not saved its state, since committing after a state save throws.
                if (!dialogFragment.isAdded() && !activity.getSupportFragmentManager().isStateSaved()) {
                    try {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();

                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Removing before adding lets the same fragment instance be shown again in
                        // one transaction.
                        transaction.remove(dialogFragment);
                        String tag = TransparentDialogFragment.class.getSimpleName();
                        // These flags follow the same steps DialogFragment.show takes, so
                        // dismissal handling stays consistent.
                        dialogFragment.dismissed = false;
                        dialogFragment.shownByMe = true;
                        transaction.add(dialogFragment, tag);
                        dialogFragment.viewDestroyed = false;
                        // commit returns the back stack entry id, which is stored for a later
                        // dismiss.
                        dialogFragment.backStackId = transaction.commit();
                        return;
                    } catch (IllegalStateException e) {
                        // When the commit fails, the exception is printed and the dialog stays
                        // hidden.
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
