/*
 * Base for app activities that counts created, started and resumed instances in static fields and
 * drives one shared LifecycleRegistry from those counts. The registry gets ON_CREATE, ON_START or
 * ON_RESUME when the first activity enters that state, and the matching down event when the last
 * one leaves it. It also holds page and filter data shared across activities. When the last
 * activity is destroyed, pages is emptied, pendingValue is reset and the file scanner is released.
 */
package app.imagecrop;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.ui.base.BaseActivity;
import collections.EmptyItems;
import app.consent.Analytics;
import app.filescan.FileScanner;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class BaseAppActivity extends BaseActivity {
    /**
     * onCreate and onDestroy can be overridden, so subclasses must call super to keep createdCount
     * balanced.
     */
    public static int createdCount;
    public static int startedCount;
    public static int resumedCount;
    public static final LifecycleHolder lifecycleHolder = new LifecycleHolder(0);
    public static Object pendingValue = EmptyItems.INSTANCE;
    /**
     * Shared page list; entries are Triples read elsewhere as (path string, fallback source,
     * Bitmap).
     */
    public static final ArrayList pages = new ArrayList();
    /**
     * Maps a page Triple to its ImageOptions filter; a page with no entry is shown with a new
     * DocFilter.
     */
    public static final LinkedHashMap filters = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = createdCount;
        // Example: two activities are created; the first sees 0 and fires ON_CREATE and starts the
        // analytics worker, the second sees 1 and fires nothing.
        if (i == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            Analytics.worker.start();
        }
        createdCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = createdCount - 1;
        createdCount = i;
        // Only the last destroy clears shared state; filters is not cleared here.
        if (i == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            ArrayList arrayList = pages;
            arrayList.clear();
            pendingValue = EmptyItems.INSTANCE;
            FileScanner.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int i = resumedCount - 1;
        resumedCount = i;
        if (i == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        int i = resumedCount;
        if (i == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        resumedCount++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (startedCount == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        startedCount++;
    }

    @Override
    public final void onStop() {
        super.onStop();
        int i = startedCount - 1;
        startedCount = i;
        if (i == 0) {
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
