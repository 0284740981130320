package mergepdf;

import static org.junit.Assert.assertEquals;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The merge writes one PDF of all pages of all files, in order, a protected one opened with its password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MergePdfTaskTest {
    private static File pdf(File dir, String name, float width, int pages, String password) throws Exception {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage(new PDRectangle(width, 500)));
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    @Test
    public void mergesAllPagesInOrder() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = pdf(dir, "a.pdf", 100, 2, null);
        File b = pdf(dir, "b.pdf", 200, 3, "pw");
        File target = new File(dir, "Merge_test.pdf");

        Triple<Integer, String, Exception> result = MergePdfTaskKt.mergePdfTask(
                Arrays.asList(new Pair<>(a, ""), new Pair<>(b, "pw")), target);

        assertEquals(0, (int) result.getFirst());
        try (PDDocument merged = PDDocument.load(new File(result.getSecond()))) {
            assertEquals(5, merged.getNumberOfPages());
            assertEquals(100f, merged.getPage(1).getMediaBox().getWidth(), 0.01f);
            assertEquals(200f, merged.getPage(2).getMediaBox().getWidth(), 0.01f);
        }
    }
}
