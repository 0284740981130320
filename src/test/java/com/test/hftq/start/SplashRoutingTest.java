package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.splash.ShareFileActivity;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.splash.ViewPDFActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The splash routes what it was started with: a received file to its reader, a shortcut's PARAM_ACTION to its screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    @Before
    public void freshProcess() {
        StartRun.freshProcess();
    }

    /** The file the user opens from another app: a two-page PDF. */
    private static File twoPagePdf() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "report.pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    @Test
    public void viewOfPdfOpensThePdfReader() throws Exception {
        Uri uri = Uri.fromFile(twoPagePdf());
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .setClassName("com.test.hftq", ViewPDFActivity.class.getName());
        List<Intent> started = new ArrayList<>();
        StartRun.launch(ViewPDFActivity.class, view, started);
        Intent top = started.get(started.size() - 1);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(PDFReaderActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(uri, top.getData());
        assertTrue(top.getBooleanExtra("KEY_ACTION_VIEW", false));

        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, top).setup().get();
        for (int i = 0; i < 30 && reader.getPageCount() == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("the reader shows the received PDF", 2, reader.getPageCount());
    }

    @Test
    public void sharedDocumentGoesToTheOfficeReader() throws Exception {
        Uri uri = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.docx"));
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                .setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                .setClassName("com.test.hftq", ShareFileActivity.class.getName());
        List<Intent> started = new ArrayList<>();
        StartRun.launch(ShareFileActivity.class, send, started);
        Intent top = started.get(started.size() - 1);
        assertEquals(OfficeReaderActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(uri, top.getData());
    }

    @Test
    public void shortcutActionsOpenSearchAndTheFilteredList() throws Exception {
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, new Intent().setClassName("com.test.hftq", SplashActivity.class.getName()).putExtra("PARAM_ACTION", 1), started);
        assertEquals(SearchActivity.class.getName(), started.get(started.size() - 1).getComponent().getClassName());

        StartRun.freshProcess();
        started.clear();
        StartRun.launch(SplashActivity.class, new Intent().setClassName("com.test.hftq", SplashActivity.class.getName()).putExtra("PARAM_ACTION", 3), started);
        Intent list = started.get(started.size() - 1);
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("KEY_FILTER", -1));
    }
}
