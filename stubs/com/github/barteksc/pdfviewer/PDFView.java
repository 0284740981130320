// Stand-in for com.github.barteksc.pdfviewer.PDFView (the app's fork of AndroidPdfViewer, whose
// pdfium natives cannot load on the host JVM). A FrameLayout holding a scroll view with one child
// view per page; each page is drawn from a bitmap that the PdfiumCore stand-in renders on first
// draw. Vertical scrolling (or horizontal, one page per screen, with swipeHorizontal; pageSnap: one
// page per screen, a drag settles on the page in the middle; pageFling: a fling turns one page), jumpTo, the
// current page and page-change/load/error/tap listeners, night mode (inverted colours), search
// through the handler B (what 1, obj = the query). Edits: a picture, a line of text, a signature
// or doodle strokes are placed on a page as annotations of the document (PdfiumCore.nativeAddAnnot),
// each but a doodle in the middle of the part of the page shown, below the edits already there;
// doodling draws finger strokes, undone/redone with doodlePrevious/doodleNext, placed by
// endDoodle(true); a tap on a placed edit shows the popup a0, whose click removes it
// (ClickActionListener 11); save(file) writes the edits into the file. The fork's obfuscated
// members keep the names the app's code uses:
// T = the open document (T.c: page index -> page handle), S = its PdfiumCore, n = page of the
// annotation being edited (-1 none), W = that annotation (b = index on the page, d = its link),
// a0 = the annotation popup, f0 = changed since opened, g = rendered pages (D(page) drops one, -1
// all), G = the host told of edits, M() = redraw, w() = clear the last search, x() = redraw.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnEditListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.model.Signature;
import com.shockwave.pdfium.PdfiumCore;

import app.actions.ClickActionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PDFView extends FrameLayout {
    public PdfFile T;
    public PdfiumCore S;
    public int n = -1;
    public TappedAnnotation W;
    public View a0;
    public boolean f0;
    public final PageCache g = new PageCache();
    public OnEditListener G;
    public final Handler B = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj != null) {
                search(msg.obj.toString());
            }
        }
    };

    private ViewGroup scroller;
    private LinearLayout pages;
    private boolean swipeHorizontal;
    private boolean pageSnap;
    private boolean pageFling;
    private boolean nightMode;
    private int currentPage;
    private String searchQuery;
    /** Doodle strokes drawn so far (null when not doodling), those undone, and the one being drawn. */
    private List<Stroke> doodle;
    private final List<Stroke> redo = new ArrayList<>();
    private Stroke stroke;
    private OnPageChangeListener onPageChangeListener;
    private OnTapListener onTapListener;
    private final GestureDetector gestureDetector;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        this.S = new PdfiumCore(context);
        this.G = context instanceof OnEditListener ? (OnEditListener) context : null;
        ImageView popup = new ImageView(context);
        popup.setImageResource(android.R.drawable.ic_menu_delete);
        popup.setBackgroundColor(Color.WHITE);
        popup.setOnClickListener(new ClickActionListener(this, 11, context));
        popup.setVisibility(View.GONE);
        this.a0 = popup;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapEdit(e.getX(), e.getY()) || onTapListener != null && onTapListener.onTap(e);
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return T == null ? 0 : T.pageCount;
    }

    public boolean isSwipeVertical() {
        return !swipeHorizontal;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        x();
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (T == null) {
            return;
        }
        int target = Math.max(0, Math.min(page, T.pageCount - 1));
        setCurrentPage(target);
        Runnable scroll = () -> {
            View child = pages.getChildAt(target);
            if (child == null) {
                return;
            }
            int x = swipeHorizontal ? child.getLeft() : 0;
            int y = swipeHorizontal ? 0 : child.getTop();
            if (withAnimation && scroller instanceof ScrollView) {
                ((ScrollView) scroller).smoothScrollTo(x, y);
            } else if (withAnimation && scroller instanceof HorizontalScrollView) {
                ((HorizontalScrollView) scroller).smoothScrollTo(x, y);
            } else {
                scroller.scrollTo(x, y);
            }
        };
        if (pages.isLaidOut()) {
            scroll.run();
        } else {
            pages.post(scroll);
        }
    }

    /** Places the signature's strokes on the current page, scaled into a free spot of the part shown. */
    public void setSignatureBitmap(Signature signature) {
        RectF bounds = bounds(signature.pathsPointF);
        if (T == null || bounds == null) {
            return;
        }
        PointF size = pageSize(currentPage);
        float scale = Math.min(size.x / 2 / Math.max(1f, bounds.width()), size.y / 6 / Math.max(1f, bounds.height()));
        RectF box = spot(size.x / 4, bounds.width() * scale, bounds.height() * scale);
        List<List<PointF>> strokes = new ArrayList<>();
        for (List<PointF> path : signature.pathsPointF) {
            List<PointF> points = new ArrayList<>();
            for (PointF p : path) {
                points.add(new PointF(box.left + (p.x - bounds.left) * scale, box.top + (p.y - bounds.top) * scale));
            }
            strokes.add(points);
        }
        placeStrokes(currentPage, strokes);
    }

    /** Places the picture on the current page, in a free spot of the part shown, at most a third of its width and height. */
    public void addImage(Bitmap bitmap) {
        PointF size = pageSize(currentPage);
        float scale = Math.min(size.x / 3 / bitmap.getWidth(), size.y / 3 / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        place(currentPage, spot((size.x - width) / 2, width, bitmap.getHeight() * scale), bitmap);
    }

    /** Places a line of text across the current page, in a free spot of the part shown. */
    public void addText(String text) {
        PointF size = pageSize(currentPage);
        place(currentPage, spot(size.x * 0.1f, size.x * 0.8f, 30), text);
    }

    /**
     * A box of this size at left on the current page: across the middle of the part shown, moved below
     * each edit placed there that it would cover; from the top of that part when it runs out of it.
     */
    private RectF spot(float left, float width, float height) {
        float top = Math.max(0, toPage(currentPage, 0, 0).y);
        float bottom = Math.min(pageSize(currentPage).y, toPage(currentPage, 0, getHeight()).y);
        RectF box = below(new RectF(left, (top + bottom - height) / 2, left + width, (top + bottom + height) / 2));
        return box.bottom <= bottom ? box : below(new RectF(left, top, left + width, top + height));
    }

    private RectF below(RectF box) {
        List<RectF> edits = S.nativeGetAnnotRects(T.openPage(currentPage));
        for (int i = 0; i < edits.size(); i++) {
            if (RectF.intersects(box, edits.get(i))) {
                box.offsetTo(box.left, edits.get(i).bottom + 4);
                i = -1;
            }
        }
        return box;
    }

    /** Starts doodling: finger strokes on the pages are drawn instead of scrolling. */
    public void startDoodle() {
        doodle = new ArrayList<>();
        redo.clear();
        doodleChanged();
    }

    /** Undoes the last doodle stroke. */
    public void doodlePrevious() {
        if (doodle != null && !doodle.isEmpty()) {
            redo.add(doodle.remove(doodle.size() - 1));
            doodleChanged();
        }
    }

    /** Draws the last undone doodle stroke again. */
    public void doodleNext() {
        if (doodle != null && !redo.isEmpty()) {
            doodle.add(redo.remove(redo.size() - 1));
            doodleChanged();
        }
    }

    /** Stops doodling; with keep, the strokes drawn are placed on their pages. */
    public void endDoodle(boolean keep) {
        List<Stroke> strokes = doodle;
        doodle = null;
        stroke = null;
        redo.clear();
        if (keep && strokes != null) {
            Map<Integer, List<List<PointF>>> byPage = new HashMap<>();
            for (Stroke s : strokes) {
                byPage.computeIfAbsent(s.page, page -> new ArrayList<>()).add(s.points);
            }
            for (Map.Entry<Integer, List<List<PointF>>> page : byPage.entrySet()) {
                placeStrokes(page.getKey(), page.getValue());
            }
        }
        x();
    }

    /** Writes the document with its placed edits drawn into the pages to file. */
    public void save(File file) throws IOException {
        S.saveDocument(T.pdfDocument, file);
    }

    /** Width and height of the page in points. */
    private PointF pageSize(int page) {
        return new PointF(S.getPageWidthPoint(T.pdfDocument, page), S.getPageHeightPoint(T.pdfDocument, page));
    }

    private void placeStrokes(int page, List<List<PointF>> strokes) {
        RectF box = bounds(strokes);
        box.inset(-2, -2);
        place(page, box, strokes);
    }

    private void place(int page, RectF box, Object content) {
        S.nativeAddAnnot(T.openPage(page), box, content);
        f0 = true;
        g.D(page);
        if (G != null) {
            G.onAnnotationAdded();
        }
    }

    private void doodleChanged() {
        x();
        if (G != null) {
            G.onDoodleChanged(!doodle.isEmpty(), !redo.isEmpty());
        }
    }

    /** The box around the strokes' points, or null without points. */
    private static RectF bounds(List<List<PointF>> strokes) {
        RectF box = null;
        for (List<PointF> stroke : strokes == null ? new ArrayList<List<PointF>>() : strokes) {
            for (PointF p : stroke) {
                if (box == null) {
                    box = new RectF(p.x, p.y, p.x, p.y);
                }
                box.union(p.x, p.y);
            }
        }
        return box;
    }

    /** Redraws every page from freshly rendered bitmaps. */
    public void M() {
        g.D(-1);
    }

    /** Forgets the last search. */
    public void w() {
        searchQuery = null;
    }

    /** Redraws the pages. */
    public void x() {
        if (pages != null) {
            for (int i = 0; i < pages.getChildCount(); i++) {
                pages.getChildAt(i).invalidate();
            }
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (doodle != null && T != null) {
            return drawStroke(ev);
        }
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** While doodling, a finger down, move and up draws one stroke on the page where it began. */
    private boolean drawStroke(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            int page = pageAt(ev.getX(), ev.getY());
            stroke = page < 0 ? null : new Stroke(page);
        }
        if (stroke == null) {
            return true;
        }
        stroke.points.add(toPage(stroke.page, ev.getX(), ev.getY()));
        if (action == MotionEvent.ACTION_UP && stroke.points.size() > 1) {
            doodle.add(stroke);
            redo.clear();
            doodleChanged();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stroke = null;
        }
        x();
        return true;
    }

    /** A tap on a placed edit shows the popup a0 there, with n and W telling which edit it is. */
    private boolean tapEdit(float x, float y) {
        int page = pageAt(x, y);
        PointF at = page < 0 ? null : toPage(page, x, y);
        int index = at == null ? -1 : S.nativeGetAnnotIndex(T.openPage(page), at.x, at.y);
        a0.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
        if (index < 0) {
            return false;
        }
        n = page;
        W = new TappedAnnotation();
        W.b = index;
        a0.setX(x);
        a0.setY(y);
        return true;
    }

    /** The page under the point of this view, or -1. */
    private int pageAt(float x, float y) {
        for (int i = 0; T != null && i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            float left = child.getLeft() - scroller.getScrollX(), top = child.getTop() - scroller.getScrollY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return i;
            }
        }
        return -1;
    }

    /** The point of this view in points of the page, from its top left. */
    private PointF toPage(int page, float x, float y) {
        PageView child = (PageView) pages.getChildAt(page);
        float[] scale = new float[1];
        int[] frame = child.frame(scale);
        return new PointF((x + scroller.getScrollX() - child.getLeft() - frame[0]) / scale[0],
                (y + scroller.getScrollY() - child.getTop() - frame[1]) / scale[0]);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (T != null) {
            g.D(-1);
            S.closeDocument(T.pdfDocument);
            T = null;
        }
    }

    /** Finds the query in the page texts, from the current page on, and jumps to the first hit. */
    private void search(String query) {
        searchQuery = query;
        if (T == null || query.isEmpty()) {
            return;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        for (int i = 0; i < T.pageCount; i++) {
            int page = (currentPage + i) % T.pageCount;
            String text = T.pageText(page);
            if (text != null && text.toLowerCase(Locale.ROOT).contains(needle)) {
                jumpTo(page, true);
                return;
            }
        }
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, getPageCount());
            }
        }
    }

    private void onScrolled() {
        if (T == null || pages.getChildCount() == 0) {
            return;
        }
        int middle = swipeHorizontal ? scroller.getScrollX() + getWidth() / 2 : scroller.getScrollY() + getHeight() / 2;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            int end = swipeHorizontal ? child.getRight() : child.getBottom();
            if (middle < end || i == pages.getChildCount() - 1) {
                setCurrentPage(i);
                return;
            }
        }
    }

    private void show(PdfFile file, int defaultPage) {
        removeAllViews();
        this.T = file;
        this.n = -1;
        this.W = null;
        this.f0 = false;
        this.currentPage = 0;
        this.a0.setVisibility(View.GONE);
        pages = new LinearLayout(getContext());
        pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (swipeHorizontal) {
            HorizontalScrollView horizontal = new HorizontalScrollView(getContext()) {
                @Override
                public void fling(int velocity) {
                    if (!turnPage(velocity)) super.fling(velocity);
                }

                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    return settle(ev, super.onTouchEvent(ev));
                }
            };
            horizontal.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scroller = horizontal;
        } else {
            ScrollView vertical = new ScrollView(getContext()) {
                @Override
                public void fling(int velocity) {
                    if (!turnPage(velocity)) super.fling(velocity);
                }

                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    return settle(ev, super.onTouchEvent(ev));
                }
            };
            vertical.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scroller = vertical;
        }
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrolled());
        for (int i = 0; i < file.pageCount; i++) {
            pages.addView(new PageView(getContext(), i));
        }
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(a0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        jumpTo(defaultPage, false);
    }

    private boolean pageTurned;

    /** With pageFling, a fling goes to the next (or previous) page instead of scrolling freely. */
    private boolean turnPage(int velocity) {
        if (!pageFling || T == null) {
            return false;
        }
        pageTurned = true;
        jumpTo(currentPage + (velocity > 0 ? 1 : -1), true);
        return true;
    }

    /** With pageSnap, a drag that ends without a page turn settles on the page in the middle. */
    private boolean settle(MotionEvent ev, boolean handled) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pageTurned = false;
        } else if (pageSnap && !pageTurned && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            onScrolled();
            jumpTo(currentPage, true);
        }
        return handled;
    }

    /** A doodle stroke: its page and its points in page points. */
    private static class Stroke {
        final int page;
        final List<PointF> points = new ArrayList<>();

        Stroke(int page) {
            this.page = page;
        }
    }

    /** An annotation tapped on page n: its index on the page and its link, if it has one. */
    public static class TappedAnnotation {
        public int b;
        public String d;
    }

    /** Bitmaps of the pages rendered so far. */
    public class PageCache {
        private final Map<Integer, Bitmap> bitmaps = new HashMap<>();

        Bitmap get(int page, int width, int height) {
            Bitmap bitmap = bitmaps.get(page);
            if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                S.renderPageBitmap(T.pdfDocument, bitmap, page, 0, 0, width, height);
                bitmaps.put(page, bitmap);
            }
            return bitmap;
        }

        /** Drops the bitmap of one page (all pages with -1) so that it is rendered again. */
        public void D(int page) {
            if (page < 0) {
                bitmaps.clear();
            } else {
                bitmaps.remove(page);
            }
            x();
        }
    }

    private class PageView extends View {
        private final int index;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);

        PageView(Context context, int index) {
            super(context);
            this.index = index;
            ink.setStyle(Paint.Style.STROKE);
            ink.setStrokeWidth(3f);
            ink.setColor(Color.BLACK);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = PDFView.this.getWidth() > 0 ? PDFView.this.getWidth() : MeasureSpec.getSize(widthMeasureSpec);
            float pageWidth = S.getPageWidthPoint(T.pdfDocument, index);
            float pageHeight = S.getPageHeightPoint(T.pdfDocument, index);
            int height = (swipeHorizontal || pageSnap) && PDFView.this.getHeight() > 0 ? PDFView.this.getHeight()
                    : Math.round(width * pageHeight / pageWidth);
            setMeasuredDimension(width, height);
        }

        /** The scale (pixels a page point), then the left, top, width and height of the page drawn in this view. */
        int[] frame(float[] scale) {
            float pageWidth = S.getPageWidthPoint(T.pdfDocument, index);
            float pageHeight = S.getPageHeightPoint(T.pdfDocument, index);
            scale[0] = Math.min(getWidth() / pageWidth, getHeight() / pageHeight);
            int width = Math.max(1, Math.round(pageWidth * scale[0]));
            int height = Math.max(1, Math.round(pageHeight * scale[0]));
            return new int[]{(getWidth() - width) / 2, (getHeight() - height) / 2, width, height};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (T == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float[] scale = new float[1];
            int[] frame = frame(scale);
            int left = frame[0], top = frame[1], width = frame[2], height = frame[3];
            if (nightMode) {
                paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
            } else {
                paint.setColorFilter(null);
            }
            canvas.drawBitmap(g.get(index, width, height), left, top, paint);
            List<Stroke> strokes = new ArrayList<>(doodle == null ? new ArrayList<>() : doodle);
            if (stroke != null) {
                strokes.add(stroke);
            }
            ink.setColor(nightMode ? Color.WHITE : Color.BLACK);
            for (Stroke s : strokes) {
                Path path = new Path();
                for (int i = 0; s.page == index && i < s.points.size(); i++) {
                    float x = left + s.points.get(i).x * scale[0];
                    float y = top + s.points.get(i).y * scale[0];
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                canvas.drawPath(path, ink);
            }
        }
    }

    /** Opens a document into this view: PDFView.fromFile(file).password(..)...load(). */
    public class Configurator {
        private final File file;
        private final Uri uri;
        private String password;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean pageSnap;
        private boolean pageFling;
        private boolean nightMode;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private OnTapListener onTapListener;

        Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            this.onTapListener = listener;
            return this;
        }

        /** Opens the document on the calling thread and shows it; failures go to onError. */
        public void load() {
            PDFView view = PDFView.this;
            if (view.T != null) {
                view.S.closeDocument(view.T.pdfDocument);
                view.T = null;
            }
            view.g.bitmaps.clear();
            view.swipeHorizontal = swipeHorizontal;
            view.pageSnap = pageSnap;
            view.pageFling = pageFling;
            view.nightMode = nightMode;
            view.onPageChangeListener = onPageChangeListener;
            view.onTapListener = onTapListener;
            PdfFile pdfFile;
            try {
                ParcelFileDescriptor fd = file != null
                        ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        : view.getContext().getContentResolver().openFileDescriptor(uri, "r");
                pdfFile = new PdfFile(view.S, view.S.newDocument(fd, password));
            } catch (Exception e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            view.show(pdfFile, defaultPage);
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pdfFile.pageCount);
            }
        }
    }
}
