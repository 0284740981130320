/*
 * Supplies values for the split progress activity by index. Indexes 0 to 3 read intent extras for
 * the file path, password, split pages and target file name, and every other index looks up a
 * progress circle view. A missing string extra becomes the empty string, so those three cases
 * never return null.
 */
package app.split;

import com.test.hftq.tools.split.SplitProgressActivity;
import com.test.hftq.view.ProgressCircle;

import java.io.File;

public final class ProgressViewSupplier implements eb.a_2 {
    final public int index;
    final public SplitProgressActivity activity;

    public ProgressViewSupplier(SplitProgressActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // Shared default for the three string cases, and each case overwrites it only when its
        // extra is present.
        String str = "";
        SplitProgressActivity activity = this.activity;
        switch (index) {
            case 0:
                int i = SplitProgressActivity.defaultValue;
                String stringExtra2 = activity.getIntent().getStringExtra("KEY_FILE_PATH");
                if (stringExtra2 != null) {
                    str = stringExtra2;
                }
                // A missing path extra still produces a File object, built from the empty string,
                // rather than null.
                return new File(str);
            case 1:
                int i2 = SplitProgressActivity.defaultValue;
                String stringExtra3 = activity.getIntent().getStringExtra("KEY_PASSWORD");
                if (stringExtra3 != null) {
                    str = stringExtra3;
                }
                return str;
            case 2:
                int i3 = SplitProgressActivity.defaultValue;
                int[] intArrayExtra = activity.getIntent().getIntArrayExtra("KEY_SPLIT_PAGES");
                // Without the extra the result is a one-element array holding 0, so the caller
                // always gets at least one page index.
                return intArrayExtra == null ? new int[]{0} : intArrayExtra;
            case 3:
                int i4 = SplitProgressActivity.defaultValue;
                String stringExtra4 = activity.getIntent().getStringExtra("KEY_TARGET_FILE_NAME");
                if (stringExtra4 != null) {
                    str = stringExtra4;
                }
                return str;

            default:
                int i5 = SplitProgressActivity.defaultValue;
                return (ProgressCircle) activity.findViewById(2131362479);
        }
    }
}
