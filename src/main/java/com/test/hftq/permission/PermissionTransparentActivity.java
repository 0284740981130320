/*
 * Obtains storage access for the app and finishes. When all-files access (Android 11 and up) or
 * WRITE_EXTERNAL_STORAGE is held, it sets RESULT_OK and calls PermissionEvents.onStorageGranted();
 * otherwise it finishes with no result. onCreate reports an existing grant at once, requests the
 * legacy permission through a result launcher, or posts pendingCheck on the main-thread handler
 * and opens a settings screen. For the settings route, timeoutAt is moved ahead just before launch
 * and onRestart re-checks access. A recreated instance never prompts again.
 */
package com.test.hftq.permission;

import kotlin.jvm.internal.Intrinsics;

import A3.b_2;

import A4.f_2;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.ui.base.BaseActivity;

import events.PermissionEvents;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import nb.d_2;

import prefs.PreferenceStore;

public final class PermissionTransparentActivity extends BaseActivity {
    public static final int $stable = 0;
    // Time until which the posted permission check keeps waiting, ten seconds ahead.
    public long timeoutAt;
    /**
     * Bound to the main looper, so anything posted here, such as pendingCheck, runs on the UI
     * thread.
     */
    public final Handler handler;
    public final f_2 pendingCheck;

    /**
     * timeoutAt starts counting from construction and is pushed forward again right before a
     * settings screen is launched.
     */
    public PermissionTransparentActivity() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long millis = TimeUnit.SECONDS.toMillis(10L);
        long j = elapsedRealtime + millis;
        this.timeoutAt = j;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCheck = new f_2(this, 28);
    }

    /**
     * From API 28 the standard application-details action with a package URI is used; older
     * releases get an explicit InstalledAppDetails component with the package name as an extra. It
     * is also the fallback for any vendor screen that does not resolve.
     */
    public static Intent appDetailsSettingsIntent(String str) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", str, null));
        } else {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            Intrinsics.checkNotNull(intent.putExtra("com.android.settings.ApplicationPkgName", str));
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = Build.VERSION.SDK_INT;
        // A non-null bundle means the activity is being recreated, so it shows no prompt and only
        // finishes, adding RESULT_OK and the granted event when access is already held.
        if (bundle != null) {
            if ((i < 30 || !Environment.isExternalStorageManager()) && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                finish();
                return;
            }
            setResult(-1);
            finish();
            PermissionEvents.onStorageGranted();
            return;
        }
        // Already granted: the result is set before finish() so that the caller receives
        // RESULT_OK.
        if ((i >= 30 && Environment.isExternalStorageManager()) || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            setResult(-1);
            finish();
            PermissionEvents.onStorageGranted();
        } else if (i >= 30 || !(PreferenceStore.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", true) || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
            // Queued on the main thread before any settings screen is started.
            this.handler.post(this.pendingCheck);

            String packageName = getPackageName();
            String str = "package:" + packageName;
            Uri parse = Uri.parse(str);
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", parse);
            // 131072 is PackageManager.MATCH_DEFAULT_ONLY. If the all-files-access screen is
            // missing on API 30 and up, or the device is older, control falls through to the
            // manufacturer screens.
            if (i >= 30 && getPackageManager().resolveActivity(intent, 131072) != null) {
                startActivity(intent);
                return;
            }

            // Vendor-specific permission screens, falling back to the app details page.
            Intent intent2 = null;
            String str2 = Build.MANUFACTURER;
            if (str2 != null) {
                // Matching is exact and case-sensitive, so "Xiaomi" picks the MIUI editor while
                // "xiaomi" or any unlisted maker gets the app details intent.
                switch (str2) {
                    case "OPPO":
                        Intent oppo = new Intent();
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        oppo.setFlags(268435456);
                        oppo.putExtra("packageName", getPackageName());
                        oppo.setComponent(new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
                        intent2 = oppo;
                        break;
                    case "vivo":
                        Intent intent3 = new Intent();
                        String str3 = Build.MODEL;
                        Intrinsics.checkNotNullExpressionValue(str3, "MODEL");
                        // The PurviewTabActivity screen is used when d_2.O holds for "Y85" but not
                        // for "Y85A", or holds for "vivo Y53L"; every other model gets the
                        // soft-permission detail screen.
                        if ((!d_2.O(str3, "Y85", false) || d_2.O(str3, "Y85A", false)) && !d_2.O(str3, "vivo Y53L", false)) {
                            intent3.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                            intent3.setAction("secure.intent.action.softPermissionDetail");
                            intent3.putExtra("packagename", getPackageName());
                        } else {
                            intent3.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                            intent3.putExtra("packagename", getPackageName());
                            intent3.putExtra("tabId", "1");
                        }

                        intent2 = intent3;

                        break;
                    case "LG":
                        Intent intent4 = new Intent("android.intent.action.MAIN");
                        intent4.setFlags(268435456);
                        intent4.putExtra("packageName", getPackageName());
                        intent4.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"));

                        intent2 = intent4;
                        break;
                    case "Meizu":
                        Intent intent5 = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent5.addCategory("android.intent.category.DEFAULT");
                        intent5.putExtra("packageName", getPackageName());

                        intent2 = intent5;
                        break;
                    case "HUAWEI":
                        Intent intent6 = new Intent();
                        intent6.setFlags(268435456);
                        intent6.putExtra("packageName", getPackageName());
                        intent6.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));

                        intent2 = intent6;
                        break;
                    case "Xiaomi":
                        Intent intent7 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent7.putExtra("extra_pkgname", getPackageName());
                        intent7.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));

                        intent2 = intent7;
                        break;
                    default:
                        String packageName2 = getPackageName();
                        Intent defaultIntent = appDetailsSettingsIntent(packageName2);
                        intent2 = defaultIntent;
                        break;
                }
            } else {
                String packageName3 = getPackageName();
                intent2 = appDetailsSettingsIntent(packageName3);
            }

            // Any vendor intent that has no matching activity on this device is replaced by the
            // app details intent.
            if (this.getPackageManager().resolveActivity(intent2, 131072) == null) {
                String packageName4 = getPackageName();
                intent2 = appDetailsSettingsIntent(packageName4);
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long millis2 = TimeUnit.SECONDS.toMillis(10L);
            // Restarts the ten-second window from the moment the screen is launched, not from
            // construction.
            timeoutAt = elapsedRealtime + millis2;
            startActivity(intent2);
        } else {
            // Below Android 11 the legacy storage permission is requested directly.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new b_2(this, 19)).launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Runs when the activity comes back from being stopped, for example after a settings screen.
     * It finishes either way, giving RESULT_OK and the granted event only if access is now held.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if ((Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            setResult(-1);
            finish();
            PermissionEvents.onStorageGranted();
        } else {
            finish();
        }
    }
}
