package com.test.hftq.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.ads.AppOpenAdHelper;
import app.ads.helper.AdmobAppOpenAdHelper;
import app.consent.ActivityTracker;
import com.test.hftq.application.RBApplication;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceStore;

/** Runs the app's start as Android does it, for the start tests: a fresh process, then the splash. */
final class StartRun {
    private StartRun() {}

    private static final List<Activity> launched = new ArrayList<>();

    /**
     * What a new process has: a device's shared storage, and none of the values that an earlier
     * start in this JVM left in the app's statics (the preferences cache, the splash's flags, the
     * app-open ad failure counts and the open files database of an earlier application).
     */
    static void freshProcess() {
        // An earlier test's splash is gone with its process: its timeout must not start screens now.
        for (Activity splash : launched) {
            ((SplashActivity) splash).timer.cancel();
            splash.finish();
        }
        launched.clear();
        ShadowEnvironment.addExternalDir("sdcard");
        PreferenceStore.cache.clear();
        PreferenceStore.preferences = null;
        PreferenceStore.editor = null;
        SplashActivity.isLaunched = false;
        SplashActivity.instance = null;
        SplashActivity.pendingDeepLink = null;
        RBApplication.component = null;
        ActivityTracker.coldStartPending = false;
        AppOpenAdHelper.failedCount = 0;
        AdmobAppOpenAdHelper.failedCount = 0;
        FilesDatabase.instance = null;
    }

    /** Starts the splash (or one of its subclasses) with the intent and waits until it asks for its screens. */
    static ActivityController<? extends Activity> launch(Class<? extends Activity> splash, Intent intent, List<Intent> started) throws InterruptedException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash, intent);
        launched.add(controller.get());
        controller.setup();
        started.addAll(awaitStarted(10_000));
        return controller;
    }

    /** Runs the main looper until some screen is asked for (then takes every one asked for), at most for the given real time. */
    static List<Intent> awaitStarted(long millis) throws InterruptedException {
        List<Intent> out = new ArrayList<>();
        long end = System.currentTimeMillis() + millis;
        while (out.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(0, next);
            if (out.isEmpty()) Thread.sleep(20);
        }
        return out;
    }

    static List<String> classes(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent i : intents) names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        return names;
    }
}
