package com.test.hftq.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.filescan.FileRepository;
import app.filescan.FileScanner;
import app.imagecrop.BalanceFilter;
import app.imagecrop.BaseAppActivity;
import app.merge.ui.BaseLifecycleActivity;
import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The PDF tools as a user runs them: from the home screen's tool entries, on PDFs and images made
 * here on the device's shared storage, through each screen's own views, to the written PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolJobsTest {
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private File storage;

    @Before
    public void device() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // The app's statics outlive one test in this shared sandbox: start each from a fresh state.
        BaseLifecycleActivity.pendingRecords.clear();
        BaseAppActivity.pages.clear();
        BaseAppActivity.pendingValue = new ArrayList<>();
        // An image scan started by an earlier test may still walk its storage: let it end first.
        for (long end = System.currentTimeMillis() + 5_000; Integer.valueOf(1).equals(((kotlinx.coroutines.flow.StateFlow) FileScanner.scanState).getValue()) && System.currentTimeMillis() < end; ) Thread.sleep(20);
        FileScanner.release();
        FileRepository.listeners.clear();
        FileRepository.ready = true;
        // FileRepository.filesDir (the app's Docs folder) is fixed when the class loads, in the
        // first test's app dir: clear what earlier tests imported there.
        File[] imported = FileRepository.filesDir.listFiles();
        if (imported != null) for (File f : imported) f.delete();
    }

    /** Screens end with the test, so their scopes stop collecting the app's shared flows. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished on its own
            }
        }
        screens.clear();
    }

    @Test
    public void imageToPdf() throws Exception {
        File pictures = new File(storage, "Pictures");
        pictures.mkdirs();
        image(new File(pictures, "red.png"), 0xffff0000, Bitmap.CompressFormat.PNG);
        image(new File(pictures, "green.jpg"), 0xff00ff00, Bitmap.CompressFormat.JPEG);
        Activity select = open(home(), home -> ((View) home.chatPdfView.getValue()).performClick());
        RecyclerView grid = images(select, 2);
        assertEquals(3, grid.getAdapter().getItemCount()); // the add tile and the two images
        assertTrue(grid.getChildAt(1).getWidth() > 0 && grid.getChildAt(1).getLeft() == grid.getChildAt(0).getRight()); // a grid
        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        idle(300);
        TextView scan = select.findViewById(2131361999);
        assertEquals(select.getString(2131951796, 2), scan.getText().toString());

        Activity sort = next(() -> scan.performClick());
        RecyclerView pages = sort.findViewById(2131362526);
        Activity edit = next(() -> pages.getChildAt(0).findViewById(2131362712).performClick());
        Object firstPage = BaseAppActivity.pages.get(0);
        edit.findViewById(R.id.panel_filter).performClick(); // the Filter tab
        edit.findViewById(R.id.card_filter).performClick(); // its balance filter
        idle(1000);
        edit.findViewById(2131361999).performClick(); // apply
        idle(1000);
        assertTrue(edit.isFinishing());
        assertTrue(BaseAppActivity.filters.get(BaseAppActivity.pages.get(0)) instanceof BalanceFilter);

        Activity progress = next(() -> sort.findViewById(2131361999).performClick());
        Activity result = next(() -> {}, 10_000);
        File pdf = new File(result.getIntent().getStringExtra("KEY_FILE_PATH"));
        assertEquals(pdf.getName(), ((TextView) result.findViewById(R.id.result_file_name)).getText().toString());
        assertEquals(2, pageCount(pdf, ""));
    }

    @Test
    public void merge() throws Exception {
        pdf(new File(storage, "one.pdf"), 1, null);
        pdf(new File(storage, "two.pdf"), 2, null);
        Activity select = open(home(), home -> ((View) home.signPdfView.getValue()).performClick());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick(); // row 1 is the ad row
        idle(300);
        assertTrue(select.findViewById(R.id.confirm_button).isEnabled());
        Activity sort = next(() -> select.findViewById(R.id.confirm_button).performClick());
        assertEquals(select.getString(R.string.merge_x_files, 2), ((TextView) sort.findViewById(R.id.add_btn)).getText().toString());
        next(() -> sort.findViewById(R.id.add_btn).performClick());
        Activity result = next(() -> {}, 40_000);
        File merged = new File(result.getIntent().getStringExtra("KEY_FILE_PATH"));
        assertEquals(3, pageCount(merged, ""));
    }

    @Test
    public void mergeSortDropsARowOnceOnADoubleTap() throws Exception {
        for (String name : new String[] {"one.pdf", "two.pdf", "three.pdf"}) pdf(new File(storage, name), 1, null);
        Activity select = open(home(), home -> ((View) home.signPdfView.getValue()).performClick());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        for (int row : new int[] {0, 2, 3}) list.getChildAt(row).performClick(); // row 1 is the ad row
        idle(300);
        Activity sort = next(() -> select.findViewById(R.id.confirm_button).performClick());
        View remove = ((RecyclerView) sort.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(2131362508);
        remove.performClick();
        remove.performClick(); // the row is gone already
        assertEquals(2, BaseLifecycleActivity.pendingRecords.size());
        assertEquals(select.getString(R.string.merge_x_files, 2), ((TextView) sort.findViewById(R.id.add_btn)).getText().toString());
    }

    @Test
    public void split() throws Exception {
        pdf(new File(storage, "three.pdf"), 3, null);
        Activity select = open(home(), home -> ((View) home.encryptPdfView.getValue()).performClick());
        ((RecyclerView) select.findViewById(2131362528)).getChildAt(0).performClick();
        Activity pagesScreen = next(() -> select.findViewById(2131361999).performClick());
        RecyclerView pages = pagesScreen.findViewById(R.id.rvPages);
        assertTrue(pages.getChildAt(1).getWidth() > 0 && pages.getChildAt(1).getLeft() == pages.getChildAt(0).getRight()); // a grid
        pages.getChildAt(0).performClick();
        pages.getChildAt(2).performClick();
        idle(300);
        Activity preview = next(() -> pagesScreen.findViewById(R.id.btnSplit).performClick());
        assertEquals(2, ((RecyclerView) preview.findViewById(2131362526)).getAdapter().getItemCount());
        next(() -> preview.findViewById(2131361999).performClick());
        Activity result = next(() -> {}, 10_000);
        assertEquals(2, pageCount(new File(result.getIntent().getStringExtra("KEY_FILE_PATH")), ""));
    }

    @Test
    public void lock() throws Exception {
        File file = pdf(new File(storage, "open.pdf"), 1, null);
        Activity tools = open(home(), home -> ((View) home.decryptPdfView.getValue()).performClick());
        AlertDialog sheet = pickAndAct(tools);
        password(sheet, "secret");
        assertFalse(sheet.isShowing());
        assertThrowsWrongPassword(file, "");
        assertEquals(1, pageCount(file, "secret"));
    }

    @Test
    public void unlock() throws Exception {
        File file = pdf(new File(storage, "locked.pdf"), 2, "secret");
        Activity tools = open(home(), home -> ((View) home.extractPdfView.getValue()).performClick());
        AlertDialog sheet = pickAndAct(tools);
        password(sheet, "secret");
        assertFalse(sheet.isShowing());
        assertEquals(2, pageCount(file, ""));
    }

    @Test
    public void toolSearch() throws Exception {
        pdf(new File(storage, "apple.pdf"), 1, null);
        pdf(new File(storage, "banana.pdf"), 1, null);
        Activity tools = open(home(), home -> ((View) home.convertPdfView.getValue()).performClick());
        Activity search = next(() -> tools.findViewById(R.id.btnPick).performClick());
        ((EditText) search.findViewById(R.id.searchInput)).setText("ban");
        idle(500);
        RecyclerView found = search.findViewById(R.id.rv_file_search);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        search.findViewById(R.id.closeButton).performClick();
        assertTrue(search.isFinishing());
        Intent asked = shadowOf(tools).getNextStartedActivityForResult().intent;
        shadowOf(tools).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle(300);
        Object chosen = ((app.tools.ItemActionHandler) ((RecyclerView) tools.findViewById(R.id.rv)).getAdapter()).selected;
        assertEquals(new File(storage, "banana.pdf"), ((kotlin.Pair) chosen).getFirst());
        assertTrue(tools.findViewById(R.id.btnAction).isEnabled());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void scanToPdfTakesTheCameraPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity select = open(home(), home -> ((View) home.scanToPdfView.getValue()).performClick());
        Intent camera = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        android.net.Uri output = camera.getParcelableExtra("output");
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = select.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
        idle(300);
        assertEquals(1, BaseAppActivity.pages.size());
        assertEquals(120, ((Bitmap) ((kotlin.Triple) BaseAppActivity.pages.get(0)).getThird()).getWidth());
        assertEquals(select.getString(2131951796, 1), ((TextView) select.findViewById(2131361999)).getText().toString());
    }

    @Test
    public void fullScreenViewSelectsTheImage() throws Exception {
        File pictures = new File(storage, "Pictures");
        pictures.mkdirs();
        image(new File(pictures, "view.png"), 0xff00ffff, Bitmap.CompressFormat.PNG);
        Activity select = open(home(), home -> ((View) home.chatPdfView.getValue()).performClick());
        Activity full = next(() -> images(select, 1).getChildAt(1).findViewById(2131362238).performClick());
        assertFalse(full.findViewById(2131361999).isEnabled()); // nothing chosen yet
        ((android.widget.CheckBox) full.findViewById(R.id.selectView)).setChecked(true);
        idle(200);
        assertEquals(1, BaseAppActivity.pages.size());
        assertTrue(full.findViewById(2131361999).isEnabled());
        full.findViewById(2131361999).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void sortDragsAndDeletesPages() throws Exception {
        File pictures = new File(storage, "Pictures");
        pictures.mkdirs();
        image(new File(pictures, "one.png"), 0xff111111, Bitmap.CompressFormat.PNG);
        image(new File(pictures, "two.png"), 0xff222222, Bitmap.CompressFormat.PNG);
        Activity select = open(home(), home -> ((View) home.chatPdfView.getValue()).performClick());
        RecyclerView grid = images(select, 2);
        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        Object first = BaseAppActivity.pages.get(0);
        Activity sort = next(() -> select.findViewById(2131361999).performClick());
        RecyclerView pages = sort.findViewById(2131362526);
        View target = pages.getChildAt(1);
        drag(pages.getChildAt(0).findViewById(2131362246), target.getLeft() - pages.getChildAt(0).getLeft(), target.getTop() - pages.getChildAt(0).getTop());
        idle(300);
        assertEquals(first, BaseAppActivity.pages.get(1)); // dragged onto the second place
        pages.getChildAt(0).findViewById(2131362264).performClick();
        idle(300);
        assertEquals(1, BaseAppActivity.pages.size());
        assertEquals(first, BaseAppActivity.pages.get(0));
        assertEquals(1, pages.getAdapter().getItemCount());
    }

    @Test
    public void editCropsByACornerDrag() throws Exception {
        Activity edit = editAnImage(); // 200 x 300
        drag(edit.findViewById(R.id.btnColor), -edit.findViewById(R.id.btnCrop).getWidth() / 2f, 0); // the bottom-right corner to the middle
        edit.findViewById(2131361999).performClick(); // apply
        idle(1000);
        Bitmap page = (Bitmap) ((kotlin.Triple) BaseAppActivity.pages.get(0)).getThird();
        assertEquals(3, Math.round((float) page.getHeight() / page.getWidth())); // its left half: 100 x 300
    }

    @Test
    public void editRotatesAQuarterTurn() throws Exception {
        Activity edit = editAnImage(); // 200 x 300
        edit.findViewById(R.id.panel_rotate).performClick();
        idle(500);
        edit.findViewById(2131361999).performClick(); // apply
        idle(1000);
        assertTrue(edit.isFinishing());
        Bitmap page = (Bitmap) ((kotlin.Triple) BaseAppActivity.pages.get(0)).getThird();
        assertTrue(page.getWidth() + "x" + page.getHeight(), page.getWidth() > page.getHeight());
    }

    @Test
    public void mergeTakesAPickedPdfAndNeedsTwo() throws Exception {
        File picked = pdf(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.pdf"), 2, null);
        Activity select = open(home(false), home -> ((View) home.signPdfView.getValue()).performClick());
        View tip = select.findViewById(R.id.progress_layout);
        assertEquals(View.VISIBLE, tip.getVisibility()); // no storage access: the picker tip
        tip.performClick();
        Intent picker = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(select, "com.test.hftq.provider", picked)));
        idle(500);
        assertEquals(select.getString(R.string.selected_file_hint_numbers, 1), ((TextView) select.findViewById(R.id.selected_count)).getText().toString());
        assertEquals("picked.pdf", ((File) ((kotlin.Pair) BaseLifecycleActivity.pendingRecords.get(0)).getFirst()).getName());
        assertFalse(select.findViewById(R.id.confirm_button).isEnabled()); // one file is too few to merge
    }

    @Test
    public void galleryImageMakesAPdfWithoutStorageAccess() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        image(picked, 0xff123456, Bitmap.CompressFormat.PNG);
        Activity select = open(home(false), home -> ((View) home.chatPdfView.getValue()).performClick());
        View tip = select.findViewById(2131362058);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        Intent gallery = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(select, "com.test.hftq.provider", picked)));
        idle(300);
        assertEquals(1, BaseAppActivity.pages.size());
        Activity sort = next(() -> select.findViewById(2131361999).performClick());
        next(() -> sort.findViewById(2131361999).performClick());
        Activity result = next(() -> {}, 10_000);
        assertEquals(1, pageCount(new File(result.getIntent().getStringExtra("KEY_FILE_PATH")), ""));
    }

    @Test
    public void splitTakesAPickedPdf() throws Exception {
        File picked = pdf(new File(RuntimeEnvironment.getApplication().getCacheDir(), "outside.pdf"), 2, null);
        Activity select = open(home(false), home -> ((View) home.encryptPdfView.getValue()).performClick());
        // The import lands in this test's Docs folder, but the index rescans the static one (see
        // device()): keep the index as the import leaves it, as after a first scan.
        FileRepository.ready = false;
        View tip = select.findViewById(2131362058);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        Intent picker = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(select, "com.test.hftq.provider", picked)));
        idle(500);
        Object chosen = ((app.tools.ItemActionHandler) ((RecyclerView) select.findViewById(2131362528)).getAdapter()).selected;
        assertEquals("outside.pdf", ((File) ((kotlin.Pair) chosen).getFirst()).getName());
        assertTrue(select.findViewById(2131361999).isEnabled());
    }

    @Test
    public void mergeSearchAddsToTheSelection() throws Exception {
        pdf(new File(storage, "alpha.pdf"), 1, null);
        pdf(new File(storage, "beta.pdf"), 1, null);
        Activity select = open(home(), home -> ((View) home.signPdfView.getValue()).performClick());
        Activity search = next(() -> select.findViewById(R.id.search_btn).performClick());
        ((EditText) search.findViewById(R.id.search_input)).setText("alp");
        idle(500);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        search.findViewById(R.id.done_btn).performClick();
        assertTrue(search.isFinishing());
        Intent asked = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle(300);
        assertEquals("alpha.pdf", ((File) ((kotlin.Pair) BaseLifecycleActivity.pendingRecords.get(0)).getFirst()).getName());
        assertEquals(select.getString(R.string.selected_file_hint_numbers, 1), ((TextView) select.findViewById(R.id.selected_count)).getText().toString());
    }

    @Test
    public void splitSearchChoosesTheFile() throws Exception {
        pdf(new File(storage, "cats.pdf"), 1, null);
        pdf(new File(storage, "dogs.pdf"), 1, null);
        Activity select = open(home(), home -> ((View) home.encryptPdfView.getValue()).performClick());
        Activity search = next(() -> select.findViewById(2131362542).performClick());
        ((EditText) search.findViewById(2131362549)).setText("dog");
        idle(500);
        RecyclerView found = search.findViewById(2131362528);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        search.findViewById(2131361999).performClick();
        Intent asked = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle(300);
        Object chosen = ((app.tools.ItemActionHandler) ((RecyclerView) select.findViewById(2131362528)).getAdapter()).selected;
        assertEquals("dogs.pdf", ((File) ((kotlin.Pair) chosen).getFirst()).getName());
        assertTrue(select.findViewById(2131361999).isEnabled());
    }

    @Test
    public void splitNeedsAPage() throws Exception {
        pdf(new File(storage, "three.pdf"), 3, null);
        Activity select = open(home(), home -> ((View) home.encryptPdfView.getValue()).performClick());
        ((RecyclerView) select.findViewById(2131362528)).getChildAt(0).performClick();
        Activity pagesScreen = next(() -> select.findViewById(2131361999).performClick());
        View split = pagesScreen.findViewById(R.id.btnSplit);
        assertFalse(split.isEnabled());
        View page = ((RecyclerView) pagesScreen.findViewById(R.id.rvPages)).getChildAt(1);
        page.performClick();
        assertTrue(split.isEnabled());
        page.performClick();
        assertFalse(split.isEnabled());
    }

    @Test
    public void lockNeedsAPassword() throws Exception {
        File file = pdf(new File(storage, "open.pdf"), 1, null);
        Activity tools = open(home(), home -> ((View) home.decryptPdfView.getValue()).performClick());
        AlertDialog sheet = pickAndAct(tools);
        password(sheet, "");
        assertTrue(sheet.isShowing());
        assertEquals(1, pageCount(file, ""));
    }

    @Test
    public void unlockRefusesAWrongPassword() throws Exception {
        File file = pdf(new File(storage, "locked.pdf"), 1, "secret");
        Activity tools = open(home(), home -> ((View) home.extractPdfView.getValue()).performClick());
        AlertDialog sheet = pickAndAct(tools);
        password(sheet, "guess");
        assertTrue(sheet.isShowing());
        assertThrowsWrongPassword(file, "");
    }

    @Test
    public void toolListFillsOnceStorageAccessComes() throws Exception {
        pdf(new File(storage, "later.pdf"), 1, null);
        Activity tools = open(home(false), home -> ((View) home.editPdfView.getValue()).performClick());
        RecyclerView list = tools.findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount());
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(android.app.AppOpsManager.class).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FileRepository.reload(c)); // the scan after access is granted
        idle(500);
        assertEquals(2, list.getAdapter().getItemCount()); // the file and its ad row
    }

    @Test
    public void annotateCodeOpensTheReader() throws Exception {
        File file = pdf(new File(storage, "notes.pdf"), 1, null);
        Activity tools = open(home(), home -> ((View) home.editPdfView.getValue()).performClick());
        assertEquals(4, tools.getIntent().getIntExtra("KEY_ACTION_CODE", 0));
        ((RecyclerView) tools.findViewById(R.id.rv)).getChildAt(0).performClick();
        tools.findViewById(R.id.btnAction).performClick();
        Intent reader = shadowOf(tools).getNextStartedActivity();
        assertEquals("com.test.hftq.reader.PDFReaderActivity", reader.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), reader.getStringExtra("KEY_PDF_PATH"));
    }

    @Test
    public void printAsksThePasswordOfALockedFile() throws Exception {
        pdf(new File(storage, "payslip.pdf"), 1, "secret");
        Activity tools = open(home(), home -> ((View) home.annotateView.getValue()).performClick());
        assertEquals(5, tools.getIntent().getIntExtra("KEY_ACTION_CODE", 0));
        AlertDialog sheet = pickAndAct(tools);
        password(sheet, "guess");
        assertTrue(sheet.isShowing());
        password(sheet, "secret"); // then the print job starts with it
        assertFalse(sheet.isShowing());
    }

    @Test
    public void resultRenamesAndOpens() throws Exception {
        File file = pdf(new File(storage, "Merge_0101_000000.pdf"), 1, null);
        ActivityController<ToolsResultActivity> controller = Robolectric.buildActivity(ToolsResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ToolsResultActivity.class)
                .putExtra("KEY_TITLE", "done").putExtra("KEY_FILE_PATH", file.getAbsolutePath())).setup();
        screens.add(controller);
        Activity result = controller.get();
        idle(300);
        result.findViewById(R.id.result_file_name).performClick();
        idle(300);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A name with a folder that does not exist: the rename fails and the screen keeps the file.
        ((EditText) sheet.findViewById(2131362662)).setText("Q1/Q2");
        sheet.findViewById(2131362425).performClick();
        idle(500);
        assertEquals(file.getName(), ((TextView) result.findViewById(R.id.result_file_name)).getText().toString());
        result.findViewById(R.id.result_file_name).performClick();
        idle(300);
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(2131362662)).setText("Report");
        sheet.findViewById(2131362425).performClick();
        idle(500);
        File renamed = new File(storage, "Report.pdf");
        assertTrue(renamed.exists());
        assertEquals("Report.pdf", ((TextView) result.findViewById(R.id.result_file_name)).getText().toString());
        result.findViewById(R.id.result_action).performClick();
        Intent reader = shadowOf(result).getNextStartedActivity();
        assertEquals(renamed.getAbsolutePath(), reader.getStringExtra("KEY_PDF_PATH"));
    }

    // ---- how a user gets there ----

    private MainActivity home() throws Exception {
        return home(true);
    }

    private MainActivity home(boolean storageAccess) throws Exception {
        if (!storageAccess) { // all-files access turned off in the system settings
            android.app.Application app = RuntimeEnvironment.getApplication();
            app.getSystemService(android.app.AppOpsManager.class).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        }
        // The start's own reload of the file index (AdInitTask), as after the splash.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FileRepository.reload(c));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        MainActivity home = controller.get();
        idle(300);
        return home;
    }

    private interface Click<T> { void on(T t) throws Exception; }

    private static <T> Activity open(T from, Click<T> click) throws Exception {
        return next(() -> click.on(from));
    }

    private interface Step { void run() throws Exception; }

    private static Activity next(Step step) throws Exception {
        return next(step, 5_000);
    }

    /** Runs the step, then the looper until the app starts a screen; builds that screen as Android would. */
    private static Activity next(Step step, long waitMs) throws Exception {
        step.run();
        Intent intent = null;
        long end = System.currentTimeMillis() + waitMs;
        while (intent == null && System.currentTimeMillis() < end) {
            idle(100);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen started", intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        screens.add(controller);
        Activity screen = controller.get();
        idle(1000);
        return screen;
    }

    /** The image grid once the scan's thumbnails (loaded in the background) have reached it. */
    private static RecyclerView images(Activity select, int count) throws Exception {
        RecyclerView grid = select.findViewById(2131362526);
        for (long end = System.currentTimeMillis() + 10_000; grid.getChildCount() < count + 1 && System.currentTimeMillis() < end; ) idle(100);
        return grid;
    }

    /** The edit screen of a 200 x 300 image, chosen on the image-to-PDF screens. */
    private Activity editAnImage() throws Exception {
        File pictures = new File(storage, "Pictures");
        pictures.mkdirs();
        image(new File(pictures, "page.png"), 0xff0000ff, Bitmap.CompressFormat.PNG);
        Activity select = open(home(), home -> ((View) home.chatPdfView.getValue()).performClick());
        images(select, 1).getChildAt(1).performClick();
        Activity sort = next(() -> select.findViewById(2131361999).performClick());
        return next(() -> ((RecyclerView) sort.findViewById(2131362526)).getChildAt(0).findViewById(2131362712).performClick());
    }

    /** A finger pressed on the view's middle, moved by (dx, dy) and lifted, as the window delivers it. */
    private static void drag(View view, float dx, float dy) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(100);
    }

    private static AlertDialog pickAndAct(Activity tools) throws Exception {
        RecyclerView list = tools.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount()); // the file and its ad row
        list.getChildAt(0).performClick();
        idle(100);
        tools.findViewById(R.id.btnAction).performClick();
        idle(300);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void password(AlertDialog sheet, String password) throws Exception {
        find(sheet.getWindow().getDecorView(), EditText.class).setText(password);
        sheet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(300);
    }

    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    // ---- files a user has ----

    private static File pdf(File file, int pages, String password) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            if (password != null) doc.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    private static void image(File file, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }

    private static int pageCount(File pdf, String password) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf, password)) {
            return doc.getNumberOfPages();
        }
    }

    private static void assertThrowsWrongPassword(File pdf, String password) throws Exception {
        try {
            PDDocument.load(pdf, password).close();
        } catch (InvalidPasswordException expected) {
            return;
        }
        throw new AssertionError(pdf + " opens with \"" + password + "\"");
    }
}
