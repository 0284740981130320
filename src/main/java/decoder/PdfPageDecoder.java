package decoder;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.ResourceDecoder;
import com.shockwave.pdfium.PdfiumCore;

import pdfmodel.PageMode;

/**
 * Turns a PageMode into a Bitmap for Glide (registered by PDFAppGlideModule): the page is opened,
 * fitted into the requested size keeping its proportions, and rendered on white.
 * The pool is Glide's BitmapPool (R2.a_2), kept for the Glide side of the decoder.
 */
public final class PdfPageDecoder implements ResourceDecoder<PageMode, Bitmap> {
    public final Object bitmapPool;
    public final PdfiumCore pdfiumCore;

    public PdfPageDecoder(Object bitmapPool, PdfiumCore pdfiumCore) {
        this.bitmapPool = bitmapPool;
        this.pdfiumCore = pdfiumCore;
    }

    public Bitmap decode(PageMode source, int width, int height) {
        pdfiumCore.openPage(source.document, source.pageIndex);
        float pageWidth = pdfiumCore.getPageWidthPoint(source.document, source.pageIndex);
        float pageHeight = pdfiumCore.getPageHeightPoint(source.document, source.pageIndex);
        // A size Glide leaves open (Target.SIZE_ORIGINAL or less than one) takes the page's own size.
        float scale = width > 0 && height > 0 ? Math.min(width / pageWidth, height / pageHeight) : 1f;
        int bitmapWidth = Math.max(1, Math.round(pageWidth * scale));
        int bitmapHeight = Math.max(1, Math.round(pageHeight * scale));
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        pdfiumCore.renderPageBitmap(source.document, bitmap, source.pageIndex, 0, 0, bitmapWidth, bitmapHeight);
        return bitmap;
    }
}
