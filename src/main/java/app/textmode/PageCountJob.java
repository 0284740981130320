/*
 * Coroutine body that reports how many pages the activity's open PDF has, reading the count from
 * its PdfiumCore, and returns 0 when no document is loaded.
 */
package app.textmode;

import com.test.hftq.reader.textmode.TextModeActivity;

import common.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.shockwave.pdfium.PdfDocument;

import kotlin.Unit;

public final class PageCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextModeActivity activity;

    public PageCountJob(TextModeActivity org, Continuation completion) {
        super(2, completion);
        this.activity = org;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per launch, tied to the same activity and the given continuation.
        return new PageCountJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PageCountJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultUtils.throwOnFailure(obj);

        PdfDocument document = this.activity.document;
        // The int is boxed because invokeSuspend returns Object; callers get 0 rather than null
        // when no document is loaded.
        return document == null ? 0 : TextModeActivity.getPdfiumCore(this.activity).getPageCount(document);

    }
}
