package com.test.hftq.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.reader.ui.FileDetailDialog;
import app.reader.ui.PasswordDialog;
import androidx.core.content.FileProvider;
import com.test.hftq.R;
import com.test.hftq.reader.OfficeReaderActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import app.filescan.FileListUpdater;
import app.filescan.FileRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextBox;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import pages.PageView;
import prefs.PreferenceStore;

/**
 * The office reader on documents made here with POI: opened the way the app opens them (a file
 * shared to the splash as a content uri, or a file the scan indexed opened with KEY_PDF_PATH, as a
 * file-list row does), then its bar's jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeReaderTest {
    private Context context;
    private File shared;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shared = Environment.getExternalStorageDirectory();
        shared.mkdirs();
        PageView.searchText = "";
        // A fresh process: the index of shared storage (static) starts empty and is scanned again.
        FileRepository.listeners.clear();
        FileRepository.ready = true;
        Robolectric.setupContentProvider(FileProvider.class, "files.sender"); // another app that shares files
    }

    // ---- one test per file type: from the scanned list (KEY_PDF_PATH) and shared to the splash (VIEW) ----

    @Test
    public void docxFromTheListAndSharedShowsItsParagraphsPageByPage() throws Exception {
        File docx = new File(shared, "Report.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            for (int i = 1; i <= 120; i++) {
                document.createParagraph().createRun().setText("Paragraph " + i + " of the quarterly report, with enough words to fill the page.");
            }
            document.write(out);
        }
        scan();
        assertTrue(shown(openFromList(docx).get()).contains("Paragraph 1 of the quarterly report"));
        OfficeReaderActivity reader = openShared(docx, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertEquals("Report", text(reader, R.id.titleView));
        PageView page = reader.getDocumentHelper().getPageView();
        assertTrue(page.getPageCount() > 1);
        assertTrue(shown(reader).contains("Paragraph 1 of the quarterly report"));
        assertTrue(shown(reader).contains("1 / " + page.getPageCount()));
    }

    @Test
    public void xlsxFromTheListAndSharedShowsEachSheetsCells() throws Exception {
        File xlsx = new File(shared, "Budget.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            Sheet costs = workbook.createSheet("Costs");
            costs.createRow(0).createCell(0).setCellValue("Rent");
            costs.getRow(0).createCell(1).setCellValue(1200);
            workbook.createSheet("Income").createRow(0).createCell(0).setCellValue("Salary");
            workbook.write(out);
        }
        scan();
        OfficeReaderActivity reader = openFromList(xlsx).get();
        assertEquals("Budget", text(reader, R.id.titleView));
        assertEquals(View.GONE, reader.findViewById(R.id.search_toggle).getVisibility());
        assertNull(reader.getDocumentHelper().getPageView());
        assertTrue(shown(reader).contains("Rent\t1200"));
        assertTrue(shown(reader).contains("Costs  1 / 2"));
        reader.onPageSelected(1); // an ExcelView takes the jump
        assertTrue(shown(reader).contains("Salary"));
        assertTrue(shown(reader).contains("Income  2 / 2"));
        assertTrue(shown(openShared(xlsx, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")).contains("Rent\t1200"));
    }

    @Test
    public void pptxFromTheListAndSharedShowsEachSlidesText() throws Exception {
        File pptx = new File(shared, "Pitch.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            for (String line : new String[]{"Welcome to the pitch", "Our numbers grow"}) {
                XSLFTextBox box = show.createSlide().createTextBox();
                box.setAnchor(new java.awt.Rectangle(50, 50, 400, 100));
                box.setText(line);
            }
            show.write(out);
        }
        scan();
        assertTrue(shown(openFromList(pptx).get()).contains("Welcome to the pitch"));
        OfficeReaderActivity reader = openShared(pptx, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        assertEquals("Pitch", text(reader, R.id.titleView));
        assertTrue(shown(reader).contains("Welcome to the pitch"));
        assertTrue(shown(reader).contains("1 / 2"));
        reader.onPageSelected(1);
        assertTrue(shown(reader).contains("Our numbers grow"));
    }

    @Test
    public void txtFromTheListAndSharedShowsItsText() throws Exception {
        File txt = new File(shared, "readme.txt");
        Files.write(txt.toPath(), "Plain text notes\nsecond line".getBytes(StandardCharsets.UTF_8));
        scan();
        assertTrue(shown(openFromList(txt).get()).contains("Plain text notes"));
        OfficeReaderActivity reader = openShared(txt, "text/plain");
        assertEquals("readme", text(reader, R.id.titleView));
        assertTrue(shown(reader).contains("Plain text notes\nsecond line"));
        assertTrue(shown(reader).contains("1 / 1"));
    }

    // ---- opened from the index, as a file-list row opens it ----

    @Test
    public void fileFromTheListReopensAtTheLastPageRead() throws Exception {
        File txt = longText("Chapters.txt", "chapter");
        scan();
        ActivityController<OfficeReaderActivity> first = openFromList(txt);
        OfficeReaderActivity reader = first.get();
        int pages = reader.getDocumentHelper().getPageView().getPageCount();
        assertTrue(pages > 2);
        reader.onPageSelected(2);
        assertTrue(shown(reader).contains("3 / " + pages));
        first.pause().stop().destroy();

        OfficeReaderActivity again = openFromList(txt).get();
        assertEquals(2, again.getDocumentHelper().getPageView().getCurrentPageIndex());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void searchGoesToThePageWithTheWordAndClosingItClearsIt() throws Exception {
        File txt = longText("Story.txt", "line");
        Files.write(txt.toPath(), (new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8) + "the hidden treasure\n").getBytes(StandardCharsets.UTF_8));
        OfficeReaderActivity reader = openShared(txt, "text/plain");
        PageView page = reader.getDocumentHelper().getPageView();
        assertEquals(View.GONE, reader.findViewById(R.id.clean_button).getVisibility()); // no search bar until search is tapped
        reader.findViewById(R.id.search_toggle).performClick();
        assertEquals(View.VISIBLE, reader.getSearchInput().getVisibility());
        reader.getSearchInput().setText("treasure");
        assertEquals(View.VISIBLE, reader.findViewById(R.id.clean_button).getVisibility());
        reader.getSearchInput().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(page.getPageCount() - 1, page.getCurrentPageIndex());
        assertTrue(shown(reader).contains("the hidden treasure"));

        reader.findViewById(R.id.clean_button).performClick(); // clear: the field empties, the marks go
        assertEquals("", reader.getSearchInput().getText().toString());
        assertEquals("", PageView.searchText);
        reader.onBackPressed(); // back closes the search first
        assertEquals(View.GONE, reader.getSearchInput().getVisibility());
        assertFalse(reader.isFinishing());
    }

    @Test
    public void goToPageFromTheMoreSheet() throws Exception {
        OfficeReaderActivity reader = openShared(longText("Long.txt", "row"), "text/plain");
        PageView page = reader.getDocumentHelper().getPageView();
        reader.findViewById(R.id.more_button).performClick(); // OfficeClickListener 3: the detail sheet
        ShadowLooper.idleMainLooper();
        View sheet = fragment(reader, FileDetailDialog.class).getView();
        assertEquals("Long", ((TextView) sheet.findViewById(2131362141)).getText().toString());
        sheet.findViewById(2131362173).performClick(); // go to page: the page-number sheet
        ShadowLooper.idleMainLooper();
        View number = fragment(reader, PasswordDialog.class).getView();
        ((EditText) number.findViewById(2131362173)).setText("3");
        number.findViewById(2131362425).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, page.getCurrentPageIndex());
        assertTrue(shown(reader).contains("3 / " + page.getPageCount()));
    }

    @Test
    public void goToPageIsClampedToTheDocument() throws Exception {
        OfficeReaderActivity reader = openShared(longText("Long.txt", "row"), "text/plain");
        PageView page = reader.getDocumentHelper().getPageView();
        reader.onPageSelected(99);
        assertEquals(page.getPageCount() - 1, page.getCurrentPageIndex());
        reader.onPageSelected(-3);
        assertEquals(0, page.getCurrentPageIndex());
    }

    @Test
    public void darkModeFromTheMoreSheetIsKeptForTheNextDocument() throws Exception {
        File txt = new File(shared, "dark.txt");
        Files.write(txt.toPath(), "night reading".getBytes(StandardCharsets.UTF_8));
        OfficeReaderActivity reader = openShared(txt, "text/plain");
        reader.findViewById(R.id.more_button).performClick();
        ShadowLooper.idleMainLooper();
        ((CheckBox) fragment(reader, FileDetailDialog.class).getView().findViewById(2131362060)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF000000, ((ColorDrawable) reader.getDocumentHelper().getPageView().getBackground()).getColor());
        assertTrue(PreferenceStore.getBoolean("KEY_OFFICE_DARK_MODE", false));
        reader.finish();

        File other = new File(shared, "other.txt");
        Files.write(other.toPath(), "still night".getBytes(StandardCharsets.UTF_8));
        OfficeReaderActivity next = openShared(other, "text/plain");
        assertEquals(0xFF000000, ((ColorDrawable) next.getDocumentHelper().getPageView().getBackground()).getColor());
    }

    @Test
    public void shareSendsTheOpenFile() throws Exception {
        File txt = new File(shared, "send.txt");
        Files.write(txt.toPath(), "to a friend".getBytes(StandardCharsets.UTF_8));
        OfficeReaderActivity reader = openShared(txt, "text/plain");
        reader.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void everyFifthPortraitExitAsksFirst() throws Exception {
        File txt = new File(shared, "exit.txt");
        Files.write(txt.toPath(), "bye".getBytes(StandardCharsets.UTF_8));
        PreferenceStore.putInt(4, "KEY_EXIT_READER_COUNT"); // four exits counted before
        OfficeReaderActivity reader = openShared(txt, "text/plain");
        reader.setRequestedOrientation(1);
        reader.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(reader.isFinishing());
        assertNotNull(fragment(reader, exitdialog.ExitDialog.class));
        assertEquals(5, PreferenceStore.getInt(0, "KEY_EXIT_READER_COUNT"));
        reader.onBackPressed(); // the sixth exit closes at once
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aBrokenFileEndsInTheReadersErrorPath() throws Exception {
        File broken = new File(shared, "broken.docx");
        Files.write(broken.toPath(), "not a word document".getBytes(StandardCharsets.UTF_8));
        OfficeReaderActivity reader = openShared(broken, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertTrue(reader.isFinishing());
        assertNull(reader.getDocumentHelper().getPageView());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void binaryWorkbooksAndSlideShowsOpenToo() throws Exception {
        File xls = new File(shared, "Old.xls");
        try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(xls)) {
            workbook.createSheet("Stock").createRow(0).createCell(0).setCellValue("Apples");
            workbook.write(out);
        }
        File ppt = new File(shared, "Old.ppt");
        try (HSLFSlideShow show = new HSLFSlideShow(); FileOutputStream out = new FileOutputStream(ppt)) {
            HSLFTextBox box = show.createSlide().createTextBox();
            box.setAnchor(new java.awt.Rectangle(50, 50, 400, 100));
            box.setText("Binary slide");
            show.write(out);
        }
        assertTrue(shown(openShared(xls, "application/vnd.ms-excel")).contains("Stock  1 / 1"));
        assertTrue(shown(openShared(ppt, "application/vnd.ms-powerpoint")).contains("Binary slide"));
    }

    @Test
    public void anEmptyFileEndsInTheReadersErrorPath() throws Exception {
        File empty = new File(shared, "empty.txt");
        Files.write(empty.toPath(), new byte[0]);
        scan();
        OfficeReaderActivity reader = openFromList(empty).get();
        assertTrue(reader.isFinishing());
        assertNull(reader.getDocumentHelper().getPageView());
    }

    // ---- helpers ----

    /** Another app shares the file to the splash (VIEW, content uri); follows the screen it asks for. */
    private OfficeReaderActivity openShared(File file, String type) throws Exception {
        Uri uri = FileProvider.getUriForFile(context, "files.sender", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .setClassName(context, "com.test.hftq.splash.SplashActivity");
        Robolectric.buildActivity(Class.forName("com.test.hftq.splash.SplashActivity").asSubclass(Activity.class), view).setup();
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(OfficeReaderActivity.class.getName())) {
                return awaitOpened(Robolectric.buildActivity(OfficeReaderActivity.class, next).setup()).get();
            }
            if (next == null) Thread.sleep(20);
        }
        throw new AssertionError("the splash did not open the office reader");
    }

    /** The intent a file-list row sends (FileActionHandler, OpenFileLambda). */
    private ActivityController<OfficeReaderActivity> openFromList(File file) throws Exception {
        Intent intent = new Intent(context, OfficeReaderActivity.class).putExtra("KEY_PDF_PATH", file.getAbsolutePath());
        return awaitOpened(Robolectric.buildActivity(OfficeReaderActivity.class, intent).setup());
    }

    /** Runs the main looper until the document shows, the reader closes, or 10 s pass. */
    private static ActivityController<OfficeReaderActivity> awaitOpened(ActivityController<OfficeReaderActivity> controller) throws Exception {
        OfficeReaderActivity reader = controller.get();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !reader.isFinishing()
                && reader.findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The app's own index of shared storage (FileRepository), as the file list refreshes it. */
    private static void scan() throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new FileListUpdater().update(c));
    }

    private File longText(String name, String word) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 400; i++) {
            text.append(word).append(' ').append(i).append(" of a long plain text file\n");
        }
        File file = new File(shared, name);
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static Fragment fragment(OfficeReaderActivity reader, Class<? extends Fragment> type) {
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown in the reader's document container. */
    private static String shown(OfficeReaderActivity reader) {
        StringBuilder out = new StringBuilder();
        collect(reader.getContainerLayout(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
