/*
 * Seek bar listener for the photo optimisation debug screen, where kind tells which of the two
 * bars it is attached to. While a bar moves, the status text is rebuilt with two numbers: one
 * bar's progress divided by 1000, then the other bar's raw progress. When the user lets go, a
 * mutable copy of the activity's bitmap is put into the image view. The two branches of each
 * callback differ only in which bar's value comes from the progress argument.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.test.hftq.debug.DebugOptimizePhotoActivity;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final DebugOptimizePhotoActivity activity;

    public SeekBarHandler(DebugOptimizePhotoActivity debugOptimizePhotoActivity, int kind) {
        this.kind = kind;
        this.activity = debugOptimizePhotoActivity;
    }

    private final void resetBar(SeekBar seekBar) {
    }

    private final void clearBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        DebugOptimizePhotoActivity activity;
        switch (kind) {
            case 0:
                activity = this.activity;
                Object saveValue = activity.saveButton.getValue();
                Intrinsics.checkNotNullExpressionValue(saveValue, "getValue(...)");
                TextView value = (TextView) saveValue;
                StringBuilder sb = new StringBuilder();
                Object factorValue = activity.secondSeekBar.getValue();
                Intrinsics.checkNotNullExpressionValue(factorValue, "getValue(...)");
                SeekBar firstSeekBar = (SeekBar) factorValue;

                // Here the moving bar gives the second number and the activity's second bar gives
                // the first. For example, a second bar at 250 and progress 40 show 0.25 and 40.
                value.setText(sb.append("影响因子: ").append(((float) firstSeekBar.getProgress()) / ((float) 1000)).append("， 阈值: ").append(progress).toString());
                return;
            default:
                activity = this.activity;
                Object saveValue1 = activity.saveButton.getValue();
                Intrinsics.checkNotNullExpressionValue(saveValue1, "getValue(...)");
                TextView textView1 = (TextView) saveValue1;

                StringBuilder sb1 = new StringBuilder();
                Object thresholdValue = activity.firstSeekBar.getValue();
                Intrinsics.checkNotNullExpressionValue(thresholdValue, "getValue(...)");
                SeekBar secondSeekBar = (SeekBar) thresholdValue;

                // Here the moving bar gives the first number, divided by 1000, and the activity's
                // first bar gives the second. For example, progress 1500 with the other bar at 12
                // shows 1.5 and 12.
                textView1.setText(sb1.append("影响因子: ").append(((float) progress) / ((float) 1000)).append("， 阈值: ").append(secondSeekBar.getProgress()).toString());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing happens when a drag starts; only the end of a drag triggers work.
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        Bitmap bitmap;
        DebugOptimizePhotoActivity activity;
        Bitmap copy;
        switch (kind) {
            case 0:
                activity = this.activity;
                bitmap = activity.bitmap;
                // If no bitmap is loaded, a finished drag does nothing.
                if (bitmap != null) {
                    // Copying with the source config and mutable set to true leaves the activity's
                    // bitmap untouched. The copy can come back null if allocation fails, and then
                    // nothing is shown.
                    copy = bitmap.copy(bitmap.getConfig(), true);
                    if (copy != null) {
                        BaseActivity.markForResume(activity);

                        BaseActivity.refreshUi(this.activity);
                        Object imageValue = activity.imageView.getValue();
                        Intrinsics.checkNotNullExpressionValue(imageValue, "getValue(...)");
                        ImageView imageView = (ImageView) imageValue;
                        imageView.setImageBitmap(copy);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as kind 0; every kind other than 0 takes this path.
                activity = this.activity;
                bitmap = activity.bitmap;
                if (bitmap != null) {
                    copy = bitmap.copy(bitmap.getConfig(), true);
                    if (copy != null) {
                        BaseActivity.markForResume(activity);

                        BaseActivity.refreshUi(this.activity);
                        Object imageValue = this.activity.imageView.getValue();
                        Intrinsics.checkNotNullExpressionValue(imageValue, "getValue(...)");
                        ImageView imageView = (ImageView) imageValue;
                        imageView.setImageBitmap(copy);
                    }
                }
                return;
        }
    }
}
