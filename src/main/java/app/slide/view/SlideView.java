// Stand-in for the office engine's slide view (app.slide.view.SlideView): shows a presentation's
// slides one at a time through its page view. It counts the slides loaded so far against the
// total; a jump to a slide still loading waits in pendingIndex until the slide control hears it
// has arrived.
package app.slide.view;

import android.content.Context;
import android.widget.FrameLayout;

import document.Document2;
import slide.placeholder.SlideData;

public class SlideView extends FrameLayout {
    public PageView pageView;
    /** The slide the last jump went to. */
    public int pendingIndex;
    /** Listener for the view's pages; let go of on dispose. */
    public Object pdfViewListener;
    /** The slide renderer's state; released on dispose. */
    public Document2 drawer;
    private final SlideData slides;
    private final int slideCount;
    private int currentIndex;
    private int fitSize;
    private int animationDuration;

    /** slideCount is the presentation's total, which may exceed the slides loaded into slides. */
    public SlideView(Context context, PresentationController controller, SlideData slides, int slideCount) {
        super(context);
        this.slides = slides;
        this.slideCount = slideCount;
        drawer = new Document2();
        pageView = new PageView(context, controller, slides, new ViewAdapter(controller));
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getSlideCount() {
        return slideCount;
    }

    /** The slides loaded so far. */
    public int getRealSlideCount() {
        return slides.masterShapes == null ? 0 : slides.masterShapes.size();
    }

    /** Goes to a loaded slide; for one not loaded yet only the jump target is kept. */
    public void showSlide(int index) {
        pendingIndex = index;
        if (index >= 0 && index < getRealSlideCount()) {
            currentIndex = index;
            pageView.zoomer.gotoPage(index);
        }
    }

    public Slide getCurrentSlide() {
        return new Slide(new Sheet("Slide " + (currentIndex + 1)));
    }

    public float getZoom() {
        return pageView.getZoom();
    }

    public float getFitZoom() {
        return pageView.getFitZoom();
    }

    /** Keeps the fit-size mode and zooms the slide to fit the view. */
    public void setFitSize(int fitSize) {
        this.fitSize = fitSize;
        pageView.zoomer.setZoom(pageView.getFitZoom(), Integer.MIN_VALUE, Integer.MIN_VALUE, true);
    }

    public int getFitSizeState() {
        return fitSize;
    }

    /** Time in ms for a slide change; kept for the view's transitions. */
    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    /** A slide as the view shows it, with its sheet. */
    public static final class Slide {
        public final Sheet sheet;

        public Slide(Sheet sheet) {
            this.sheet = sheet;
        }
    }

    /** A slide's sheet: its name. */
    public static final class Sheet {
        public final String name;

        public Sheet(String name) {
            this.name = name;
        }
    }
}
