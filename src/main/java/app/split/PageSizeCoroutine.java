package app.split;

import kotlin.Unit;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import kotlin.coroutines.Continuation;

import pdfmodel.PageMode;

/**
 * Measures one page and writes its width and height into the shared refs, which the caller reads
 * afterwards.
 */
public final class PageSizeCoroutine extends Ya.j implements eb.e_2 {
    public final PageMode $page;
    public final kotlin.jvm.internal.Ref.IntRef $widthRef;
    public final kotlin.jvm.internal.Ref.IntRef $heightRef;

    public PageSizeCoroutine(kotlin.jvm.internal.Ref.IntRef r_2Var, PageMode pageMode, kotlin.jvm.internal.Ref.IntRef r_2Var2, Continuation<? super PageSizeCoroutine> continuation) {
        super(2, continuation);
        this.$widthRef = r_2Var;
        this.$page = pageMode;
        this.$heightRef = r_2Var2;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new PageSizeCoroutine(this.$widthRef, this.$page, this.$heightRef, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        return ((PageSizeCoroutine) a((kotlinx.coroutines.CoroutineScope) p0, (Continuation) p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);

        PdfiumCore pdfiumCore = (PdfiumCore) RBApplication.appModuleLazy.getValue();
        PageMode pageMode = this.$page;
        // Without a PdfiumCore, fixed fallbacks of 1414 high and 1000 wide are written instead. The
        // first ref gets the height: PageSizeCalculator hands the second ref to PageBindCoroutine
        // as the width, and its defaults (1414, 1000) are an upright A4 page.
        int width = pdfiumCore != null ? pdfiumCore.getPageHeight(pageMode.document, pageMode.pageIndex) : 1414;
        this.$widthRef.element = width;
        int height = pdfiumCore != null ? pdfiumCore.getPageWidth(pageMode.document, pageMode.pageIndex) : 1000;
        this.$heightRef.element = height;

        return Unit.INSTANCE;
    }
}
