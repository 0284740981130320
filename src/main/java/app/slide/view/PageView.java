// Stand-in for the office engine's slide page view (app.slide.view.PageView): draws the current
// slide of the slide data at its zoom through the slide drawer (common.SharedHandler.drawSlide);
// its zoomer pages and zooms it.
package app.slide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import common.SharedHandler;
import control.Theme;
import slide.placeholder.ShapeGroup;
import slide.placeholder.SlideData;

public class PageView extends View {
    public final PresentationController controller;
    public final SlideData slides;
    public final Theme theme;
    public final Zoomer zoomer = new Zoomer();
    private final ViewAdapter adapter;

    public PageView(Context context, PresentationController controller, SlideData slides) {
        super(context);
        this.controller = controller;
        this.slides = slides;
        theme = controller.control == null ? null : controller.getTheme();
        adapter = new ViewAdapter(controller);
    }

    public PresentationController getControl() {
        return controller;
    }

    public float getZoom() {
        return zoomer.getZoom();
    }

    /** The zoom at which the whole slide fits the view; 1 before layout or without a slide size. */
    public float getFitZoom() {
        if (slides.slideSize == null || slides.slideSize.width <= 0 || slides.slideSize.height <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return 1.0F;
        }
        return Math.min((float) getWidth() / slides.slideSize.width, (float) getHeight() / slides.slideSize.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ShapeGroup slide = slides.getMasterShape(zoomer.getPage());
        if (slide != null) {
            SharedHandler.getInstance().drawSlide(canvas, slides, adapter, slide, zoomer.getZoom());
        }
    }

    /** Pages and zooms the page view. */
    public final class Zoomer {
        private float zoom = 1.0F;
        private int page;

        public float getZoom() {
            return zoom;
        }

        int getPage() {
            return page;
        }

        /**
         * Sets the zoom keeping the view point (x, y) over the same spot of the slide;
         * Integer.MIN_VALUE for both means the view's centre.
         */
        public void setZoom(float zoom, int x, int y, boolean redraw) {
            if (zoom <= 0) {
                return;
            }
            if (x == Integer.MIN_VALUE && y == Integer.MIN_VALUE) {
                x = getWidth() / 2;
                y = getHeight() / 2;
            }
            float factor = zoom / this.zoom;
            this.zoom = zoom;
            scrollTo(Math.max(0, (int) ((getScrollX() + x) * factor - x)), Math.max(0, (int) ((getScrollY() + y) * factor - y)));
            if (redraw) {
                invalidate();
            }
        }

        public void gotoPage(int index) {
            page = index;
            scrollTo(0, 0);
            invalidate();
        }
    }
}
