/*
 * Coroutine body that returns the plain text of one PDF page. It returns an empty string when the
 * index is outside 0 to pageCount - 1, when no document is open, or when the page gives no text
 * page. Text that is read is stored in the activity's pageTextCache, so later requests for the
 * same index return the cached string without touching PdfiumCore.
 */
package app.textmode;

import com.test.hftq.reader.textmode.TextModeActivity;

import common.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.shockwave.pdfium.PdfDocument;

import kotlin.Unit;

public final class LoadPageTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int pageIndex;
    public final TextModeActivity activity;

    public LoadPageTextJob(int index, TextModeActivity org, Continuation completion) {
        super(2, completion);
        this.pageIndex = index;
        this.activity = org;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPageTextJob(this.pageIndex, this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadPageTextJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultUtils.throwOnFailure(obj);

        String text = "";
        int count = this.pageIndex;
        // With pageCount 5, indices 0 to 4 are read, while -1 or 5 fall through and return the
        // empty string.
        if (!(count < 0)) {
            TextModeActivity activity = this.activity;
            if (count < activity.pageCount) {
                if (activity.pageTextCache.get(count) != null) {
                    Object cached = activity.pageTextCache.get(count);
                    Intrinsics.checkNotNullExpressionValue(cached, "get(...)");
                    return cached;
                }
                PdfDocument doc = activity.document;
                if (doc == null) {
                    return "";
                }
                long pagePtr = TextModeActivity.getPdfiumCore(activity).openPage(doc, count);
                long textPage = TextModeActivity.getPdfiumCore(activity).openTextPage(doc, pagePtr);
                // A zero handle means the text page could not be opened; this empty result is not
                // cached, so the page is tried again on the next request.
                if (textPage == 0L) {
                    return "";
                }
                text = TextModeActivity.getPdfiumCore(activity).nativeGetText(textPage);
                // The text page is closed once its text has been copied out, before the result is
                // cached.
                TextModeActivity.getPdfiumCore(activity).closeTextPage(textPage);
                activity.pageTextCache.put(count, text);
                Intrinsics.checkNotNull(text);
            }
        }
        return text;
    }
}
