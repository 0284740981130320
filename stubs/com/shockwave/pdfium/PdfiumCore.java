// Stand-in for com.shockwave.pdfium.PdfiumCore (the PdfiumAndroid fork the app was built with, whose
// native libraries cannot load on the host JVM). Every call is handed on to pdfbox-android:
// documents are loaded with PDDocument.load (a wrong password becomes PdfPasswordException), sizes
// come from the page's crop box, text from PDFTextStripper and pixels from PDFRenderer. Edits placed
// on a page (an image, a line of text, strokes) are stamp annotations until saveDocument draws them
// into the page's content.
// PDFBoxResourceLoader.init(context) must have run before pages with standard fonts are rendered.
package com.shockwave.pdfium;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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
                document.password = password == null ? "" : password;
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
            PDPage pdPage = ((PdfDocument) page[0]).document.getPage((Integer) page[1]);
            List<PDAnnotation> annotations = annotations(pdPage);
            if (annotIndex >= 0 && annotIndex < annotations.size()) {
                annotations.remove(annotIndex);
                pdPage.setAnnotations(annotations);
            }
        }
    }

    private static List<PDAnnotation> annotations(PDPage page) {
        try {
            return page.getAnnotations();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the annotations of the page", e);
        }
    }

    /**
     * Adds to the opened page pagePtr an annotation that draws content, a Bitmap, a line of text
     * (fitted into the box) or strokes (List<List<PointF>>), in box; box and points are in page
     * points from the page's top left.
     */
    public void nativeAddAnnot(long pagePtr, RectF box, Object content) {
        Object[] page = pages.get(pagePtr);
        PdfDocument doc = (PdfDocument) page[0];
        synchronized (lock) {
            try {
                PDPage pdPage = doc.document.getPage((Integer) page[1]);
                PDRectangle crop = pdPage.getCropBox();
                float left = crop.getLowerLeftX(), top = crop.getUpperRightY();
                PDRectangle rect = new PDRectangle(left + box.left, top - box.bottom, box.width(), box.height());
                PDAppearanceStream appearance = new PDAppearanceStream(doc.document);
                appearance.setBBox(rect);
                appearance.setResources(new PDResources());
                try (PDPageContentStream cs = new PDPageContentStream(doc.document, appearance)) {
                    if (content instanceof Bitmap) {
                        cs.drawImage(JPEGFactory.createFromImage(doc.document, (Bitmap) content),
                                rect.getLowerLeftX(), rect.getLowerLeftY(), rect.getWidth(), rect.getHeight());
                    } else if (content instanceof String) {
                        String text = encodable((String) content);
                        float width = PDType1Font.HELVETICA.getStringWidth(text) / 1000f;
                        float size = Math.min(box.height() * 0.8f, width > 0 ? box.width() / width : box.height());
                        cs.beginText();
                        cs.setFont(PDType1Font.HELVETICA, size);
                        cs.newLineAtOffset(rect.getLowerLeftX(), rect.getLowerLeftY() + box.height() * 0.25f);
                        cs.showText(text);
                        cs.endText();
                    } else {
                        cs.setLineWidth(2f);
                        cs.setLineCapStyle(1);
                        cs.setLineJoinStyle(1);
                        for (List<PointF> stroke : (List<List<PointF>>) content) {
                            for (int i = 0; i < stroke.size(); i++) {
                                if (i == 0) {
                                    cs.moveTo(left + stroke.get(i).x, top - stroke.get(i).y);
                                } else {
                                    cs.lineTo(left + stroke.get(i).x, top - stroke.get(i).y);
                                }
                            }
                            cs.stroke();
                        }
                    }
                }
                PDAnnotationRubberStamp annotation = new PDAnnotationRubberStamp();
                annotation.setRectangle(rect);
                annotation.setPrinted(true);
                PDAppearanceDictionary appearances = new PDAppearanceDictionary();
                appearances.setNormalAppearance(appearance);
                annotation.setAppearance(appearances);
                List<PDAnnotation> annotations = pdPage.getAnnotations();
                annotations.add(annotation);
                pdPage.setAnnotations(annotations);
                doc.edits.add(annotation.getCOSObject());
            } catch (IOException e) {
                throw new IllegalStateException("cannot add the annotation", e);
            }
        }
    }

    /** Index on the opened page pagePtr of the topmost added annotation at page point (x, y) from the top left, or -1. */
    public int nativeGetAnnotIndex(long pagePtr, float x, float y) {
        Object[] page = pages.get(pagePtr);
        PdfDocument doc = (PdfDocument) page[0];
        synchronized (lock) {
            PDPage pdPage = doc.document.getPage((Integer) page[1]);
            PDRectangle crop = pdPage.getCropBox();
            List<PDAnnotation> annotations = annotations(pdPage);
            for (int i = annotations.size() - 1; i >= 0; i--) {
                if (doc.edits.contains(annotations.get(i).getCOSObject())
                        && annotations.get(i).getRectangle().contains(crop.getLowerLeftX() + x, crop.getUpperRightY() - y)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** Boxes of the annotations added to the opened page pagePtr, in page points from its top left. */
    public List<RectF> nativeGetAnnotRects(long pagePtr) {
        Object[] page = pages.get(pagePtr);
        PdfDocument doc = (PdfDocument) page[0];
        synchronized (lock) {
            PDPage pdPage = doc.document.getPage((Integer) page[1]);
            PDRectangle crop = pdPage.getCropBox();
            List<RectF> boxes = new ArrayList<>();
            for (PDAnnotation annotation : annotations(pdPage)) {
                PDRectangle r = annotation.getRectangle();
                if (doc.edits.contains(annotation.getCOSObject())) {
                    boxes.add(new RectF(r.getLowerLeftX() - crop.getLowerLeftX(), crop.getUpperRightY() - r.getUpperRightY(),
                            r.getUpperRightX() - crop.getLowerLeftX(), crop.getUpperRightY() - r.getLowerLeftY()));
                }
            }
            return boxes;
        }
    }

    /** Draws the added annotations into their pages' content and writes the document to file. */
    public void saveDocument(PdfDocument doc, File file) throws IOException {
        synchronized (lock) {
            for (PDPage page : doc.document.getPages()) {
                List<PDAnnotation> kept = new ArrayList<>(), added = new ArrayList<>();
                for (PDAnnotation annotation : page.getAnnotations()) {
                    (doc.edits.contains(annotation.getCOSObject()) ? added : kept).add(annotation);
                }
                if (added.isEmpty()) {
                    continue;
                }
                page.setAnnotations(kept);
                try (PDPageContentStream cs = new PDPageContentStream(doc.document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    for (PDAnnotation annotation : added) {
                        cs.drawForm(annotation.getNormalAppearanceStream());
                    }
                }
            }
            doc.edits.clear();
            if (doc.document.isEncrypted()) {
                doc.document.protect(new StandardProtectionPolicy(doc.password, doc.password, doc.document.getCurrentAccessPermission()));
            }
            doc.document.save(file);
        }
    }

    /** The text with each character that the standard font cannot show replaced by '?'. */
    private static String encodable(String text) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            String c = new String(Character.toChars(text.codePointAt(i)));
            try {
                PDType1Font.HELVETICA.encode(c);
                shown.append(c);
            } catch (IOException | IllegalArgumentException e) {
                shown.append('?');
            }
        }
        return shown.toString();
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
