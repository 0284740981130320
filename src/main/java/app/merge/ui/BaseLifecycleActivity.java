/*
 * Keeps process-wide counts of created, started and resumed activities, so that a shared lifecycle
 * registry gets each event only when the first activity enters a state or the last one leaves it.
 * The start, resume, pause and stop callbacks are final, so subclasses cannot skip the counting.
 * Subclasses that override onCreate or onDestroy must call super, or the counts drift.
 */
package app.merge.ui;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.test.hftq.bean.FileRecord;

import java.util.ArrayList;
import java.util.Iterator;

import app.consent.Analytics;
import app.imagecrop.LifecycleHolder;
import app.ui.base.BaseActivity;

/* Counts live activities across the process and forwards the combined lifecycle events. */
public abstract class BaseLifecycleActivity extends BaseActivity {
    public static int activityCount;
    public static final LifecycleHolder lifecycleRegistry = new LifecycleHolder(1);
    /**
     * Shared by every activity and outliving each one; holds kotlin.Pair entries whose second
     * element is a FileRecord or null.
     */
    public static final ArrayList pendingRecords = new ArrayList();
    public static int resumeCount;
    public static int startCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the step from zero to one live activity sends ON_CREATE and starts the Analytics
        // worker; opening a second screen leaves both untouched.
        if (activityCount == 0) {
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            Analytics.worker.start();
        }
        activityCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCount--;
        if (activityCount == 0) {
            ArrayList arrayList = pendingRecords;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Null second elements are skipped; every other record has its password set to the
                // empty string before the list is cleared.
                FileRecord fileRecord = (FileRecord) ((kotlin.Pair) it.next()).getSecond();
                if (fileRecord != null) {
                    fileRecord.setPassword("");
                }
            }
            arrayList.clear();
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pre-decrement: with two resumed activities, the first pause leaves 1 and sends nothing.
        // Android pauses the old activity before resuming the new one, so switching screens
        // briefly reaches 0 and sends ON_PAUSE and then ON_RESUME.
        if (--resumeCount == 0) {
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resumeCount == 0) {
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        resumeCount++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (startCount == 0) {
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        startCount++;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Android starts the new activity before the old one stops, so switching screens keeps
        // startCount above 0 and sends no ON_STOP.
        if (--startCount == 0) {
            lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
