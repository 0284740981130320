/*
 * Looks up a view of the photo optimisation debug screen by index: 0 the image view, 1 the size
 * seek bar, 2 the threshold seek bar, and any other index the save text. Each result is cast to
 * its widget type at lookup. A layout with a different widget under one of these ids throws
 * ClassCastException, and a missing id gives null.
 */
package app.list;

import com.test.hftq.R;
import com.test.hftq.debug.DebugOptimizePhotoActivity;

import androidx.appcompat.app.AppCompatActivity;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class OptimizeViewFinder implements eb.a_2 {
    public final int index;
    public final DebugOptimizePhotoActivity activity;

    public OptimizeViewFinder(DebugOptimizePhotoActivity debugOptimizePhotoActivity, int index) {
        this.index = index;
        this.activity = debugOptimizePhotoActivity;
    }

    @Override
    public final Object b() {
        AppCompatActivity activityRef = this.activity;
        switch (this.index) {
            case 0: {
                int i = DebugOptimizePhotoActivity.DEFAULT_FLAG;
                return (ImageView) activityRef.findViewById(R.id.imageView);
            }
            case 1: {
                int i = DebugOptimizePhotoActivity.DEFAULT_FLAG;
                return (SeekBar) activityRef.findViewById(R.id.seekBarSize);
            }
            case 2: {
                int i = DebugOptimizePhotoActivity.DEFAULT_FLAG;
                return (SeekBar) activityRef.findViewById(R.id.seekBarThreshold);
            }
            default: {
                int i = DebugOptimizePhotoActivity.DEFAULT_FLAG;
                return (TextView) activityRef.findViewById(R.id.saveText);
            }
        }
    }
}
