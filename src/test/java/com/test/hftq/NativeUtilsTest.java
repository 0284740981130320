package com.test.hftq;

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
    @Test
    public void answersWhetherAPdfIsPasswordProtected() throws Exception {
        File plain = PdfiumStandInTest.makePdf(File.createTempFile("plain", ".pdf"), null);
        File locked = PdfiumStandInTest.makePdf(File.createTempFile("locked", ".pdf"), "secret");
        assertFalse(NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(plain.getAbsolutePath()));
        assertTrue(NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(locked.getAbsolutePath()));
    }
}
