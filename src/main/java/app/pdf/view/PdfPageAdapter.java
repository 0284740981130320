/*
 * Adapts one SlideData model for page drawing. It reports the page aspect ratio and a generation
 * number. It draws a page by fetching that page's master shape group and passing it to
 * SharedHandler.drawSlide, with a scale that maps the slide width onto the target rectangle's
 * width.
 */
package app.pdf.view;

import kotlin.jvm.internal.Intrinsics;

import app.billing.ViewFactory;

import common.SharedHandler;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.awt.Dimension;

import app.slide.view.PresentationController;
import app.slide.view.ViewAdapter;

import slide.placeholder.ShapeGroup;
import slide.placeholder.SlideData;

import toolbar.animation.BasePageAdapter;

public final class PdfPageAdapter extends BasePageAdapter {
    public final PresentationController pdfDocument;
    public final SlideData pageModel;
    public final Sa.l_2 pageRenderer;

    public PdfPageAdapter(PresentationController presentationController, SlideData slideData) {
        Intrinsics.checkNotNullParameter(slideData, "pgModel");
        this.pdfDocument = presentationController;
        this.pageModel = slideData;
        this.pageRenderer = L2.a_2.z(new ViewFactory(this, 6));
    }

    @Override
    public final float a() {
        Dimension dimension = this.pageModel.slideSize;
        // Height over width as a float: a 720 by 540 slide gives 540 / 720 = 0.75, and the cast
        // keeps integer division from truncating it to 0.
        return (float) dimension.height / dimension.width;
    }

    @Override
    public final int c() {
        return this.pageModel.generation;
    }

    @Override
    public final void b(int pIdx, Canvas canvas, Rect rect) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int i = pIdx;
        ShapeGroup masterShape = this.pageModel.getMasterShape(i);
        if (masterShape == null) {
            // A page without a master shape is left undrawn.
            return;
        }
        // Scale example: a 360 px wide rect over a 720-wide slide draws at 0.5.
        SharedHandler.getInstance().drawSlide(canvas, this.pageModel, (ViewAdapter) this.pageRenderer.getValue(), masterShape, (float) rect.width() / this.pageModel.slideSize.width);
    }
}
