/*
 * Coroutine body that releases the activity's open PDF through its PdfiumCore; with no document
 * loaded it does nothing, and in both cases it completes with Unit.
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

public final class CloseDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextModeActivity activity;

    public CloseDocumentJob(TextModeActivity org, Continuation completion) {
        super(2, completion);
        this.activity = org;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same activity and the supplied
        // continuation.
        return new CloseDocumentJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body at once on a new instance; the scope argument is only cast and is not
        // otherwise used.
        return ((CloseDocumentJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultUtils.throwOnFailure(obj);
        TextModeActivity activity = this.activity;
        PdfDocument document = activity.document;
        if (document == null) {
            return Unit.INSTANCE;
        } else {
            TextModeActivity.getPdfiumCore(activity).closeDocument(document);
            return Unit.INSTANCE;
        }
    }
}
