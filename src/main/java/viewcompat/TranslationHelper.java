/*
 * Links Android view translation, available from API 31, to the semantics nodes held in a
 * CheckedChangeListener's records. buildTranslationRequests turns each requested virtual id's text
 * list into one ViewTranslationRequest for the consumer. dispatchTranslationResponses hands the
 * returned text to each node's translate action, moving to the main thread when called from
 * elsewhere. Both look up records by casting the long id to int, and they quietly skip ids that
 * lack a record, node, text or action.
 */
package viewcompat;

import platform.ViewRecord;

import pager.PagerCallback;

import semantics.ActionEntry;
import semantics.ActionKeys;
import semantics.SemanticsNode;
import semantics.TextKeys;

import textmodel.TranslationRequest;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import com.google.android.gms.internal.ads.SC;
import com.google.android.gms.internal.measurement.h1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.function.Consumer;

public final class TranslationHelper {
    public static final TranslationHelper INSTANCE = new TranslationHelper();

    /**
     * Walks the sparse array by index. For each response with non-null translated text, it finds
     * the record, reads the node's translate action and calls its callback with the text wrapped
     * in a TranslationRequest whose other three fields are null. dispatchTranslationResponses
     * calls it on the main thread.
     */
    public static void applyTranslationResponses(CheckedChangeListener checkedChangeListener, LongSparseArray longSparseArray) {
        for (int i = 0; i < longSparseArray.size(); i++) {
            long jKeyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(jKeyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue translatedText = ApiHelper.getTranslatedText(viewTranslationResponse);
                if (translatedText != null) {
                    CharSequence text = translatedText.getText();
                    if (text == null) {
                        continue;
                    } else {
                        ViewRecord viewRecord = (ViewRecord) checkedChangeListener.getRecords().get((int) jKeyAt);
                        if (viewRecord == null) {
                            continue;
                        }
                        SemanticsNode semanticsNode = viewRecord.node;
                        if (semanticsNode != null) {
                            // A node without a translate entry gives null here, which skips it
                            // instead of failing the cast.
                            Object config = semanticsNode.config.props.get(ActionKeys.translate);
                            ActionEntry actionEntry = (ActionEntry) config;
                            if (actionEntry != null) {
                                Function1 callback = (Function1) actionEntry.callback;
                                if (callback != null) {
                                    callback.invoke(new TranslationRequest(text.toString(), null, null, null));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests come out in the order of jArr, at most one per id. Ids that yield no record, node,
     * text list or combined string produce nothing for the consumer.
     */
    public final void buildTranslationRequests(final CheckedChangeListener checkedChangeListener, long[] jArr, int[] iArr, Consumer<ViewTranslationRequest> consumer) {
        for (long j : jArr) {
            final ViewRecord viewRecord = (ViewRecord) checkedChangeListener.getRecords().get((int) j);
            if (viewRecord != null) {
                SemanticsNode semanticsNode = viewRecord.node;
                if (semanticsNode != null) {
                    SC.o();
                    ViewTranslationRequest.Builder builderL = SC.l(checkedChangeListener.view.getAutofillId(), semanticsNode.virtualId);
                    Object config = semanticsNode.config.props.get(TextKeys.textList);
                    List list = (List) config;
                    if (list != null) {
                        String joined = h1_2.m("\n", list);
                        if (joined != null) {
                            TranslationRequest translationRequest = new TranslationRequest(joined, null, null, null);
                            SC.u(builderL, TranslationRequestValue.forText(translationRequest));
                            consumer.accept(builderL.build());
                        }
                    }
                }
            }
        }
    }

    public final void dispatchTranslationResponses(CheckedChangeListener checkedChangeListener, LongSparseArray<ViewTranslationResponse> longSparseArray) {
        // Below API 31 the translation classes are absent, so the call does nothing.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // Responses are applied directly on the main thread. From any other thread they are posted
        // to the host view's queue inside a PagerCallback, and View.post runs it on the UI thread.
        if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslationResponses(checkedChangeListener, longSparseArray);
        } else {
            checkedChangeListener.view.post(new PagerCallback(checkedChangeListener, 27, longSparseArray));
        }
    }
}
