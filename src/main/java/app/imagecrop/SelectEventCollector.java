/*
 * Collects flow values for the image select screen. Kind 0 reads an int status: -1 refreshes the
 * UI, 0 starts a file scan, 1 marks the activity for resume, 2 refreshes and then runs
 * SelectInitCoroutine on the main dispatcher, and any other value is ignored. Every other kind
 * receives a found file, appends it to pendingValue as an image entry, and inserts its row into
 * the adapter.
 */
package app.imagecrop;

import app.ui.base.BaseActivity;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import app.filescan.FileScanner;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SelectEventCollector implements FlowCollector {
    public final int kind;
    public final ITPSelectActivity activity;

    public SelectEventCollector(ITPSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = Unit.INSTANCE;
        ITPSelectActivity itpSelectActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int status = ((Number) obj).intValue();
                if (status != -1) {
                    if (status != 0) {
                        if (status != 1) {
                            if (status == 2) {
                                BaseActivity.refreshUi(itpSelectActivity);
                                Object defaultDispatcher = Dispatchers.getDefault();
                                // withContext suspends the collector until SelectInitCoroutine
                                // finishes. If it suspends, the COROUTINE_SUSPENDED marker is
                                // returned so the caller is resumed later instead of continuing
                                // now.
                                Object objWithContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new SelectInitCoroutine(itpSelectActivity, null), continuation);
                                if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    result = objWithContext;
                                }
                            }
                        } else {
                            BaseActivity.markForResume(itpSelectActivity);
                        }
                    } else {
                        Object scanState = FileScanner.scanState;
                        FileScanner.launchScan();
                    }
                } else {
                    BaseActivity.refreshUi(itpSelectActivity);
                }
                return result;
            }
            default: {
                File file = (File) obj;
                // The list is copied, extended and reassigned rather than changed in place.
                // Anything still holding the old list keeps its old contents.
                List copyList = CollectionsKt.toMutableList((Collection) BaseAppActivity.pendingValue);
                // The entry holds the path first and nulls for the other two parts. ImageAdapter
                // loads the path when the third part is null.
                copyList.add(new Triple(file.getAbsolutePath(), null, null));
                BaseAppActivity.pendingValue = copyList;
                ImageAdapter adapter = itpSelectActivity.adapter;
                // After the append, getItemCount is the image count plus 1, so the new row sits at
                // getItemCount() - 1. For example, 3 images give a count of 4 and position 3.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return result;
            }
        }
    }
}
