package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
