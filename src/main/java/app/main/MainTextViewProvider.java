/*
 * Looks up one of two text views in MainActivity when b is called, chosen by viewKind: 0 gives
 * tvFileCount, any other value gives tvEmptyFiles.
 */
package app.main;

import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.main.MainActivity;

public final class MainTextViewProvider implements eb.a_2 {
    public final int viewKind;
    public final MainActivity activity;

    public MainTextViewProvider(MainActivity mainActivity, int viewKind) {
        this.viewKind = viewKind;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        // Nothing is cached: each call runs findViewById again, which returns null if the id is
        // not in the current layout.
        switch (this.viewKind) {
            case 0:
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvFileCount);
            default:
                int i2 = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvEmptyFiles);
        }
    }
}
