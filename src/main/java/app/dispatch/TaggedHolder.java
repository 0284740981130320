/*
 * Acts as a multi-role two-slot holder: the int kind fixed at construction decides which objects
 * go into the untyped slots primary and secondary, and each method casts those slots to the types
 * its role needs. Calling a method on a holder built for another kind therefore fails with a
 * ClassCastException or works on the wrong data. Roles include grouping sorted events into nested
 * matches (kind 16), running database work (kind 7), tracking view-holder flag records (kind 25),
 * accumulating view-to-window matrices (kind 4), failing pending tasks (kind 26), billing logging
 * (kind 14), fragment callback fan-out (kind 18), cached hex digests (kind 20) and crash report
 * upload (kind 10). Some methods keep state across calls, such as the lazily created span wrapper,
 * the class-not-found latch and the digest cache.
 */
package app.dispatch;

import app.analytics.AnalyticsListener;
import app.backends.TransportSpec;
import app.billing.BillingFlowParams;
import app.breadcrumbs.ListBuilder;
import app.build.ClientBuilder;
import app.build.ClientConfig;
import app.build.ClientDefaults;
import app.cache.DigestCache;
import app.codec.BillingFlowParamsBuilder;
import app.collection.IndexedMap;
import app.collection.MapMarkers;
import app.collection.SparseLongMap;
import app.crash.CrashSession;
import app.crash.SessionFiles;
import app.db.FileRecordDao;
import app.db.RecordDao;
import app.digest.DigestInput;
import app.factory.SpanFactory;
import app.flags.FlagCallback;
import app.flow.ListFlow;
import app.hashing.DigestSession;
import app.image.ImageTarget;
import app.index.EventIndex;
import app.inject.InstanceProvider;
import app.input.TextLayout;
import app.input.TextMetrics;
import app.kt.Lazies;
import app.layout.LayoutCallback;
import app.layout.MatrixUtils;
import app.layout.TransformCoordinates;
import app.length.BufferState;
import app.length.LengthResettable;
import app.listen.ConnectionListener;
import app.log.EventLogger;
import app.marker.MarkerStore;
import app.match.MatchGroup;
import app.matrix.MatrixMath;
import app.model.EventBucket;
import app.model.EventPosition;
import app.model.EventType;
import app.model.PositionedEvent;
import app.model.RawEvent;
import app.names.ClassNames;
import app.net.ConnectionResult;
import app.paths.PathUtils;
import app.pool.BufferPool;
import app.pools.ObjectPools;
import app.proto.ProtoEncoding;
import app.queue.Dispatcher;
import app.records.RecordEntry;
import app.ref.ActivityRef;
import app.registry.Registry;
import app.resolve.Resolver;
import app.room.SqlQuery;
import app.settings.SettingsPayload;
import app.slots.SlotSource;
import app.slots.SlotTable;
import app.sort.ContextHolder;
import app.sort.SettingsProvider;
import app.sort.SortAdapter;
import app.sort.SortConfig;
import app.sort.ValueFactory;
import app.span.SpanApplier;
import app.span.SpanImpl;
import app.span.SpanSpec;
import app.span.SpanWrapper;
import app.style2.UiStateHolder;
import app.text.EventComparator;
import app.text.TextSpan;
import app.text.Timings;
import app.time.TimeSource;
import app.transport.TransportInit;
import app.ui.files.FileLinker;
import app.ui.nav.FragmentCallbacks;
import app.ui.nav.FragmentManager;
import app.ui.nav.HostFragment;
import app.util.ErrorHolder;
import app.util.HexUtils;

import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.r0_2;
import androidx.work.impl.WorkDatabase_Impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.play_billing.A_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each implemented interface is served only by instances whose constructor filled the slots that
 * the interface method casts.
 */
public final class TaggedHolder implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, ValueFactory, TransformCoordinates,
        SuccessContinuation, ConnectionListener, SpanApplier, LengthResettable, InstanceProvider {
    /**
     * Fixed per instance; the constructors below assign 4, 5, 7, 10, 14, 16, 17, 18, 23 and 27
     * themselves, the int-only constructors take it from the caller, and toString switches on it.
     */
    public final int kind;
    /**
     * Meaning depends on kind; not final, because applySpan creates its wrapper here on first use
     * and other code may replace it.
     */
    public Object primary;
    /**
     * Companion slot whose type is likewise set by kind.
     */
    public Object secondary;

    /**
     * The boolean is not stored, and the argument order puts secondary before primary, unlike the
     * (Object, int, Object) constructor.
     */
    public TaggedHolder(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    // Pairs each kind-19 event with a following kind-21 event, optionally through a kind-20 event,
    // and recurses into the ranges enclosed by them.
    public static void collectMatchGroups(int start, int end, ArrayList<PositionedEvent> results, ArrayList<MatchGroup> list) {
        // The list must be sorted by position.index within [start, end), because partners are
        // located by binary search. Example: events at positions 1 (code 19, partner 4) and 4
        // (code 21) in a range [0, 2) yield one group (opener, null, closer); 1 + 1 < 4 - 1 holds,
        // so [1, 1) is searched, which adds nothing, and the scan resumes at 2.
        int i = start;
        while (i < end) {
            PositionedEvent positionedEvent = (PositionedEvent) results.get(i);
            if (positionedEvent.kind.code() != 19) {
                i++;
            } else {
                int i3 = i + 1;
                i = i3;
                EventPosition eventPosition = positionedEvent.position;
                // The search starts just after the opener, so a partner that sits earlier in the
                // list is never found.
                int indexByPosition = findIndexByPosition(results, i3, end, eventPosition.partner);
                // On a miss, i already points past the opener, so only the opener is dropped and
                // the events after it are still scanned.
                if (indexByPosition >= 0) {
                    PositionedEvent positionedEvent2 = (PositionedEvent) results.get(indexByPosition);
                    byte code = positionedEvent2.kind.code();
                    EventPosition eventPosition2 = positionedEvent2.position;
                    if (code != 20) {
                        if (code != 21) {
                            // A partner with any code other than 20 or 21 also drops only the
                            // opener, leaving the enclosed events to the main loop.
                            i = i3;
                        } else {
                            list.add(new MatchGroup(positionedEvent, null, positionedEvent2));
                            // Recursion runs only when the two positions are more than two apart,
                            // since a nested group needs at least an opener and a closer between
                            // them.
                            if (eventPosition.index + 1 < eventPosition2.index - 1) {
                                collectMatchGroups(i3, indexByPosition, results, list);
                            }
                            // Jumping past the closer means the enclosed events are seen only
                            // through the recursion above and are never paired twice.
                            i = indexByPosition + 1;
                        }
                    } else {
                        // The search for the closing event starts at the middle event's own list
                        // index and runs to the end of the current range.
                        int indexByPosition2 = findIndexByPosition(results, indexByPosition, end, eventPosition2.partner);
                        if (indexByPosition2 < 0) {
                            // With i still at i3, the scan continues right after the opener when
                            // the middle event has no closer.
                            continue;
                        } else {
                            PositionedEvent positionedEvent3 = (PositionedEvent) results.get(indexByPosition2);
                            if (positionedEvent3.kind.code() != 21) {
                                continue;
                            } else {
                                list.add(new MatchGroup(positionedEvent, positionedEvent2, positionedEvent3));
                                // Recursion covers the list range between opener and middle event,
                                // guarded by their position gap.
                                if (eventPosition.index + 1 < eventPosition2.index - 1) {
                                    collectMatchGroups(i3, indexByPosition, results, list);
                                }
                                // A second recursion covers the range between the middle event and
                                // the closer, guarded the same way.
                                if (eventPosition2.index + 1 < positionedEvent3.position.index - 1) {
                                    collectMatchGroups(indexByPosition + 1, indexByPosition2, results, list);
                                }
                                // Scanning resumes after the closer, so the whole three-event
                                // group and its inner ranges count as consumed.
                                i = indexByPosition2 + 1;
                            }
                        }
                    }
                }
            }
        }
    }

    // Binary search over the sorted range; returns -(insertion point) - 1 when no event has the index.
    public static int findIndexByPosition(ArrayList<PositionedEvent> results, int from, int until, int blockIndex) {
        // A from greater than until throws IllegalArgumentException; an until past the list size
        // or a negative from throws ArrayIndexOutOfBoundsException.
        int size = results.size();
        if (from <= until) {
            if (size >= until && from >= 0) {
                int i = until - 1;
                int i3 = from;
                int i4 = -1;
                while (i3 <= i) {
                    // The unsigned shift keeps the midpoint correct even if i3 + i overflows int.
                    i4 = (i3 + i) >>> 1;
                    int i5 = ((PositionedEvent) results.get(i4)).position.index;
                    if (i5 != blockIndex) {
                        if (i5 < blockIndex) {
                            i3 = i4 + 1;
                        } else {
                            i = i4 - 1;
                        }
                    } else {
                        return i4;
                    }
                }
                // i4 is still -1 only when the loop never ran, which happens for an empty range
                // where from equals until; the scan below then finds nothing and returns -until -
                // 1.
                if (i4 < 0) {
                    int i6 = until;
                    for (int i7 = from; i7 < until; i7++) {
                        if (blockIndex < ((PositionedEvent) results.get(i7)).position.index) {
                            i6 = i7;
                        }
                    }
                    return -i6 - 1;
                }
                // Otherwise the result encodes the last probed midpoint. Example: positions [2, 4,
                // 6] searched for 5 probe index 1 and then 2, returning -3; searched for 3 they
                // probe 1 and then 0, returning -1. collectMatchGroups only tests the sign.
                return -i4 - 1;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        throw new IllegalArgumentException();
    }

    /**
     * For a row width of at least 1, each full row resets the counter, so i3 stays below i2 and
     * the final test never adds a row; the result equals i / i2, for example (7, 3) gives 2 and
     * (9, 3) gives 3. For a width of 0 or less, every item takes the second branch and the result
     * is i + 1.
     */
    public static int countFullRows(int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            i3++;
            if (i3 == i2) {
                i4++;
                i3 = 0;
            } else if (i3 > i2) {
                i4++;
                i3 = 1;
            }
        }
        return i3 + 1 > i2 ? i4 + 1 : i4;
    }

    /**
     * Kind 7. The DAO insert runs inside a transaction, and it is marked successful only after the
     * insert returns.
     */
    public void insertRecord(RecordEntry recordEntry) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        // Checked before the transaction is opened, so a call on the main thread stops before any
        // database state changes.
        workDatabase_Impl.assertNotMainThread();
        workDatabase_Impl.beginTransaction();
        try {
            ((RecordDao) this.secondary).insert(recordEntry);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if insert throws; without setTransactionSuccessful the
            // insert is not committed.
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Kind 24. Only the primary SparseIntArray is emptied; the secondary one keeps its entries.
     */
    public void clearValues() {
        ((SparseIntArray) this.primary).clear();
    }

    public void logAnalyticsEvent(int id, Bundle extras) {
        AnalyticsListener listener;
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Priority 2 is Log.VERBOSE, so the message appears only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        // Extras without a "name" string are ignored entirely.
        String string = extras.getString("name");
        if (string != null) {
            Bundle bundle = extras.getBundle("params");
            // A missing params bundle is replaced by an empty one, so the origin check below still
            // runs and routes the event to the secondary listener.
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Only params whose "_o" value equals "clx" go to the listener in primary; all others
            // go to the one in secondary.
            if ("clx".equals(bundle.getString("_o"))) {
                listener = (Gc) this.primary;
            } else {
                listener = (ListBuilder) this.secondary;
            }
            // A null listener in the chosen slot drops the event silently.
            if (listener != null) {
                listener.onEvent(bundle, string);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is handed to the object in primary while holding the lock of the
        // BillingFlowParams in secondary, so it cannot interleave with other code that takes the
        // same lock.
        BillingFlowParams billingFlowParams = (BillingFlowParams) this.secondary;
        synchronized (billingFlowParams.lock) {
            ((M5) this.primary).b(new RuntimeException("Connection failed."));
        }
    }

    /**
     * Kind 25. flags must be 4 or 8. Example: a record with a = 12 asked for 4 becomes a = 8 and
     * returns its b field while staying in the map; a later call with 8 leaves a = 0, returns c
     * and recycles the record. With a flag value other than 4 or 8 that overlaps the record's
     * bits, those bits are cleared before the exception is thrown.
     */
    public FlagCallback consumeFlags(h0_2 holder, int flags) {
        FlagCallback flagCallback;
        IndexedMap map = (IndexedMap) this.primary;
        int index = map.indexOfKey(holder);
        // A holder with no record, or whose record lacks the requested bits, returns null and
        // changes nothing.
        if (index >= 0) {
            r0_2 record = (r0_2) map.valueAt(index);
            if (record != null) {
                int i = record.a;
                if ((i & flags) != 0) {
                    int i3 = (~flags) & i;
                    record.a = i3;
                    if (flags == 4) {
                        flagCallback = record.b;
                    } else if (flags == 8) {
                        flagCallback = record.c;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // Mask 12 covers both bits 4 and 8; once neither remains, the record leaves
                    // the map and is reset before going back through r0_2.d.
                    if ((i3 & 12) == 0) {
                        map.removeAt(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        r0_2.d.c(record);
                    }
                    return flagCallback;
                }
            }
        }
        return null;
    }

    /**
     * Clears bit 1 of the record's flags (-2 is every bit except the lowest) and leaves bits 4 and
     * 8 alone; an unknown holder is a no-op.
     */
    public void clearPendingFlag(h0_2 holder) {
        r0_2 record = (r0_2) ((IndexedMap) this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.a &= -2;
    }

    /**
     * Kind 25. The holder is removed from both slots: its entry in the SparseLongMap and its flag
     * record in the IndexedMap.
     */
    public void removeViewHolder(h0_2 holder) {
        SparseLongMap holders = (SparseLongMap) this.secondary;
        // Scanning from the end removes only the last slot holding this exact holder instance;
        // other slots with the same holder stay.
        for (int k7 = holders.size() - 1; k7 >= 0; k7--) {
            if (holder == holders.valueAt(k7)) {
                Object[] values = holders.values;
                Object obj = values[k7];
                Object deleted = MapMarkers.DELETED;
                // The slot gets the DELETED marker and the map is flagged as garbage instead of
                // having its arrays shifted; a slot already marked is left as is.
                if (obj != deleted) {
                    values[k7] = deleted;
                    holders.garbage = true;
                }
                r0_2 record = (r0_2) ((IndexedMap) this.primary).remove(holder);
                if (record != null) {
                    record.a = 0;
                    record.b = null;
                    record.c = null;
                    r0_2.d.c(record);
                    return;
                }
                return;
            }
        }
        // Reached when no slot held the holder; the flag record is still removed and recycled the
        // same way.
        r0_2 record2 = (r0_2) ((IndexedMap) this.primary).remove(holder);
        if (record2 != null) {
            record2.a = 0;
            record2.b = null;
            record2.c = null;
            r0_2.d.c(record2);
        }
    }

    /**
     * Kind 4. Recursing first means every ancestor's transform is already in mat before this
     * view's scroll offset, position and own matrix are multiplied in.
     */
    public void transformMatrixForView(View v, float[] mat) {
        ViewParent parent = v.getParent();
        boolean z = parent instanceof View;
        // The scratch array in primary is reset before each use, so reusing it across recursion
        // levels is sound, but one instance cannot serve two threads at once.
        float[] temp = (float[]) this.primary;
        if (z) {
            transformMatrixForView((View) parent, mat);
            // Scroll offsets are negated because scrolling moves content the opposite way from the
            // scroll value.
            float f = -v.getScrollX();
            float f2 = -v.getScrollY();
            MatrixMath.reset(temp);
            MatrixMath.translate(temp, f, f2);
            MatrixUtils.multiply(mat, temp);
            float left = v.getLeft();
            float top = v.getTop();
            MatrixMath.reset(temp);
            MatrixMath.translate(temp, left, top);
            MatrixUtils.multiply(mat, temp);
        } else {
            // At the top view, whose parent is not a View, the window location replaces
            // getLeft/getTop, which anchors the whole chain in window coordinates; the int[2] in
            // secondary receives it.
            int[] location = (int[]) this.secondary;
            v.getLocationInWindow(location);
            float f3 = -v.getScrollX();
            float f4 = -v.getScrollY();
            MatrixMath.reset(temp);
            MatrixMath.translate(temp, f3, f4);
            MatrixUtils.multiply(mat, temp);
            float f5 = location[0];
            float f6 = location[1];
            MatrixMath.reset(temp);
            MatrixMath.translate(temp, f5, f6);
            MatrixUtils.multiply(mat, temp);
        }
        Matrix matrix = v.getMatrix();
        // The view's own transform (rotation, scale, translation) is applied only when it is not
        // identity.
        if (!matrix.isIdentity()) {
            MatrixMath.setFrom(temp, matrix);
            MatrixUtils.multiply(mat, temp);
        }
    }

    /**
     * Kind 26. Both maps are copied under their own locks so no lock is held while the tasks are
     * failed.
     */
    public void failPendingTasks(boolean b, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        synchronized ((Map) this.primary) {
            hashMap = new HashMap((Map) this.primary);
        }
        synchronized ((Map) this.secondary) {
            hashMap2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (b || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            // With b set every pending source is failed; otherwise only those whose value is true.
            // trySetException leaves sources that already completed unchanged.
            if (b || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    /**
     * Kind 27. The constructor is looked up under the lock on the AtomicBoolean, but the instance
     * is created outside it.
     */
    public com.google.android.gms.internal.ads.H_2 createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized (this.secondary) {
            // Once a ClassNotFoundException has been seen, the latch stays true and every later
            // call returns null without trying the lookup again.
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((E_2) this.primary).j();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Any other lookup failure is wrapped and thrown instead of being latched, so
                    // the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (com.google.android.gms.internal.ads.H_2) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Kind 14. A null event is ignored; the optional info in primary is attached before the event.
     */
    public void logBillingEvent(s0_2 event) {
        if (event == null) {
            return;
        }
        try {
            A_2 builder = E0_2.m();
            B0_2 info = (B0_2) this.primary;
            if (info != null) {
                builder.d();
                E0_2.o((E0_2) builder.c, info);
            }
            builder.d();
            E0_2.p((E0_2) builder.c, event);
            ((EventLogger) this.secondary).log((E0_2) builder.a());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public SortAdapter buildClientRequest() {
        // A new SortAdapter is built on every call from the application held by primary and the
        // config supplied by secondary.
        Application application = (Application) ((ContextHolder) this.primary).application;
        SortConfig sortConfig = (SortConfig) ((SettingsProvider) this.secondary).provide();
        return new SortAdapter(application, sortConfig);
    }

    /**
     * Same flow as logBillingEvent, for a response object instead of an event.
     */
    public void logBillingResponse(v0_2 response) {
        if (response == null) {
            return;
        }
        try {
            A_2 builder = E0_2.m();
            B0_2 info = (B0_2) this.primary;
            if (info != null) {
                builder.d();
                E0_2.o((E0_2) builder.c, info);
            }
            builder.d();
            E0_2.l((E0_2) builder.c, response);
            ((EventLogger) this.secondary).log((E0_2) builder.a());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public Object getSpannable() {
        // Null until applySpan has created the wrapper.
        return (SpanWrapper) this.primary;
    }

    @Override
    public void transformCoordinates(View coordinateTransformer, float[] coords) {
        // The array is reset first so the result holds only this view chain's transform and
        // nothing left from earlier calls.
        MatrixMath.reset(coords);
        transformMatrixForView(coordinateTransformer, coords);
    }

    @Override
    public boolean applySpan(CharSequence sequence, int index, int length, SpanSpec spanInfo) {
        // Specs with bit 4 set are skipped but still report success.
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        // The wrapper is created once, from the first sequence seen; later calls ignore their
        // sequence argument and add spans to the same wrapper.
        if (this.primary == null) {
            Spannable spannable = null;
            // An existing Spannable is wrapped directly; any other CharSequence is copied into a
            // SpannableString.
            if (sequence instanceof Spannable) {
                spannable = (Spannable) sequence;
            }
            Spannable spannable2 = spannable;
            if (spannable2 == null) {
                spannable2 = new SpannableString(sequence);
            }
            this.primary = new SpanWrapper(spannable2);
        }
        ((SpanFactory) this.secondary).getClass();
        SpanImpl spanImpl = new SpanImpl(spanInfo);
        ((SpanWrapper) this.primary).setSpan(spanImpl, index, length, 33);
        return true;
    }

    /**
     * Kind 25. Creates the holder's record if needed and sets its c field and bit 8, which
     * consumeFlags(holder, 8) later reads and clears.
     */
    public void setEntryForKey(h0_2 holder, FlagCallback callback) {
        IndexedMap map = (IndexedMap) this.primary;
        r0_2 record = (r0_2) map.get(holder);
        if (record == null) {
            record = r0_2.a();
            map.put(holder, record);
        }
        record.c = callback;
        record.a |= 8;
    }

    /**
     * createNewFile leaves an existing marker untouched; an IOException is logged with the marker
     * name and not rethrown.
     */
    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            MarkerStore markerStore = (MarkerStore) this.secondary;
            markerStore.getClass();
            new File((File) markerStore.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    @Override
    public void resetLength() {
        // Under the BufferState's lock, markLimit is set to the whole buffer length.
        BufferState bufferState = (BufferState) this.primary;
        synchronized (bufferState) {
            bufferState.markLimit = bufferState.buffer.length;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new ClientBuilder with a fresh time source and pool, taking the
        // config from the ListFlow in primary and the dispatcher from secondary.
        return new ClientBuilder(new TimeSource(), new BufferPool(8), ClientDefaults.DEFAULT, (ClientConfig) ((ListFlow) this.primary).get(), (Dispatcher) this.secondary);
    }

    /**
     * Kind 18. The parent host's dispatcher is notified first, always with true whatever the
     * argument; listeners are then iterated over a snapshot of the CopyOnWriteArrayList.
     */
    public void onVisibilityChanged(boolean visible) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onVisibilityChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (visible) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same order as onVisibilityChanged: parent dispatcher first, with true, then the local
     * listener list.
     */
    public void onForegroundChanged(boolean foreground) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        ActivityRef activityRef = fragmentManager.host.activityRef;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onForegroundChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (foreground) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    @Override
    public void deliverBitmap(ImageTarget imageTarget, Bitmap bitmap) {
        try {
            IOException iOException = ((ErrorHolder) this.secondary).exception;
            if (iOException != null) {
                if (bitmap != null) {
                    imageTarget.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the checked IOException without a throws clause on this method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onBufferingChanged(boolean isBuffering) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onBufferingChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (isBuffering) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onSeekChanged(boolean isSeeking) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onSeekChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (isSeeking) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onVolumeChanged(boolean muted) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onVolumeChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (muted) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onSizeChanged(boolean hasIntrinsicSize) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onSizeChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (hasIntrinsicSize) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is shown on the activity held in primary, and the dismissal listener in
        // secondary receives the result.
        consentForm.show((Activity) this.primary, (ConsentForm.OnConsentFormDismissedListener) this.secondary);
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onRotationChanged(boolean orientation) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        ActivityRef activityRef = fragmentManager.host.activityRef;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onRotationChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (orientation) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onTrackChanged(boolean selected) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onTrackChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (selected) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onErrorChanged(boolean error) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onErrorChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (error) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onStopChanged(boolean stopped) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onStopChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (stopped) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onPrepareChanged(boolean hidden) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onPrepareChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (hidden) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    @Override
    public Task then(Object appSettings) {
        Task whenAll;
        if (((SettingsPayload) appSettings) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        Task[] taskArr = new Task[2];
        CrashSession crashSession = (CrashSession) this.secondary;
        taskArr[0] = SessionFiles.submit(crashSession.controller);
        taskArr[1] = crashSession.controller.reportingCoordinator.sendReports((ExecutorService) this.primary, null);
        // Session files are submitted and reports are sent on the executor in primary; the
        // combined task completes only after both have finished.
        whenAll = Tasks.whenAll(taskArr);
        return whenAll;
    }

    /**
     * Same forwarding pattern as onVisibilityChanged.
     */
    public void onResumeChanged(boolean playing) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onResumeChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (playing) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * The parent dispatcher is told first, always with true; then each listener whose state
     * delegate is the given fragment is unregistered and the view is linked into its frame.
     */
    public void detachOverlay(HostFragment hostFragment, View view, boolean detached) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment2 = fragmentManager.parent;
        if (hostFragment2 != null) {
            hostFragment2.getManager().callbackDispatcher.detachOverlay(hostFragment, view, true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (detached) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
                FragmentManager fragmentManager2 = (FragmentManager) this.secondary;
                if (hostFragment == ((HostFragment) state.delegate)) {
                    TaggedHolder taggedHolder = fragmentManager2.callbackDispatcher;
                    // Removing inside the for-each is allowed because a CopyOnWriteArrayList
                    // iterator walks a snapshot; the lock keeps the size and index lookup
                    // consistent with other removals.
                    synchronized (((CopyOnWriteArrayList) taggedHolder.primary)) {
                        int size = ((CopyOnWriteArrayList) taggedHolder.primary).size();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= size) {
                                break;
                            } else if (((FragmentCallbacks) ((CopyOnWriteArrayList) taggedHolder.primary).get(i3)).state == state) {
                                ((CopyOnWriteArrayList) taggedHolder.primary).remove(i3);
                                // Only the first listener entry with this state is removed.
                                break;
                            } else {
                                i3++;
                            }
                        }
                    }
                    FileLinker fileLinker = (FileLinker) state.owner;
                    FrameLayout frameLayout = (FrameLayout) state.frame;
                    fileLinker.getClass();
                    FileLinker.link(view, frameLayout);
                }
            }
        }
    }

    public void onReleaseChanged(boolean released) {
        FragmentManager fragmentManager = (FragmentManager) this.secondary;
        HostFragment hostFragment = fragmentManager.parent;
        if (hostFragment != null) {
            hostFragment.getManager().callbackDispatcher.onReleaseChanged(true);
        }
        for (FragmentCallbacks fragmentCallbacks : (CopyOnWriteArrayList<FragmentCallbacks>) this.primary) {
            if (released) {
                fragmentCallbacks.getClass();
            } else {
                UiStateHolder state = fragmentCallbacks.state;
            }
        }
    }

    /**
     * Kind 7. Returns null both when no row matches the key and when the stored value is SQL NULL.
     */
    public Long getLongPreference(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotMainThread();
        Long l = null;
        Cursor cursor = workDatabase_Impl.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    l = Long.valueOf(cursor.getLong(0));
                }
            }
            return l;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Kind 20. The cache is consulted under its own lock, and the digest is computed outside it,
     * so two threads that miss together may both compute and store the same value.
     */
    public String computeDigestHex(DigestInput digestInput) {
        String str;
        synchronized (this.primary) {
            str = (String) ((DigestCache) this.primary).get(digestInput);
        }
        if (str == null) {
            FileRecordDao fileRecordDao = (FileRecordDao) this.secondary;
            // The session is borrowed from the pool in secondary and always returned in the
            // finally block.
            DigestSession digestSession = (DigestSession) fileRecordDao.acquire();
            try {
                digestInput.writeTo(digestSession.digest);
                byte[] digest = digestSession.digest.digest();
                char[] chars = HexUtils.buffer;
                // The shared hex buffer is written under its lock; new String(chars) copies the
                // whole buffer, so it must be exactly twice the digest length.
                synchronized (chars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int i2 = i * 2;
                        char[] digits = HexUtils.digits;
                        // High nibble first, then low. Example: byte 0xAB gives indexes 10 and 11
                        // into HexUtils.digits.
                        chars[i2] = digits[(b & 255) >>> 4];
                        chars[i2 + 1] = digits[b & 15];
                    }
                    str = new String(chars);
                }
            } finally {
                fileRecordDao.release(digestSession);
            }
        }
        // The value is stored again even on a cache hit.
        synchronized (this.primary) {
            ((DigestCache) this.primary).put(digestInput, str);
        }
        return str;
    }

    /**
     * Both slots stay null, and the boolean is not stored.
     */
    public TaggedHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores the slots exactly as given, with no kind-specific setup.
     */
    public TaggedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 14. If transport setup throws, the logger is marked disabled instead of the constructor
     * failing.
     */
    public TaggedHolder(Context context, B0_2 info) {
        this.kind = 14;
        EventLogger eventLogger = new EventLogger();
        try {
            TransportInit.initialize(context);
            TransportSpec transportSpec = TransportSpec.CCT;
            eventLogger.transport = TransportInit.getInstance().newFactory(transportSpec).getTransport("PLAY_BILLING_LIBRARY", new ProtoEncoding("proto"), BillingFlowParamsBuilder.ENCODER);
        } catch (Throwable unused) {
            eventLogger.disabled = true;
        }
        this.secondary = eventLogger;
        this.primary = info;
    }

    /**
     * Kind 27. The latch starts false, so the first createExtractor call attempts the lookup.
     */
    public TaggedHolder(E_2 extensionLoader) {
        this.kind = 27;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 7. The RecordDao is bound to the same database that insertRecord wraps in a
     * transaction.
     */
    public TaggedHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 7;
        this.primary = workDatabase_Impl;
        this.secondary = new RecordDao(workDatabase_Impl, 2);
    }

    /**
     * Kind 23. primary stays null, so toString skips the nine-value loop.
     */
    public TaggedHolder(SlotSource slotSource) {
        this.kind = 23;
        this.secondary = slotSource;
    }

    /**
     * Kind 18. The listener list is copy-on-write so callbacks can be iterated while listeners are
     * removed.
     */
    public TaggedHolder(FragmentManager fragmentManager) {
        this.kind = 18;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = fragmentManager;
    }

    /**
     * Kind 16. Every EventType gets a map, empty when the index has no bucket for it or the bucket
     * is empty.
     */
    public TaggedHolder(EventIndex eventIndex) {
        ArrayList arrayList;
        HashMap hashMap;
        this.kind = 16;
        this.secondary = new EventComparator(1);
        this.primary = new HashMap(EventType.values().length);
        for (EventType eventType : EventType.values()) {
            EventBucket eventBucket2 = (EventBucket) eventIndex.buckets.get(eventType);
            if (eventBucket2 == null) {
                arrayList = new ArrayList();
            } else {
                ArrayList arrayList2 = new ArrayList(eventBucket2.count);
                int size = eventBucket2.count;
                for (int i = 0; i < size; i++) {
                    RawEvent rawEvent = (RawEvent) eventBucket2.items.get(i);
                    arrayList2.add(new PositionedEvent(rawEvent));
                }
                arrayList = arrayList2;
            }
            HashMap hashMap2 = (HashMap) this.primary;
            if (arrayList.isEmpty()) {
                hashMap = new HashMap();
            } else {
                // Sorting must come before collectMatchGroups, whose partner lookups binary search
                // by position.index.
                Collections.sort(arrayList, (EventComparator) this.secondary);
                ArrayList arrayList3 = new ArrayList((arrayList.size() / 3) + 1);
                collectMatchGroups(0, arrayList.size(), arrayList, arrayList3);
                HashMap hashMap3 = new HashMap(arrayList3.size());
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    MatchGroup matchGroup = (MatchGroup) it.next();
                    // Groups are keyed by their closing event's position index; a later group with
                    // the same closing index replaces the earlier one.
                    hashMap3.put(matchGroup.end.position.index, matchGroup);
                }
                hashMap = hashMap3;
            }
            hashMap2.put(eventType, hashMap);
        }
    }

    public TaggedHolder(View container, LayoutCallback callback) {
        // Kind 17. primary holds the container and secondary a lazily resolved value built from
        // this holder.
        this.kind = 17;
        g1_2 state = new g1_2();
        state.b = container;
        state.c = Lazies.lazy(new Resolver(state, 15));
        Choreographer.getInstance();
        this.primary = container;
        long j = Timings.initial;
        new TextLayout(new TextSpan("", null, null, null), j, null);
        int defaultFlags = TextMetrics.defaultFlags;
        new ArrayList();
        this.secondary = Lazies.lazy(new Resolver(this, 16));
        new CursorAnchorInfo.Builder();
        MatrixMath.create();
        new Matrix();
    }

    public TaggedHolder(Registry registry) {
        // Kind 5. secondary starts as an empty insertion-ordered map.
        this.kind = 5;
        this.primary = registry;
        this.secondary = new LinkedHashMap();
    }

    public TaggedHolder(int i) {
        this.kind = i;
        // Any kind other than 20, 24, 25 or 26 gets two empty LinkedHashMaps.
        switch (i) {
            case 20:
                // Kind 20 pairs the digest cache with a pool of digest sessions, for
                // computeDigestHex.
                this.primary = new DigestCache(1000L, 3);
                this.secondary = ObjectPools.create(10, new BufferPool(17));
                return;
            case 24:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 25:
                // Kind 25 pairs the flag-record map with the holder map used by removeViewHolder.
                this.primary = new IndexedMap(0);
                this.secondary = new SparseLongMap(null);
                return;
            case 26:
                // Kind 26 uses synchronized weak maps; failPendingTasks locks each map while it
                // copies it.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    public TaggedHolder(CrashSession crashSession, ExecutorService destinationExecutor, String str) {
        // Kind 10. secondary holds the crash session and primary the executor that then() sends
        // reports on.
        this.kind = 10;
        this.secondary = crashSession;
        this.primary = destinationExecutor;
    }

    public TaggedHolder(float[] matrix) {
        this.kind = 4;
        this.primary = matrix;
        // Kind 4. The int[2] receives getLocationInWindow results for the top view.
        this.secondary = new int[2];
    }

    @Override
    public String toString() {
        int i;
        switch (this.kind) {
            case 0:
                // Kind 0. After the class name written by ClassNames.appendName, the optional
                // primary string is added in brackets, then the label text, in single quotes when
                // quoted, and a closing bracket.
                StringBuffer stringBuffer = new StringBuffer(64);
                ClassNames.appendName(TaggedHolder.class, stringBuffer, " [");
                LabelSpec labelSpec = (LabelSpec) this.secondary;
                String str2 = (String) this.primary;
                String str3 = labelSpec.text;
                if (str2 != null) {
                    stringBuffer.append(" [");
                    stringBuffer.append(str2);
                    stringBuffer.append("]");
                }
                if (labelSpec.quoted) {
                    stringBuffer.append("'");
                    stringBuffer.append(str3);
                    stringBuffer.append("'");
                } else {
                    stringBuffer.append(str3);
                }
                stringBuffer.append("]");
                return stringBuffer.toString();
            case 23:
                // Kind 23. The nine slot values are listed only when a SlotTable is present; the
                // table itself is appended either way.
                Object obj = this.primary;
                String str4 = "[ ";
                if (obj != null) {
                    for (i = 0; i < 9; i++) {
                        StringBuilder sb = PathUtils.newBuilder(str4);
                        sb.append(((SlotTable) this.primary).values[i]);
                        sb.append(" ");
                        str4 = sb.toString();
                    }
                }
                StringBuilder tail = PathUtils.appendBoth(str4, "] ");
                tail.append((SlotTable) this.primary);
                return tail.toString();
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
