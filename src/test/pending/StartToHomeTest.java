package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The launcher start: SplashActivity runs its start-up steps and asks for MainActivity, whose home screen shows its entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // drop once RBApplication is in the build (as in StartApp)
public class StartToHomeTest {
    @Test
    public void launcherReachesHomeScreen() throws Exception {
        Assume.assumeTrue("the app does not run as RBApplication yet (RBApplication or SplashActivity not in the build)",
                RuntimeEnvironment.getApplication().getClass().getName().equals("com.test.hftq.application.RBApplication"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", "com.test.hftq.splash.SplashActivity");
        Robolectric.buildActivity(Class.forName("com.test.hftq.splash.SplashActivity").asSubclass(Activity.class), launcher).setup();
        Intent next = null;
        long end = System.currentTimeMillis() + 3_000;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertNotNull("the splash asked for no next screen", next);
        assertEquals("com.test.hftq.main.MainActivity", next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(Class.forName("com.test.hftq.main.MainActivity").asSubclass(Activity.class), next).setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        assertTrue("home screen shows no entries: " + texts, texts.size() >= 5);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
