/*
 * Suspend lambda that restyles the toolbar's edit-complete view. It removes the view's compound
 * drawables and gives it 12dp horizontal and 6dp vertical padding. The Int argument is boxed into
 * create but never read.
 */
package app.reader.ui2;

import android.content.res.Resources;

import com.test.hftq.reader.view.PDFToolbar;

import kotlin.coroutines.Continuation;

import result.ResultUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToolbarPaddingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFToolbar toolbar;

    public ToolbarPaddingCoroutine(PDFToolbar toolbar, Continuation continuation) {
        super(2, continuation);
        this.toolbar = toolbar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance bound to the new continuation, as SuspendLambda
        // expects.
        return new ToolbarPaddingCoroutine(toolbar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once with Unit as the resume value.
        return ((ToolbarPaddingCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any view is touched.
        ResultUtils.throwOnFailure(obj);
        final PDFToolbar toolbar = this.toolbar;
        toolbar.getEditComplete().setCompoundDrawablesRelative(null, null, null, null);
        // Each value is truncated to whole pixels. At density 2.625, 12dp gives 31 px and 6dp
        // gives 15 px.
        toolbar.getEditComplete().setPaddingRelative((int) (12 * Resources.getSystem().getDisplayMetrics().density), (int) (6 * Resources.getSystem().getDisplayMetrics().density), (int) (12 * Resources.getSystem().getDisplayMetrics().density), (int) (Resources.getSystem().getDisplayMetrics().density * 6));
        return Unit.INSTANCE;
    }
}
