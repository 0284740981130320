/*
 * Starts the app. On a fresh start, onCreate sets up the splash window, ad and reader state, a
 * timeout timer, a permission launcher and idle-time tasks. A launch whose data matches
 * pendingDeepLink skips all of that and calls startNextScreen at once with a PDFReaderActivity
 * intent on top. startNextScreen builds the whole back stack in one startActivities call and then
 * sets the static isLaunched flag. When the activity is recreated from saved state, it reads that
 * flag to decide between finishing and restarting the process.
 */
package com.test.hftq.splash;

import app.consent.ActivityTracker;
import app.consent.AdManager;
import ads.FlowFlags;
import app.consent.InterstitialAdHolder;

import app.docs.AppFlags;

import arrays.ArrayUtils;

import app.ui.base.BaseActivity;

import app.ui.base.ResultCallback;

import kotlin.jvm.internal.Intrinsics;


import app.billing.BillingManager;
import app.billing.ProviderFactory;


import config.ConfigStore;
import app.config.ConfigValues;

import debug.DebugTrace;

import flow.Flows;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Pair;
import kotlin.Lazy;

import androidx.activity.result.ActivityResultLauncher;

import prefs.PreferenceStore;

import settings.ReaderSettings;

import app.startup.IdleTask;
import app.startup.LazyCreator;
import startup.StartupCallback;
import app.startup.TargetRunnable;

import tasks.SplashTimeoutTask;

import kotlin.LazyKt;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.test.hftq.application.RBApplication;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.billing.RetryBillingActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.reader.PDFReaderActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends BaseActivity implements StartupCallback {

    /**
     * Static, so it outlives this instance. Set after startNextScreen launches the stack, and read
     * on restore to choose between finish() and a process restart.
     */
    public static boolean isLaunched;
    public static SplashActivity instance;
    public static final AtomicBoolean splashVisible = new AtomicBoolean(false);
    /**
     * A Uri paired with an optional file path. It is used and cleared when a launch's data equals
     * the Uri.
     */
    public static Pair pendingDeepLink;

    public ActivityResultLauncher permissionLauncher;
    public final Lazy mainIntent = LazyKt.lazy(new LazyCreator(this, 0));
    /**
     * Set only by the deep-link branch of onCreate. It is placed last in the array, so it becomes
     * the visible activity.
     */
    public Intent pendingIntent;
    public final Lazy secondIntentLazy = LazyKt.lazy(new LazyCreator(this, 1));
    public final MutableSharedFlow events = Flows.create(0, 0, 7);
    /**
     * Daemon timer (the true argument) that runs the splash timeout task. Back presses cancel it.
     */
    public final Timer timer = new Timer(true);
    public final Lazy thirdLazy = LazyKt.lazy(new LazyCreator(this, 2));
    public final Lazy fourthLazy = LazyKt.lazy(new LazyCreator(this, 3));
    public final Lazy fifthLazy = LazyKt.lazy(new LazyCreator(this, 4));
    public final Lazy sixthLazy = LazyKt.lazy(new ProviderFactory(9));
    public final Lazy seventhLazy = LazyKt.lazy(new ProviderFactory(8));
    public final MutableStateFlow stateFlag = Flows.createState(false);

    /**
     * startActivities shows the last intent and keeps the earlier ones behind it in order.
     * Example: with mode 1, billing_retry off, a new user with language_action on and no pending
     * intent, the filtered array is main, BillingActivity, LanguageActivity. The language screen
     * shows first, and back returns to billing, then main.
     */
    public final void startNextScreen() {
        ActivityTracker.enabled = false;
        FlowFlags.flag = false;

        // A call after the activity is finishing or destroyed launches nothing and leaves
        // isLaunched false.
        if (!isFinishing()) {
            if (!isDestroyed()) {
                PreferenceStore.putBoolean("KEY_FIRST_SPLASH", false);

                // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK are added only to the root
                // intent.
                Intent intent = ((Intent) mainIntent.getValue()).addFlags(67108864).addFlags(268435456);
                MutableStateFlow mode = AppFlags.mode;
                // A screen whose condition fails is null here, and filterNotNull drops it.
                // RetryBillingActivity needs mode 1, the remote flag and a newer prod version, and
                // it sits below BillingActivity.
                startActivities((Intent[]) ArrayUtils.filterNotNull(new Intent[]{
                        intent,
                        1 == ((Number) mode.getValue()).intValue() && ConfigValues.getBoolean("billing_retry") && AppFlags.isProdVersionNewer() ? new Intent(this, RetryBillingActivity.class) : null,
                        1 == ((Number) mode.getValue()).intValue() ? new Intent(this, BillingActivity.class) : null,
                        PreferenceStore.getBoolean("KEY_NEW_USER_FOR_LANGUAGE", true) && ConfigValues.getBoolean("language_action") ? new Intent(this, LanguageActivity.class) : null,
                        pendingIntent
                }).toArray(new Intent[0]));
                isLaunched = true;
            }
        }
    }

    public final void scheduleDeferredStart() {
        // Posts to the main looper with a 10 ms delay, so the runnable runs on the UI thread from
        // any caller.
        new Handler(Looper.getMainLooper()).postDelayed(new TargetRunnable(this, 0), 10L);
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so back never leaves the splash. It only cancels the timer, which
        // discards the pending timeout task.
        timer.cancel();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        if (savedState != null) {
            super.onCreate(savedState);
            // If the stack was already launched, a restore just closes this copy.
            if (isLaunched) {
                finish();
            } else {
                // Restored before the first launch finished: start over in a fresh process.
                startActivity(new Intent(this, SplashActivity.class));
                System.exit(0);
            }

        } else {
            // Runs before super.onCreate and before the deep-link shortcut, so every fresh
            // creation performs it.
            AdManager.instance.init();

            // Light mode for the whole app (MODE_NIGHT_NO), switched before the base activity is
            // created.
            AppCompatDelegate.setDefaultNightMode(1);

            super.onCreate(savedState);

            boolean debuggableBuild = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Debug extras count only on a debuggable build. Otherwise debugEnabled is false
            // whatever the intent carries.
            AppFlags.debugEnabled = debuggableBuild && getIntent().getBooleanExtra("debug", false);
            if (AppFlags.debugEnabled) {
                BillingManager.freeTrial = getIntent().getBooleanExtra("freetrial", false);
                if (getIntent().getBooleanExtra("sgReward", false)) {
                    ConfigStore.overrides.remove("SG");
                }
            }

            Uri incomingUri = getIntent().getData();
            if (incomingUri != null) {
                // A null pendingDeepLink compares null with a non-null Uri, so the launch falls
                // through to the normal splash.
                if (Intrinsics.areEqual(pendingDeepLink != null ? (Uri) pendingDeepLink.getFirst() : null, getIntent().getData())) {
                    pendingIntent = new Intent(this, PDFReaderActivity.class);

                    String pdfPath = null;
                    if (pendingDeepLink != null) {
                        pdfPath = (String) pendingDeepLink.getSecond();
                    }

                    // A non-empty path goes in as KEY_PDF_PATH. Otherwise the reader gets the Uri
                    // as its data; for example, the pair (uri, "") sends the Uri.
                    if (pdfPath == null || pdfPath.length() == 0) {
                        if (pendingIntent != null) {
                            pendingIntent.setData(pendingDeepLink != null ? (Uri) pendingDeepLink.getFirst() : null);
                        }
                    } else {
                        if (pendingIntent != null) {
                            pendingIntent.putExtra("KEY_PDF_PATH", pendingDeepLink != null ? (String) pendingDeepLink.getSecond() : null);
                        }
                    }

                    // Cleared before launching so the link cannot match again. The return skips
                    // the timer, idle tasks and permission launcher.
                    pendingDeepLink = null;
                    startNextScreen();
                    return;
                }
            }

            if (AppFlags.debugEnabled) {
                int debugValue = DebugTrace.value;
            }

            getWindow().getDecorView().setSystemUiVisibility(5638);
            splashVisible.set(true);
            RBApplication.component = this;
            instance = this;

            InterstitialAdHolder.holders.clear();
            ReaderSettings.enabled = true;

            Looper.myQueue().addIdleHandler(new IdleTask(this, 0));
            // splash_timeout is in seconds and is converted to milliseconds, so 5 becomes 5000.
            timer.schedule(new SplashTimeoutTask(this, 1), TimeUnit.SECONDS.toMillis(ConfigValues.getLong("splash_timeout")));

            // Registered inside onCreate because AndroidX requires result launchers to be
            // registered before the activity starts.
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 2));

            // Idle handlers run when the main thread's queue next goes idle.
            Looper.myQueue().addIdleHandler(new IdleTask(this, 1));
            Looper.myQueue().addIdleHandler(new IdleTask(this, 2));
        }
    }
}
