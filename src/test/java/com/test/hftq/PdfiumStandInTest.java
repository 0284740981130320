package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A PDF made with pdfbox-android opens through the PdfiumCore stand-in: pages, text, pixels, password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfiumStandInTest {
    static File makePdf(File file, String userPassword) throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            for (String text : new String[]{"First page", "Second page"}) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.setNonStrokingColor(0f, 0f, 0f);
                    cs.addRect(0, 0, 200, 200);
                    cs.fill();
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 24);
                    cs.newLineAtOffset(50, 700);
                    cs.showText(text);
                    cs.endText();
                }
            }
            if (userPassword != null) {
                doc.protect(new StandardProtectionPolicy("owner", userPassword, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    @Test
    public void opensCountsReadsAndRenders() throws Exception {
        File file = makePdf(File.createTempFile("plain", ".pdf"), null);
        PdfiumCore core = new PdfiumCore(RuntimeEnvironment.getApplication());
        PdfDocument doc = core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), null);
        assertEquals(2, core.getPageCount(doc));
        assertEquals(595, core.getPageWidthPoint(doc, 1));
        assertEquals(842, core.getPageHeightPoint(doc, 1));

        long page = core.openPage(doc, 1);
        long textPage = core.openTextPage(doc, page);
        assertEquals("Second page", core.nativeGetText(textPage).trim());
        core.closeTextPage(textPage);

        Bitmap bitmap = Bitmap.createBitmap(119, 168, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        core.renderPageBitmap(doc, bitmap, 1, 0, 0, 119, 168);
        // The black square sits in the page's lower left corner (200 of 595 points wide).
        assertEquals(Color.BLACK, bitmap.getPixel(10, 160) | 0xff000000);
        assertEquals(Color.WHITE, bitmap.getPixel(100, 100));
        core.closeDocument(doc);
    }

    @Test
    public void pdfViewShowsThePages() throws Exception {
        File file = makePdf(File.createTempFile("view", ".pdf"), null);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.github.barteksc.pdfviewer.PDFView view = new com.github.barteksc.pdfviewer.PDFView(activity, null);
        activity.setContentView(view);
        int[] loaded = {0};
        view.fromFile(file).onLoad(pages -> loaded[0] = pages).load();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(2, loaded[0]);
        android.os.Message search = new android.os.Message();
        search.what = 1;
        search.obj = "second";
        view.B.sendMessage(search);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, view.getCurrentPage());
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shot));
        assertEquals(Color.BLACK, shot.getPixel(5, shot.getHeight() - 5 - 0) | 0xff000000);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        File file = makePdf(File.createTempFile("locked", ".pdf"), "secret");
        PdfiumCore core = new PdfiumCore();
        try {
            core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), "wrong");
            fail("opened with a wrong password");
        } catch (PdfPasswordException expected) {
        }
        PdfDocument doc = core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), "secret");
        assertEquals(2, core.getPageCount(doc));
        core.closeDocument(doc);
    }
}
