/*
 * Common base for the app's activities. It counts started activities, records which activity
 * launched which, and keeps the current one in RBApplication.component. An activity recreated from
 * saved state hands over to the splash screen; otherwise creation sizes the status-bar spacer view
 * and registers result launchers. startActivityForResult drops a repeat launch of the same target
 * within 500 ms. Like startActivities, it stores the launcher's class name in launchedFrom, which
 * getLaunchedFrom reads back.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.coroutines.Continuation;
import app.billing.ActivityActionRunnable;
import app.consent.ActivityTracker;
import app.consent.InterstitialAdHolder;
import app.docs.AppLogger;
import androidx.activity.result.contract.ActivityResultContracts;
import app.main.BackPressCallback;
import app.reader.tasks.MessageRunnable;
import app.startup.TargetRunnable;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Number of activities between onStart and onStop, shared by all subclasses.
     */
    public static int startedCount;
    /**
     * A value of 0 means the height has not been read yet, so a real height of 0 is looked up
     * again on each call.
     */
    public static int statusBarHeightCache;
	/**
	 * Maps a target activity's class name to the class name of the activity that launched it.
	 */
	public static final LinkedHashMap launchedFrom = new LinkedHashMap();
    public static String lastActivityName = "";
    public boolean isResult;
    public String lastClassName;
    /**
     * Debounce key (target class name or intent action) and the time of the last
     * startActivityForResult call.
     */
    public long lastStartTime;
    public ActivityResultLauncher cameraActivityLauncher;
    /**
     * ResultCallback kind 0 resumes this with the camera launcher's outcome and then clears it.
     */
    public Continuation pendingWork;
    public final TransparentDialogFragment navBarState = new TransparentDialogFragment();

    public BaseActivity() {
    }

    public static void markForResume(BaseActivity baseActivity) {
        baseActivity.isResult = true;
		// The flag is always set, but the task is posted only once the lifecycle has reached
		// RESUMED.
		if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
			baseActivity.runOnUiThread(new TargetRunnable(baseActivity, 7));
        }
    }

    public static void refreshUi(BaseActivity a) {
        a.runOnUiThread(new ActivityActionRunnable(5, a, false));
    }

    public final int getNavigationBarHeight() {
        // getIdentifier returns 0 when the system has no such dimen, and then the app default is
        // used; unlike the status bar height, this value is not cached.
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        }
        return getResources().getDimensionPixelSize(R.dimen.irr_default_navigation_bar_height);
    }

    public final String getLaunchedFrom() {
        String str = (String) launchedFrom.get(getClass().getName());
        return str == null ? "" : str;
    }

    public final int getStatusBarHeight() {
        int i = statusBarHeightCache;
        if (i != 0) {
            return i;
        }
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            i = getResources().getDimensionPixelSize(identifier);
        } else {
            i = getResources().getDimensionPixelSize(R.dimen.irr_default_status_bar_height);
        }
        statusBarHeightCache = i;
        return i;
    }

    public final void showMessage(int i) {
        // runOnUiThread lets callers on any thread show the message.
        runOnUiThread(new MessageRunnable(this, i, 7));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
		// A saved bundle means the system recreated the activity. Unless this is the splash or the
		// splash is showing, the splash is started and this instance finishes before any launcher
		// is registered.
		if (bundle != null && !(this instanceof SplashActivity) && !SplashActivity.splashVisible.get()) {
			Intent intent = new Intent(this, SplashActivity.class);
			intent.setFlags(268468224);
			startActivity(intent);
			AppLogger.logJsonWithTag("BaseActivity", "start splash activity");
			finish();
			return;
		}

		ViewGroup.LayoutParams layoutParams;
        // Only a layout that already has this spacer view gets its height set to the status bar
        // height.
        View findViewById = findViewById(R.id.fr_status_bar);
        if (findViewById == null) {
            layoutParams = null;
        } else {
            layoutParams = findViewById.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = getStatusBarHeight();
        }
		if (findViewById != null) {
			findViewById.setLayoutParams(layoutParams);
		}

        // Launchers must be registered during creation, before the activity starts. The permission
        // launcher's handle is not kept, and its callback shows a message when permission is
        // denied.
        this.cameraActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
        BackPressCallback callback = new BackPressCallback(this, 1);
        getLifecycle().addObserver(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, so a newer activity's
        // registration survives.
        if (Intrinsics.areEqual(RBApplication.component, this)) {
            RBApplication.component = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lastActivityName = getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            Set pendingClasses = InterstitialAdHolder.pendingClasses;
            if (pendingClasses.contains(getClass().getName())) {
                InterstitialAdHolder.show(this, true, null, 4);
                pendingClasses.remove(getClass().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startedCount++;
        Intrinsics.areEqual(null, "android.permission.WRITE_EXTERNAL_STORAGE");
        RBApplication.component = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        startedCount = --startedCount;
        if (startedCount == 0) {
            System.currentTimeMillis();
        }
        // The splash keeps itself as the component after stopping; other activities clear it if it
        // is still theirs.
        if (Intrinsics.areEqual(RBApplication.component, this) && !(RBApplication.component instanceof SplashActivity)) {
            RBApplication.component = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Any focus change on a non-splash activity, gained or lost, finishes the splash and marks
        // it launched.
        if (this instanceof SplashActivity) {
            return;
        }
        if (SplashActivity.instance != null) {
            SplashActivity.instance.finish();
        }
        SplashActivity.instance = null;
        SplashActivity.isLaunched = true;
    }

    @Override
    public final void startActivities(Intent[] intentArr) {
        String className;
        super.startActivities(intentArr);
        if (intentArr != null) {
            for (Intent intent : intentArr) {
                ComponentName componentName = intent.getComponent();
                if (componentName != null) {
                    className = componentName.getClassName();
                } else {
                    className = null;
                }
                // Recording stops at the first intent without a class name, though super has
                // already started all of them.
                if (className != null && className.length() != 0) {
                    launchedFrom.put(className, getClass().getName());
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        // Plain startActivity calls also arrive here, since Activity routes them through this
        // method.
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = "";
        String str = "";
        boolean z = true;
        if (intent.getComponent() != null) {
            ComponentName componentName = intent.getComponent();
            if (componentName != null) {
                str = componentName.getClassName();
            }
            String className = str != null ? str : "";
            // A repeat within 500 ms is dropped: the same target at 1000 ms and again at 1300 ms
            // gives 1000 >= 800. The time is refreshed even for dropped calls, so quick taps keep
            // extending the window, and intents with neither a class nor an action always pass.
            if (className.equals(this.lastClassName) && this.lastStartTime >= System.currentTimeMillis() - 500) {
                z = false;
            }
            this.lastClassName = className;
            this.lastStartTime = System.currentTimeMillis();
        } else if (intent.getAction() != null) {
            String action2 = intent.getAction();
            if (action2 != null) {
                action = action2;
            }
            if (action.equals(this.lastClassName) && this.lastStartTime >= System.currentTimeMillis() - 500) {
                z = false;
            }
            this.lastClassName = action;
            this.lastStartTime = System.currentTimeMillis();
        }
		if (z) {
            super.startActivityForResult(intent, i, bundle);
            ActivityTracker activityTracker = ActivityTracker.instance;
            boolean z2 = true;
            ComponentName targetComponent = intent.getComponent();
            // The flag becomes true for a target outside this package or without a component, or
            // for this same class; once true, it stays true through later in-package launches.
            if (Intrinsics.areEqual(targetComponent != null ? targetComponent.getPackageName() : null, getPackageName())) {
                ComponentName sameComponent = intent.getComponent();
                if (!Intrinsics.areEqual(sameComponent != null ? sameComponent.getClassName() : null, getClass().getName()) && !ActivityTracker.flag) {
                    z2 = false;
                }
            }
            ActivityTracker.flag = z2;
            ComponentName componentName = intent.getComponent();
            String className = componentName != null ? componentName.getClassName() : null;
            if (className == null || className.length() == 0) {
                return;
            }
            // Only launches that pass the debounce are recorded.
            launchedFrom.put(className, getClass().getName());
        }
    }
}
