package app.slide.view;

import android.content.Context;
import android.view.View;

import app.document.DocumentAccess;
import slide.placeholder.SlideData;

/**
 * Stand-in for the office engine's slide page view (missing from the first commit; written
 * app.slide.view.PageView): the slides it shows, the document adapter they are drawn with, its
 * controller and its zoom. It sits beside PresentationController, which it names, so that the
 * build can leave both out together.
 */
public class PageView extends View {

    public final PresentationController controller;
    public final SlideData slides;
    public final DocumentAccess theme;
    public final Zoomer zoomer = new Zoomer();

    public PageView(Context context, PresentationController controller, SlideData slides, DocumentAccess theme) {
        super(context);
        this.controller = controller;
        this.slides = slides;
        this.theme = theme;
    }

    public PresentationController getControl() {
        return controller;
    }

    public float getZoom() {
        return zoomer.getZoom();
    }

    /** The zoom at which a whole slide fits the view; 1 before layout or without a slide size. */
    public float getFitZoom() {
        if (slides == null || slides.slideSize == null || getWidth() <= 0 || getHeight() <= 0) {
            return 1.0F;
        }
        return Math.min((float) getWidth() / slides.slideSize.width, (float) getHeight() / slides.slideSize.height);
    }

    /** Zoom and current slide of the page view; each change redraws it. */
    public final class Zoomer {
        private float zoom = 1.0F;
        private int pageIndex;

        public float getZoom() {
            return zoom;
        }

        public void setZoom(float zoom, int x, int y, boolean redraw) {
            this.zoom = zoom;
            if (redraw) {
                postInvalidate();
            }
        }

        public void gotoPage(int index) {
            pageIndex = index;
            postInvalidate();
        }
    }
}
