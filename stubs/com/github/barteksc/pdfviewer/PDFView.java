// Stand-in for com.github.barteksc.pdfviewer.PDFView (the app's fork of AndroidPdfViewer, whose
// pdfium natives cannot load on the host JVM). A FrameLayout holding a scroll view with one child
// view per page; each page is drawn from a bitmap that the PdfiumCore stand-in renders on first
// draw. Vertical scrolling (or horizontal, one page per screen, with swipeHorizontal; pageSnap: one
// page per screen, a drag settles on the page in the middle; pageFling: a fling turns one page), jumpTo, the
// current page and page-change/load/error/tap listeners, night mode (inverted colours), search
// through the handler B (what 1, obj = the query), removal of a tapped annotation and a placed
// signature. The fork's obfuscated members keep the names the app's code uses:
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.model.Signature;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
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
    public Object G;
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
    private Signature signature;
    private int signaturePage = -1;
    private OnPageChangeListener onPageChangeListener;
    private OnTapListener onTapListener;
    private final GestureDetector gestureDetector;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        this.S = new PdfiumCore(context);
        this.G = context;
        this.a0 = new View(context);
        this.a0.setVisibility(View.GONE);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onTapListener != null && onTapListener.onTap(e);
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

    /** Places the signature on the current page. */
    public void setSignatureBitmap(Signature signature) {
        this.signature = signature;
        this.signaturePage = currentPage;
        this.f0 = true;
        x();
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
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
        addView(a0);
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

        @Override
        protected void onDraw(Canvas canvas) {
            if (T == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float pageWidth = S.getPageWidthPoint(T.pdfDocument, index);
            float pageHeight = S.getPageHeightPoint(T.pdfDocument, index);
            float scale = Math.min(getWidth() / pageWidth, getHeight() / pageHeight);
            int width = Math.max(1, Math.round(pageWidth * scale));
            int height = Math.max(1, Math.round(pageHeight * scale));
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            if (nightMode) {
                paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
            } else {
                paint.setColorFilter(null);
            }
            canvas.drawBitmap(g.get(index, width, height), left, top, paint);
            if (signature != null && signature.pathsPointF != null && signaturePage == index) {
                drawSignature(canvas, left + width / 4f, top + height / 3f, width / 2f, height / 3f);
            }
        }

        /** Draws the signature's strokes scaled into the given box. */
        private void drawSignature(Canvas canvas, float left, float top, float boxWidth, float boxHeight) {
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (List<PointF> stroke : signature.pathsPointF) {
                for (PointF p : stroke) {
                    minX = Math.min(minX, p.x);
                    minY = Math.min(minY, p.y);
                    maxX = Math.max(maxX, p.x);
                    maxY = Math.max(maxY, p.y);
                }
            }
            if (minX > maxX) {
                return;
            }
            float scale = Math.min(boxWidth / Math.max(1f, maxX - minX), boxHeight / Math.max(1f, maxY - minY));
            ink.setColor(nightMode ? Color.WHITE : Color.BLACK);
            for (List<PointF> stroke : signature.pathsPointF) {
                Path path = new Path();
                for (int i = 0; i < stroke.size(); i++) {
                    float x = left + (stroke.get(i).x - minX) * scale;
                    float y = top + (stroke.get(i).y - minY) * scale;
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
