/*
 * Bundles many small deferred actions into one Runnable type. The constructor stores a target
 * object and an integer kind, and run() switches on kind, casts target to the type that branch
 * expects and performs one action on it. The actions include finishing billing screens with a
 * success result, hover-exit dispatch and semantics checks for a Compose host view, emoji font
 * loading, lifecycle pause and stop dispatch, activity recreation, side sheet settling, persisting
 * a string queue and recycling page bitmaps. An instance holds no state beyond kind and target,
 * and every branch works on state owned by its target. A kind paired with a target of another type
 * fails with ClassCastException when run.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.zk;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.billing.RetryBillingActivity;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.settings.SettingsActivity;

import activityutil.PendingRunnableHolder;
import appwindow.WindowTask;
import capture.ContentCaptureHelper;
import chartview.ChartViewHolder;
import charts.ChartArea;
import checks.NullChecks;
import composeui.ComposeHostView;
import composeui.NodeEntry;
import composeui.SemanticsChecker;
import composeui.SemanticsSnapshot;
import dragging.DragHelper;
import emoji.FontMetadataLoader;
import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;
import executors.SerialExecutor;
import emoji.FontResult;
import kotlin.jvm.functions.Function0;
import app.ui.base.BaseActivity;
import app.imagecrop.LineLayouter;
import intmaps.IntKeyMap;
import layout.LayoutTask;
import listutil.ListUtils;
import loading.LoadCallback;
import mapping.FileMapper;
import messaging.IntentWork;
import metadata.MetadataReader;
import pages.PageController;
import pages.PageTile;
import prefs.PersistedQueue;
import recreate.ActivityRestarter;
import recreate.RecreateCallbacks;
import rendering.TileCache;
import scheduling.WorkScheduler;
import semantics.NodeConfig;
import semantics.NodeProperties;
import semantics.PropertyKey;
import semantics.UiNode;
import sheets.SettleTracker;
import text.StyledText;
import tracing.TraceFlags;
import app.consent.InterstitialAdHolder;
import typeface.TypefaceBuilder;
import worktasks.SchedulerTask;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * negatives included, reaches the default branch, which treats target as a SettingsActivity.
     */
    public final int kind;
    /**
     * The object each branch acts on. It is cast only inside run(), so its runtime type must match
     * what the branch for kind expects.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order. Nothing is checked here,
     * so a mismatched pair only fails when run() is called.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, so no branch falls through into the next one.
        switch (kind) {
            // Closes a BillingActivity: it shows a fixed message, refreshes the UI through
            // BaseActivity.refreshUi, and then sets RESULT_OK (-1) before finish(), so the result
            // is in place when the activity ends.
            case 0: {
                int stability = BillingActivity.STABILITY;
                // Removes the fully qualified name of the activity's runtime class from
                // InterstitialAdHolder.pendingClasses. A subclass instance therefore removes its
                // own name rather than BillingActivity's.
                InterstitialAdHolder.pendingClasses.remove(((BillingActivity) target).getClass().getName());
                ((BillingActivity) target).showMessage(2131951743);
                BaseActivity.refreshUi((BillingActivity) target);
                ((BillingActivity) target).setResult(-1);
                ((BillingActivity) target).finish();
                return;
            }
            // Same steps as kind 0, applied to a RetryBillingActivity.
            case 1: {
                int stability = RetryBillingActivity.STABILITY;
                InterstitialAdHolder.pendingClasses.remove(((RetryBillingActivity) target).getClass().getName());
                ((RetryBillingActivity) target).showMessage(2131951743);
                BaseActivity.refreshUi((RetryBillingActivity) target);
                ((RetryBillingActivity) target).setResult(-1);
                ((RetryBillingActivity) target).finish();
                return;
            }
            // Delivers a deferred hover exit on a ComposeHostView: the pending flag is cleared
            // first, then the stored previous event is sent again.
            case 2: {
                ComposeHostView hostView = (ComposeHostView) target;
                hostView.hoverExitPending = false;
                MotionEvent motionEvent = hostView.previousMotionEvent;
                NullChecks.checkNotNull(motionEvent);
                // Masked action 10 is ACTION_HOVER_EXIT, as the exception text states. Any other
                // stored event makes the branch throw instead of sending it, and a null event
                // already fails in checkNotNull.
                if (motionEvent.getActionMasked() == 10) {
                    hostView.sendMotionEvent(motionEvent);
                    return;
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
            }
            // Runs a Kotlin zero-argument function and discards whatever it returns.
            case 3:
                ((Function0) target).invoke();
                return;
            // Lays out the host view before checking for semantics changes, so the check sees the
            // tree after pending measure and layout work. Each step has its own trace section, and
            // the finally blocks keep begin and end balanced even if a step throws.
            case 4: {
                SemanticsChecker checker = (SemanticsChecker) target;
                Trace.beginSection("measureAndLayout");
                try {
                    checker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return. An exception from either step
                // leaves it set.
                checker.checkingForSemanticsChanges = false;
                return;
            }
            // Queues a SchedulerTask of kind 10 for this scheduler on the scheduler's serial
            // executor instead of doing the work on the calling thread.
            case 5: {
                final WorkScheduler scheduler = (WorkScheduler) target;
                // getClass() acts as a null check here: a null target throws NullPointerException
                // before anything is queued.
                scheduler.getClass();
                ((SerialExecutor) scheduler.executor).execute(new SchedulerTask(scheduler, 10));
                return;
            }
            // Loads emoji font metadata for a FontMetadataLoader and reports the outcome to the
            // loader's callback.
            case 6: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // When no callback is registered at the start, the branch returns without fetching
                // anything and without calling cleanUp().
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                // Any Throwable from fetching, building the typeface, mapping the file or reading
                // metadata goes to the catch block, which reports it through onFailed.
                try {
                    FontResult font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only result code 0 counts as success. Any other code, such as 1, becomes a
                    // RuntimeException whose message carries the code, and that exception then
                    // reaches onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    Gc metadataRepo;
                    int traceLevel = TraceFlags.LEVEL;
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        loader.fontHelper.getClass();
                        // Builds a Typeface from the single fetched font, passing 0 as the last
                        // argument.
                        Typeface typeface = TypefaceBuilder.impl.createFromFonts(loader.context, new FontResult[]{font}, 0);
                        // The font file is memory-mapped from its URI. A null buffer or a null
                        // typeface is treated as a failure and reported through onFailed.
                        MappedByteBuffer buffer = FileMapper.mmap(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            // Metadata is read from the mapped buffer inside a nested trace
                            // section. The outer buildTypeface section therefore covers typeface
                            // creation, mapping and metadata parsing together.
                            metadataRepo = new Gc(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have changed since
                    // the check at the start. If it is now null, the loaded metadata is dropped.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp() runs after both the success report and the failure report, but not
                    // on the early return at the top.
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            // The whole action is delegated to LayoutTask.perform.
            case 7:
                LayoutTask.perform((LayoutTask) target);
                return;
            // Returns the VelocityTracker to the platform, so the tracker must not be used after
            // this runs.
            case 8:
                ((VelocityTracker) target).recycle();
                return;
            // Redraws a chart by invalidating the chart view's content view. It falls back to the
            // host's view when the content view is null, and does nothing if both are null.
            case 9:
                try {
                    ChartViewHolder holder = ((ChartArea) target).getChartView();
                    View view = holder.getContentView();
                    if (view == null) {
                        view = holder.host.getView();
                    }
                    if (view != null) {
                        view.invalidate();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Dispatches lifecycle events through the LifecycleRegistry in h, based on the owner's
            // c, b and d fields.
            case 10: {
                androidx.lifecycle.I_2 owner = (androidx.lifecycle.I_2) target;
                NullChecks.checkParameterNotNull(owner, "this$0");
                int resumedCount = owner.c;
                androidx.lifecycle.LifecycleRegistry registry = owner.h;
                // When c is zero, d is set and ON_PAUSE is dispatched, so d is already true for
                // the ON_STOP test below.
                if (resumedCount == 0) {
                    owner.d = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs b to be zero and d to be set. With c = 0 and b = 0, both events go
                // out, pause first and then stop, and f is set. With c = 1 and d still false,
                // neither event fires.
                if (owner.b == 0 && owner.d) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.f = true;
                    return;
                }
                return;
            }
            // Runs the runnable stored in a PendingRunnableHolder once.
            case 11: {
                PendingRunnableHolder holder = (PendingRunnableHolder) target;
                NullChecks.checkParameterNotNull(holder, "this$0");
                Runnable runnable = holder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run() returns. A runnable that stores a new
                    // pending runnable during its run has it overwritten with null, and a runnable
                    // that throws stays stored.
                    holder.pendingRunnable = null;
                }
                return;
            }
            // The whole action is delegated to WindowTask.perform.
            case 12:
                WindowTask.perform((WindowTask) target);
                return;
            case 13: {
                int stability = OfficeReaderActivity.STABILITY;
                ((OfficeReaderActivity) target).getWindow().clearFlags(128);
                return;
            }
            // Kinds 14 to 18 each pass the target to a static method of the library class it
            // belongs to. Each of these kinds expects a different target type.
            case 14:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            case 15:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) target);
                return;
            case 16:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) target);
                return;
            case 17:
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            case 18:
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            case 19:
                ((com.google.android.material.timepicker.e_2) target).p();
                return;
            // Compares the Compose semantics tree with the previous snapshot for content capture,
            // reports text changes, and then stores a fresh snapshot for the next pass.
            case 20: {
                final ContentCaptureHelper captureHelper = (ContentCaptureHelper) target;
                // When capture is disabled, nothing is compared or stored, and pendingCheck keeps
                // its current value.
                if (captureHelper.isEnabled()) {
                    ComposeHostView hostView = captureHelper.view;
                    // Layout runs first so that the semantics root and the node map reflect the
                    // latest layout before removed and added nodes are checked against
                    // previousRoot.
                    hostView.measureAndLayout(true);
                    captureHelper.checkRemovedNodes(hostView.getSemanticsOwner().getRoot(), captureHelper.previousRoot);
                    captureHelper.checkAddedNodes(hostView.getSemanticsOwner().getRoot(), captureHelper.previousRoot);
                    // currentNodes is scanned through its metadata array, which holds one control
                    // byte per slot, eight to a long. lastGroup is metadata.length - 2, so a
                    // metadata array of length 3 is scanned as groups 0 and 1.
                    final IntKeyMap currentNodes = captureHelper.currentNodes();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    final IntKeyMap previousNodes = captureHelper.previousNodes;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For any group before lastGroup, group - lastGroup is negative,
                                // its complement is non-negative and the shift gives 0, so 8 slots
                                // are scanned. On lastGroup the difference is 0, ~0 is -1 and the
                                // shift gives 1, so only 7 slots are scanned.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot. Its key is then at index group * 8 + slot;
                                    // for example, group 2, slot 3 gives index 19.
                                    if ((slots & 0xffL) < 128L) {
                                        int nodeId = keys[(group << 3) + slot];
                                        // previous is the snapshot stored for this id on the last
                                        // pass, or null when the node is new.
                                        final SemanticsSnapshot previous = (SemanticsSnapshot) previousNodes.get(nodeId);
                                        NodeEntry current = (NodeEntry) currentNodes.get(nodeId);
                                        UiNode node = current != null ? current.node : null;
                                        // A key with no node stops the pass with an exception,
                                        // raised through LineLayouter.fail or by the throw that
                                        // follows.
                                        if (node == null) {
                                            LineLayouter.fail("no value for specified key");
                                            throw null;
                                        }
                                        NodeConfig config = node.config;
                                        int id = node.id;
                                        LinkedHashMap properties = config.properties;
                                        // A new node reports its text, taken as the first
                                        // StyledText of its TEXT property. An empty TEXT list
                                        // reports String.valueOf(null), which is the text "null".
                                        if (previous == null) {
                                            for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                Object key = property.getKey();
                                                PropertyKey textKey = NodeProperties.TEXT;
                                                if (NullChecks.areEqual(key, textKey)) {
                                                    Object value = properties.get(textKey);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    final List list = (List) value;
                                                    captureHelper.updateText(id, String.valueOf(list != null ? (StyledText) ListUtils.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            // A known node reports its text only when the first
                                            // StyledText of TEXT differs from the stored
                                            // snapshot's, compared with NullChecks.areEqual.
                                            // Unchanged text produces no update.
                                            for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                PropertyKey key = (PropertyKey) property.getKey();
                                                PropertyKey textKey = NodeProperties.TEXT;
                                                if (NullChecks.areEqual(key, textKey)) {
                                                    Object previousValue = previous.config.properties.get(textKey);
                                                    if (previousValue == null) {
                                                        previousValue = null;
                                                    }
                                                    List previousList = (List) previousValue;
                                                    StyledText previousText = previousList != null ? (StyledText) ListUtils.firstOrNull(previousList) : null;
                                                    Object currentValue = properties.get(textKey);
                                                    if (currentValue == null) {
                                                        currentValue = null;
                                                    }
                                                    List currentList = (List) currentValue;
                                                    StyledText currentText = currentList != null ? (StyledText) ListUtils.firstOrNull(currentList) : null;
                                                    if (!NullChecks.areEqual(previousText, currentText)) {
                                                        captureHelper.updateText(id, String.valueOf(currentText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's control byte into the
                                    // low byte that the test above checks.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // scan after that group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Groups whose control bytes all mark empty or deleted slots skip the
                            // inner loop and come straight to this step.
                            if (group == lastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // The snapshot map is rebuilt from scratch. It is cleared and then refilled
                    // with one SemanticsSnapshot per occupied slot of the current node map, using
                    // the same group scan as above.
                    previousNodes.clear();
                    IntKeyMap latestNodes = captureHelper.currentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int latestLastGroup = latestMetadata.length - 2;
                    if (latestLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - latestLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int nodeId = latestKeys[index];
                                        NodeEntry entry = (NodeEntry) latestValues[index];
                                        previousNodes.put(nodeId, new SemanticsSnapshot(entry.node, captureHelper.currentNodes()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == latestLastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // The root snapshot becomes the baseline that checkRemovedNodes and
                    // checkAddedNodes compare against on the next pass. pendingCheck is cleared
                    // only after that snapshot is stored.
                    captureHelper.previousRoot = new SemanticsSnapshot(hostView.getSemanticsOwner().getRoot(), captureHelper.currentNodes());
                    captureHelper.pendingCheck = false;
                    return;
                }
                return;
            }
            // Recreates the Activity unless it is finishing. On API 28 and later this is a plain
            // recreate().
            case 21: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    Class threadClass = ActivityRestarter.activityThreadClass;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27, the reflective path needs requestRelaunchMethod. On every
                    // version it also needs at least one of the two stop methods, otherwise the
                    // branch falls through to a plain recreate. For example, API 27 without a
                    // relaunch method, or API 25 with neither stop method, goes straight to the
                    // plain recreate below.
                    boolean isOreo = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = ActivityRestarter.requestRelaunchMethod;
                    if ((!isOreo || relaunchMethod != null)
                            && (ActivityRestarter.stopCompatMethod != null || ActivityRestarter.stopMethod != null)) {
                        try {
                            // The activity's token and main thread are read by reflection. If
                            // either is null, the reflective path is abandoned in favour of the
                            // plain recreate.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    final Application application = activity.getApplication();
                                    // RecreateCallbacks is registered on the Application before
                                    // the recreate. A zk task carrying the callbacks and the token
                                    // is posted to the main handler first.
                                    final RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    final Handler handler = ActivityRestarter.mainHandler;
                                    handler.post(new zk(callbacks, 23, token));
                                    try {
                                        if (isOreo) {
                                            // API 26 and 27 call the reflected relaunch method on
                                            // the main thread object, passing the token. Other
                                            // versions call recreate() while the callbacks are
                                            // registered.
                                            relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // The second zk task, carrying the application and the
                                        // callbacks, is posted in a finally block, so it is queued
                                        // even when the relaunch call throws.
                                        handler.post(new zk(application, 24, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // falls back to a plain recreate below
                        }
                    }
                    // Any Throwable from the reflective path, including one from the relaunch
                    // call, also ends here, so a failed relaunch is followed by a plain recreate.
                    activity.recreate();
                }
                return;
            }
            // Continues or ends a side sheet settle. pending is cleared first, then the
            // DragHelper's state decides what happens next.
            case 22: {
                final SettleTracker tracker = (SettleTracker) target;
                tracker.pending = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the DragHelper is still settling, the tracker is asked to continue toward
                // targetState.
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(tracker.targetState);
                    return;
                } else {
                    return;
                }
            }
            // Writes the PersistedQueue target to its SharedPreferences through
            // saveJoinedStrings().
            case 23:
                saveJoinedStrings();
                return;
            case 24: {
                IntentWork work = (IntentWork) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + work.intent.getAction() + " finishing.");
                // After logging the timeout warning with the intent's action, the work's
                // completion is given a null result through trySetResult.
                work.completion.trySetResult(null);
                return;
            }
            case 25:
                ((ClearIconDelegate) target).animateIcon(true);
                return;
            // Copies whether the dropdown popup is showing into both the icon's checked state and
            // the delegate's popupShowing field, keeping the two in step.
            case 26: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 27:
                ((PageController) target).host.refresh();
                return;
            // Recycles the non-null bitmaps of both tiles and pendingTiles, then recycles every
            // entry of bitmaps without a null check.
            case 28: {
                TileCache tileCache = (TileCache) target;
                // CopyOnWriteArrayList iterators walk a snapshot, so tiles added or removed
                // elsewhere during this loop do not cause ConcurrentModificationException. The
                // lists themselves are not cleared.
                Iterator tileIterator = ((CopyOnWriteArrayList) tileCache.tiles).iterator();
                while (tileIterator.hasNext()) {
                    Bitmap bitmap = ((PageTile) tileIterator.next()).bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                Iterator pendingIterator = ((CopyOnWriteArrayList) tileCache.pendingTiles).iterator();
                while (pendingIterator.hasNext()) {
                    Bitmap bitmap = ((PageTile) pendingIterator.next()).bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                Iterator bitmapIterator = ((CopyOnWriteArrayList) tileCache.bitmaps).iterator();
                while (bitmapIterator.hasNext()) {
                    ((Bitmap) bitmapIterator.next()).recycle();
                }
                return;
            }
            // Reached by every kind that has no case of its own. The target must be a
            // SettingsActivity, and its mode is reset to 0.
            default:
                ((SettingsActivity) target).mode = 0;
                return;
        }
    }

    /**
     * Stores the queue as one string under the queue's key, with the separator appended after
     * every element, including the last. With elements a and b and separator ",", the stored value
     * is "a,b,"; an empty queue stores an empty string.
     */
    private final void saveJoinedStrings() {
        PersistedQueue persistedQueue = (PersistedQueue) target;
        // Locking on the queue stops other code that synchronizes on it from changing it while it
        // is being joined and written.
        synchronized ((ArrayDeque) persistedQueue.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) persistedQueue.preferences).edit();
            String key = (String) persistedQueue.key;
            StringBuilder builder = new StringBuilder();
            for (String s : (ArrayDeque<String>) persistedQueue.queue) {
                builder.append(s);
                builder.append((String) persistedQueue.separator);
            }
            // commit() writes synchronously, so the value is persisted before the lock is
            // released.
            editor.putString(key, builder.toString()).commit();
        }
    }
}
