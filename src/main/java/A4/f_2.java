package A4;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.test.hftq.permission.PermissionTransparentActivity;

/**
 * Kind 28: while the user is on a settings screen, checks storage access every 500 ms until
 * PermissionTransparentActivity.timeoutAt; once granted it brings the activity back to the front,
 * whose onRestart then reports the grant.
 */
public final class f_2 implements Runnable {
    public final PermissionTransparentActivity activity;
    public final int kind;

    public f_2(PermissionTransparentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean granted = (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager())
                || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (granted) {
            // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT.
            activity.startActivity(new Intent(activity, PermissionTransparentActivity.class).addFlags(131072));
        } else if (SystemClock.elapsedRealtime() < activity.timeoutAt && !activity.isFinishing()) {
            activity.handler.postDelayed(this, 500L);
        }
    }
}
