package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import app.ads.AppOpenAdHelper;
import app.consent.ActivityTracker;
import app.consent.AdManager;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import prefs.PreferenceStore;

/**
 * The splash's gates: consent (UMP asks, nothing is required), the notification permission, and
 * the ad gate, where no ad ever fills, so the start goes on by the code's own no-ad path.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGatesTest {
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.test.hftq", SplashActivity.class.getName());

    @Before
    public void freshProcess() {
        StartRun.freshProcess();
    }

    @Test
    public void consentThenNoFillAppOpenAdGoesOnToHome() throws Exception {
        PreferenceStore.putBoolean("KEY_FIRST_SPLASH", false); // a later start: the ad gate asks for an app-open ad
        AdManager.consentInformation = null;
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, LAUNCHER, started);
        assertNotNull("the consent gate asked UMP", AdManager.consentInformation);
        assertTrue("the ad gate asked for an app-open ad", ActivityTracker.coldStartPending);
        // 4 s of real time, well before the splash_timeout of 8 s: the failed loads moved it on.
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void offlineStartSkipsConsentAndGoesOn() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        AdManager.consentInformation = null;
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, LAUNCHER, started);
        assertEquals("offline, consent is not asked", null, AdManager.consentInformation);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void notificationPermissionAnswerLetsTheSplashGoOn() throws Exception {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(nm).setNotificationsEnabled(false);
        List<Intent> started = new ArrayList<>();
        ActivityController<?> splash = StartRun.launch(SplashActivity.class, LAUNCHER, started);
        ShadowActivity.PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        assertNotNull("the splash asks for the notification permission", request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        started.addAll(StartRun.awaitStarted(2_500)); // the other steps (consent, config, purchase check) are done by then
        assertTrue("the splash waits for the answer: " + StartRun.classes(started), !StartRun.classes(started).contains(MainActivity.class.getName()));
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        started = StartRun.awaitStarted(4_000);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals("asked once only", false, PreferenceStore.getBoolean(Manifest.permission.POST_NOTIFICATIONS, true));
    }

    @Test
    public void maxAppOpenNoFillMovesAWaitingSplashOn() throws Exception {
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, LAUNCHER, started);
        // The splash is still the current screen (no other window took focus); an AppLovin
        // app-open ad asked for now fails appopen_failed_count times and the splash moves on.
        AppOpenAdHelper.instance.showColdAppOpen();
        List<Intent> again = StartRun.awaitStarted(2_000);
        assertEquals(MainActivity.class.getName(), again.get(0).getComponent().getClassName());
        assertTrue(AppOpenAdHelper.failedCount >= 3);
    }
}
