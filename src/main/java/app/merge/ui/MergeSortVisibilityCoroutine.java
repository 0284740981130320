/*
 * Coroutine body that shows or hides the empty-state image of MergeSortActivity based on an item
 * count. Method a makes a fresh instance for a new continuation and stores the count argument in
 * I$0. Method i does the same, runs l with Unit and returns Unit. Method l calls a.a_2.K on its
 * argument and then applies the count.
 */
package app.merge.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.test.hftq.tools.merge.MergeSortActivity;

import kotlin.coroutines.Continuation;

public final class MergeSortVisibilityCoroutine extends Ya.j implements eb.e_2 {
    /**
     * Set only by a, after construction, so l must run on an instance made by a; otherwise the
     * count is 0.
     */
    public int I$0;
    public final MergeSortActivity this_createMergeLifecycle;

    public MergeSortVisibilityCoroutine(MergeSortActivity mergeSortActivity, Continuation continuation) {
        super(2, continuation);
        this.this_createMergeLifecycle = mergeSortActivity;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        MergeSortVisibilityCoroutine coroutine = new MergeSortVisibilityCoroutine(this.this_createMergeLifecycle, continuation);
        coroutine.I$0 = ((Number) obj).intValue();
        return coroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        MergeSortVisibilityCoroutine coroutine = (MergeSortVisibilityCoroutine) a(((Number) obj).intValue(), (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        a.a_2.K(result);
        int itemCount = this.I$0;
        Object value = this.this_createMergeLifecycle.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageView) value).setVisibility(itemCount == 0 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
