package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** splash_timeout (8 s): the splash stops waiting for its steps and starts the next screens. */
@RunWith(RobolectricTestRunner.class)
public class SplashTimeoutTest {
    @Before
    public void freshProcess() {
        StartRun.freshProcess();
    }

    @Test
    public void timeoutPassesOverTheStepsStillWaiting() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", SplashActivity.class.getName())).setup();
        // The main looper's clock stands still: the purchase step's 1.5 s pause is not over when the
        // real-time timeout fires.
        Thread.sleep(8_500);
        List<Intent> started = StartRun.awaitStarted(500);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
    }
}
