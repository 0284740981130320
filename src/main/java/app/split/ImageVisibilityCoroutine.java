/*
 * Coroutine block that takes an integer and sets the split preview activity's page image
 * visibility from it. Each run gets a new copy of the block with the number stored in state, and
 * the body then reads that state.
 */
package app.split;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.test.hftq.tools.split.SplitPreviewActivity;

import kotlin.coroutines.Continuation;

public final class ImageVisibilityCoroutine extends Ya.j implements eb.e_2 {
    public int state;
    public final SplitPreviewActivity this$0;

    public ImageVisibilityCoroutine(SplitPreviewActivity splitPreviewActivity, Continuation<? super ImageVisibilityCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = splitPreviewActivity;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        ImageVisibilityCoroutine imageVisibilityCoroutine = new ImageVisibilityCoroutine(this.this$0, continuation);
        // The incoming value must be a Number, and its int value is the one the body tests later.
        imageVisibilityCoroutine.state = ((Number) obj).intValue();
        return imageVisibilityCoroutine;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        return ((ImageVisibilityCoroutine) a(((Number) p0).intValue(), (Continuation) p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        SplitPreviewActivity splitPreviewActivity = this.this$0;
        a.a_2.K(obj);

        int i = state;
        // The null check throws if the page view value is null, before any visibility is set.
        Object value = splitPreviewActivity.pageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Any nonzero state gives 8 and zero gives 0. For example, state 3 yields 8.
        int i2 = i != 0 ? 8 : 0;
        ((ImageView) value).setVisibility(i2);
        return Unit.INSTANCE;
    }
}
