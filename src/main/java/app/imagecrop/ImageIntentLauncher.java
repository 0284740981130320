/*
 * Opens an image screen for an image position through the given activity result launcher. Kind 0
 * goes from the select screen to the full-screen viewer, and every other kind goes from the sort
 * screen to the edit screen. Both pass the position as the KEY_IMAGE_POSITION extra and return
 * Unit, so the launcher's result callback handles what comes back.
 */
package app.imagecrop;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageIntentLauncher implements Function1 {
    public final int kind;
    public final ActivityResultLauncher launcher;
    public final BaseAppActivity activity;

    public ImageIntentLauncher(ActivityResultLauncher launcher, BaseAppActivity activity, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher activityLauncher = this.launcher;
        BaseAppActivity baseAppActivity = this.activity;
        int kind = this.kind;
        // The argument must be an Integer; a null or any other type throws here.
        int position = (Integer) obj;
        switch (kind) {
            case 0: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // The activity is cast to ITPSelectActivity, so kind 0 only works when the
                // launcher was built with that screen.
                Intent intentPutExtra = new Intent((ITPSelectActivity) baseAppActivity, (Class<?>) ITPFullScreenImageActivity.class).putExtra("KEY_IMAGE_POSITION", position);
                activityLauncher.launch(intentPutExtra);
                return unit;
            }
            default: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                // This cast requires an ITPSortActivity, so the default kind only works from the
                // sort screen.
                Intent intentPutExtra2 = new Intent((ITPSortActivity) baseAppActivity, (Class<?>) ITPEditImageActivity.class).putExtra("KEY_IMAGE_POSITION", position);
                activityLauncher.launch(intentPutExtra2);
                return unit;
            }
        }
    }
}
