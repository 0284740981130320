/*
 * Checks storage access on resume once MainActivity has set its handled flag, then either starts a
 * refresh coroutine or shows the guide, and stops observing.
 */
package app.main;

import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.main.MainActivity;

public final class StoragePermissionObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final MainActivity activity;

    public StoragePermissionObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        if (this.activity.handled) {
            boolean z = true;
            // API 30 and above need all-files access from isExternalStorageManager; older versions
            // need WRITE_EXTERNAL_STORAGE granted, where 0 is PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 30) {
                z = Environment.isExternalStorageManager();
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                z = false;
            }
            if (z) {
                pb.z_2.p(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> RefreshMainLambdaKt.refreshMainLambda(this.activity, (kotlin.coroutines.Continuation) cont), 3);
            } else {
                this.activity.showGuideIfNeeded();
            }
            // Removal happens only inside the handled check, so while handled is false the
            // observer stays registered and checks again on each resume.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
