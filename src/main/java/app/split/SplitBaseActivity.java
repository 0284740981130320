/*
 * Base class for split screens that counts live instances in a static counter. When the first
 * instance is created while AppFlags.isLocalMode() holds, it posts a TargetRunnable to the main
 * looper and starts the analytics worker.
 */
package app.split;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.consent.Analytics;
import app.docs.AppFlags;
import app.startup.TargetRunnable;
import app.ui.base.BaseActivity;

public abstract class SplitBaseActivity extends BaseActivity {
    public static int activeCount;

    static {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activeCount is tested before the increment, so only a creation with no other live
        // instance runs this block.
        if (activeCount == 0 && AppFlags.isLocalMode()) {
            new Handler(Looper.getMainLooper()).post(new TargetRunnable(this, 5));
            Analytics.worker.start();
        }
        activeCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the increment in onCreate. Once the count falls back to 0, the next
        // instance created runs the startup block again.
        activeCount--;
    }
}
