package com.test.hftq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command: the launcher intent to SplashActivity, as Android sends it, then every
 * screen that it starts in turn; prints what the last screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage, which the app checks access to
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", "com.test.hftq.splash.SplashActivity");
        Activity top = null;
        for (int i = 0; i < 8 && intent != null; i++) {
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("start stops: " + e.getMessage() + " is not in the build yet (excluded-sources.txt)");
                break;
            }
            System.out.println("screen: " + screen.getName());
            top = Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get(); // the shown window gets focus, as on a device
            intent = awaitNextScreen();
        }
        if (top == null) return;
        View root = top.getWindow().getDecorView();
        print(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: app/target/start.png");
    }

    /**
     * Runs the main looper (its clock and what background threads post to it) until the screen asks
     * for the next one, for at most 3 s of real time; null if it asks for none.
     */
    private static Intent awaitNextScreen() throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        return next;
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
