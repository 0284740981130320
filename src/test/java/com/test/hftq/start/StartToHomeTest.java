package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import permission.StoragePermissionDialog;

/** The launcher start: SplashActivity runs its start-up steps and asks for MainActivity, whose home screen shows its entries. */
@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {
    @Before
    public void freshProcess() {
        StartRun.freshProcess();
    }

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", "com.test.hftq.splash.SplashActivity");
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, launcher, started);
        System.out.println("started: " + StartRun.classes(started));
        assertTrue("the splash asked for no screen", !started.isEmpty());
        // The stack's root is the home screen; a first run puts the language picker on top of it.
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals("com.test.hftq.language.LanguageActivity", started.get(started.size() - 1).getComponent().getClassName());
        // The start sets the daily reminder alarms (reminder and unfinished-file receivers).
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        Activity home = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        assertTrue("home screen shows no entries: " + texts, texts.contains("Image to PDF") && texts.contains("PDF tools"));
    }

    @Test
    public void firstRunAsksForStorageAccessThenShowsTheListGuide() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, new Intent().setClassName("com.test.hftq", SplashActivity.class.getName()), started);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup();
        MainActivity home = main.get();
        ShadowLooper.idleMainLooper();
        StoragePermissionDialog sheet = (StoragePermissionDialog) home.getSupportFragmentManager().getFragments().get(0); // no all-files access: the sheet asks for it
        assertEquals("the guide waits for the answer", View.GONE, home.getGuideOverlay().getVisibility());
        sheet.requireView().findViewById(R.id.btnAllow).performClick();
        assertEquals(PermissionTransparentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The user grants access in the system screen and comes back to the home screen.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        main.pause().resume();
        for (int i = 0; i < 30 && home.getGuideOverlay().getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("once the files are scanned, the list guide shows", View.VISIBLE, home.getGuideOverlay().getVisibility());
    }

    /** The user's all-files access setting for the app (Settings > Special app access). */
    private static void allFilesAccess(int mode) {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
