package com.test.hftq;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.test.hftq.utils.NativeUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** NativeUtils loads libpdfUtils and tells an encrypted PDF from a plain one by the file itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the sandbox of the other NATIVE tests, which load libpdfUtils too (once per JVM)
public class NativeUtilsTest {
    public static File makePdf(File file, String userPassword, String... texts) throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            for (String text : texts) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.setNonStrokingColor(0f, 0f, 0f);
                    cs.addRect(0, 0, 100, 100);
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
    public void answersWhetherAPdfIsPasswordProtected() throws Exception {
        File plain = makePdf(File.createTempFile("plain", ".pdf"), null, "First page", "Second page");
        File locked = makePdf(File.createTempFile("locked", ".pdf"), "secret", "First page");
        assertFalse(NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(plain.getAbsolutePath()));
        assertTrue(NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(locked.getAbsolutePath()));
    }
}
