// Stand-in for com.shockwave.pdfium.PdfiumCore (the PdfiumAndroid fork the app was built with, whose
// native libraries cannot load on the host JVM). Every call is handed on to pdfbox-android:
// documents are loaded with PDDocument.load (a wrong password becomes PdfPasswordException), sizes
// come from the page's crop box, text from PDFTextStripper and pixels from PDFRenderer.
// PDFBoxResourceLoader.init(context) must have run before pages with standard fonts are rendered.
package com.shockwave.pdfium;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PdfiumCore {
    private static final Object lock = new Object();
    private static final AtomicLong nextHandle = new AtomicLong(1);
    /** Page handles and text-page handles: handle -> (document, page index). */
    private static final Map<Long, Object[]> pages = new ConcurrentHashMap<>();
    private static final Map<Long, Object[]> textPages = new ConcurrentHashMap<>();

    private final int mCurrentDpi;

    public PdfiumCore() {
        this.mCurrentDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public PdfiumCore(Context context) {
        this.mCurrentDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes = readAll(new FileInputStream(fd.getFileDescriptor()));
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        synchronized (lock) {
            try {
                document.document = PDDocument.load(bytes, password == null ? "" : password);
            } catch (InvalidPasswordException e) {
                throw new PdfPasswordException(e.getMessage());
            } catch (IOException e) {
                throw new IOException("cannot create document: " + e.getMessage(), e);
            }
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.document.getNumberOfPages();
        }
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            Long handle = doc.mNativePagesPtr.get(pageIndex);
            if (handle != null) {
                return handle;
            }
            doc.document.getPage(pageIndex);
            long newHandle = nextHandle.getAndIncrement();
            pages.put(newHandle, new Object[]{doc, pageIndex});
            doc.mNativePagesPtr.put(pageIndex, newHandle);
            return newHandle;
        }
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return Math.round(pageSize(doc, index)[0] * mCurrentDpi / 72f);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return Math.round(pageSize(doc, index)[1] * mCurrentDpi / 72f);
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return Math.round(pageSize(doc, index)[0]);
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return Math.round(pageSize(doc, index)[1]);
    }

    /** Draws page pageIndex into bitmap, scaled to drawSizeX x drawSizeY at (startX, startY). */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        synchronized (lock) {
            float[] size = pageSize(doc, pageIndex);
            try {
                Bitmap page = new PDFRenderer(doc.document).renderImage(pageIndex,
                        Math.max(drawSizeX / size[0], drawSizeY / size[1]), ImageType.ARGB);
                new Canvas(bitmap).drawBitmap(page, null,
                        new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY),
                        new Paint(Paint.FILTER_BITMAP_FLAG));
                page.recycle();
            } catch (IOException e) {
                throw new IllegalStateException("cannot render page " + pageIndex, e);
            }
        }
    }

    public long openTextPage(PdfDocument doc, long pagePtr) {
        Object[] page = pages.get(pagePtr);
        if (page == null) {
            throw new IllegalArgumentException("page not open: " + pagePtr);
        }
        long handle = nextHandle.getAndIncrement();
        textPages.put(handle, page);
        return handle;
    }

    public String nativeGetText(long textPagePtr) {
        Object[] page = textPages.get(textPagePtr);
        if (page == null) {
            return null;
        }
        PdfDocument doc = (PdfDocument) page[0];
        int index = (Integer) page[1];
        synchronized (lock) {
            try {
                PDFTextStripper stripper = new PDFTextStripper();
                stripper.setStartPage(index + 1);
                stripper.setEndPage(index + 1);
                return stripper.getText(doc.document);
            } catch (IOException e) {
                return null;
            }
        }
    }

    /** Removes annotation annotIndex from the opened page pagePtr (in memory, until the document is saved). */
    public void nativeRemoveAnnot(long pagePtr, int annotIndex) {
        Object[] page = pages.get(pagePtr);
        if (page == null) {
            return;
        }
        synchronized (lock) {
            try {
                PDPage pdPage = ((PdfDocument) page[0]).document.getPage((Integer) page[1]);
                List<PDAnnotation> annotations = pdPage.getAnnotations();
                if (annotIndex >= 0 && annotIndex < annotations.size()) {
                    annotations.remove(annotIndex);
                    pdPage.setAnnotations(annotations);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the annotations of the page", e);
            }
        }
    }

    public void closeTextPage(long textPagePtr) {
        textPages.remove(textPagePtr);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            for (Long handle : doc.mNativePagesPtr.values()) {
                pages.remove(handle);
            }
            doc.mNativePagesPtr.clear();
            textPages.values().removeIf(page -> page[0] == doc);
            try {
                if (doc.document != null) {
                    doc.document.close();
                }
            } catch (IOException ignored) {
            }
            doc.document = null;
            try {
                if (doc.parcelFileDescriptor != null) {
                    doc.parcelFileDescriptor.close();
                }
            } catch (IOException | RuntimeException ignored) {
                // Under Robolectric, closing a descriptor needs --add-opens java.base/java.io.
            }
            doc.parcelFileDescriptor = null;
        }
    }

    /** Width and height in points of the page as shown (crop box, turned by the page's rotation). */
    private static float[] pageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            int rotation = ((page.getRotation() % 360) + 360) % 360;
            if (rotation == 90 || rotation == 270) {
                return new float[]{box.getHeight(), box.getWidth()};
            }
            return new float[]{box.getWidth(), box.getHeight()};
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
