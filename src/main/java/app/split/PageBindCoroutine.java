/*
 * Coroutine block that posts a task to the holder's thumbnail view, passing the two size refs and
 * the page. The refs are handed over as shared objects, so the posted task sees the values they
 * hold when it runs, not when this block ran.
 */
package app.split;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import pdfmodel.PageMode;

import tasks.IndexedRunnable;

public final class PageBindCoroutine extends Ya.j implements eb.e_2 {
    public final kotlin.jvm.internal.Ref.IntRef $heightRef;
    public final ThumbnailViewHolder $holder;
    public final PageMode $page;
    public final kotlin.jvm.internal.Ref.IntRef $widthRef;

    public PageBindCoroutine(ThumbnailViewHolder thumbnailViewHolder, kotlin.jvm.internal.Ref.IntRef r_2Var, kotlin.jvm.internal.Ref.IntRef r_2Var2, PageMode pageMode, Continuation<? super PageBindCoroutine> continuation) {
        super(2, continuation);
        this.$holder = thumbnailViewHolder;
        this.$widthRef = r_2Var;
        this.$heightRef = r_2Var2;
        this.$page = pageMode;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // Each run copies the captured holder, refs and page into a new instance bound to the
        // given continuation, and ignores the scope argument.
        return new PageBindCoroutine(this.$holder, this.$widthRef, this.$heightRef, this.$page, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        return ((PageBindCoroutine) a((kotlinx.coroutines.CoroutineScope) p0, (Continuation) p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);

        ThumbnailViewHolder thumbnailViewHolder = this.$holder;
        // View.post defers the work to the view's message queue, so it runs on the UI thread after
        // this block has returned. The 7 is passed to IndexedRunnable as is.
        thumbnailViewHolder.getThumbnail().post(new IndexedRunnable(thumbnailViewHolder, this.$widthRef, this.$heightRef, this.$page, 7));
        return Unit.INSTANCE;
    }
}
