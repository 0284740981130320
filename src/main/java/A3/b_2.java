package A3;

import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.permission.PermissionTransparentActivity;

import events.PermissionEvents;

import prefs.PreferenceStore;

/**
 * Kind 19: answer of the WRITE_EXTERNAL_STORAGE request. Granted: RESULT_OK, finish and the
 * storage-granted event. Denied: remembered (so the next request goes to the settings screen) and
 * finish without a result.
 */
public final class b_2 implements ActivityResultCallback {
    public final PermissionTransparentActivity activity;
    public final int kind;

    public b_2(PermissionTransparentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            activity.setResult(-1);
            activity.finish();
            PermissionEvents.onStorageGranted();
        } else {
            PreferenceStore.putBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false);
            activity.finish();
        }
    }
}
