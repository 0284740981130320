package com.test.hftq.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HomeFragment;
import app.rate.BatchFragment;
import app.detail.FileDetailFragment;
import app.filescan.FileRepository;
import app.image.ImageFragment;

import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.select.SelectActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import filelist.FileListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The file jobs over documents that the test writes into the device's shared storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RBApplication.class)
public class FilesJobsTest {
    static final List<String> ALL = List.of("report.pdf", "letter.docx", "table.xlsx", "slides.pptx", "notes.txt");
    File sdcard;

    /** All-files access granted, and the index's statics (which outlive one test) reset as a new process has them. */
    static Application grantAccessAsANewProcess() {
        // All-files access, as the permission screen has the user grant it (Environment.isExternalStorageManager).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FileRepository.listeners.clear();
        FileRepository.ready = true;
        FileRepository.filesDao = null;
        com.test.hftq.database.FilesDatabase.instance = null;
        FileRepository.filesDir.mkdirs();
        for (File old : FileRepository.filesDir.listFiles()) old.delete();
        return app;
    }

    @Before
    public void makeDocuments() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        sdcard = android.os.Environment.getExternalStorageDirectory(); // the root the scan walks
        Application app = grantAccessAsANewProcess();
        File dir = new File(sdcard, "Documents");
        dir.mkdirs();
        PDFBoxResourceLoader.init(app);
        try (PDDocument pdf = new PDDocument()) {
            pdf.addPage(new PDPage());
            pdf.addPage(new PDPage());
            pdf.save(new File(dir, "report.pdf"));
        }
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(new File(dir, "letter.docx"))) {
            doc.createParagraph().createRun().setText("hello");
            doc.write(out);
        }
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(new File(dir, "table.xlsx"))) {
            book.createSheet("s").createRow(0).createCell(0).setCellValue("cell");
            book.write(out);
        }
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(new File(sdcard, "slides.pptx"))) {
            show.createSlide();
            show.write(out);
        }
        Files.write(new File(dir, "notes.txt").toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "photo.png").toPath(), new byte[]{1});
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileRepository.reload(cont));
    }

    @After
    public void stillIndex() throws InterruptedException {
        settle(); // no reload of the index outlives the test (one running into the next test's start dies there)
    }

    @Test
    public void scanIndexesSharedStorageDocuments() {
        assertEquals(3, (int) FileRepository.sortModeState.getValue().getFirst());
        List<String> names = new ArrayList<>();
        for (Pair<File, ?> p : FileRepository.sortModeState.getValue().getSecond()) names.add(p.getFirst().getName());
        assertEquals(5, names.size());
        assertTrue(names.containsAll(ALL));
    }

    @Test
    public void eachTabListsItsType() {
        List<List<String>> pages = List.of(ALL, List.of("report.pdf"), List.of("letter.docx"), List.of("table.xlsx"),
                List.of("slides.pptx"), List.of("notes.txt"));
        for (int position = 0; position < 6; position++) {
            Intent intent = new Intent().putExtra("KEY_PAGE_POSITION", position).putExtra("KEY_FILTER", 0);
            ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
            idle();
            List<String> shown = names(shownList(activity));
            assertEquals("page " + position, pages.get(position).size(), shown.size());
            assertTrue("page " + position, shown.containsAll(pages.get(position)));
            assertEquals(List.of("All", "PDF", "Word", "Excel", "PowerPoint", "TXT").get(position), activity.getTabLayout().getTabAt(position).getText().toString());
        }
    }

    @Test
    public void homeCountsDocumentsAndOpensTheList() throws Exception {
        MainActivity home = startToHome();
        waitFor(() -> "5 files".equals(((android.widget.TextView) home.subtitleTextView.getValue()).getText().toString()));
        assertEquals("1 files", ((android.widget.TextView) home.contentPanel.getValue()).getText().toString()); // PDFs
        ((View) home.listEntryView.getValue()).performClick();
        Intent list = nextStarted();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("KEY_PAGE_POSITION", -1));
    }

    @Test
    public void recentAndBookmarkedFilesPersistAcrossRestart() throws Exception {
        // A row opens the reader for its type; leaving the reader marks the file as read.
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_PAGE_POSITION", 1)).setup().get();
        idle();
        row(shownList(activity), "report").performClick();
        Intent reader = nextStarted();
        assertEquals("com.test.hftq.reader.PDFReaderActivity", reader.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(reader.getComponent().getClassName()).asSubclass(android.app.Activity.class), reader)
                .setup().pause().stop();
        // The detail sheet's bookmark box marks the letter.
        FileDetailFragment sheet = showDetail(activity, new File(sdcard, "Documents/letter.docx"));
        ((android.widget.CheckBox) sheet.requireView().findViewById(2131361980)).setChecked(true);
        waitFor(() -> FileRepository.listeners.stream().anyMatch(p -> p.getFirst().getName().equals("letter.docx") && p.getSecond().getBookmark()));
        Thread.sleep(300);

        // A new process: statics gone, the database reopened from its file.
        FileRepository.listeners.clear();
        FileRepository.ready = true;
        FileRepository.filesDao = null;
        com.test.hftq.database.FilesDatabase.instance = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileRepository.reload(cont));

        ListActivity recent = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_FILTER", 1)).setup().get();
        waitFor(() -> names(shownList(recent)).equals(List.of("report.pdf")));
        ListActivity bookmarks = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_FILTER", 2)).setup().get();
        waitFor(() -> names(shownList(bookmarks)).equals(List.of("letter.docx")));
    }

    @Test
    public void storageAccessGrantedFromTheListFillsIt() throws Exception {
        // No all-files access yet: the scan finds nothing and the page offers the permission card.
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        FileRepository.listeners.clear();
        FileRepository.ready = true;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileRepository.reload(cont));
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        assertEquals(null, shownList(activity)); // the list is hidden, the empty view shown
        View card = activity.findViewById(2131361985);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent ask = nextStarted();
        assertEquals(PermissionTransparentActivity.class.getName(), ask.getComponent().getClassName());

        // The permission screen sends the user to the system setting, which the user turns on.
        org.robolectric.android.controller.ActivityController<PermissionTransparentActivity> screen =
                Robolectric.buildActivity(PermissionTransparentActivity.class, ask).setup();
        nextStarted(); // the system setting it opens
        screen.pause().stop();
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Its check sees the grant and brings it back to the front.
        Intent back = nextStarted();
        assertEquals(PermissionTransparentActivity.class.getName(), back.getComponent().getClassName());
        screen.restart().start().resume();
        assertTrue(screen.get().isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        waitFor(() -> shownList(activity) != null && names(shownList(activity)).containsAll(ALL));
    }

    @Test
    public void sortByNameOrdersTheList() throws Exception {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_FILTER", 0)).setup().get();
        idle();
        activity.findViewById(2131362601).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(2131362389).performClick();
        waitFor(() -> FileRepository.sortMode == 1 || FileRepository.sortMode == 2);
        List<String> sorted = new ArrayList<>(ALL);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        waitFor(() -> names(shownList(activity)).equals(sorted) || names(shownList(activity)).equals(reversed(sorted)));
    }

    @Test
    public void searchFindsFileByName() throws Exception {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        list.findViewById(2131362542).performClick(); // the list's search button
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.search_edit)).setText("LETT");
        idle();
        RecyclerView results = activity.findViewById(R.id.search_result_list);
        assertEquals(List.of("letter.docx"), names(results));
        activity.findViewById(R.id.search_clear).performClick();
        assertTrue(names(results).containsAll(ALL)); // clearing the query shows every file again
        row(results, "letter").performClick();
        Intent reader = nextStarted();
        assertEquals("com.test.hftq.reader.OfficeReaderActivity", reader.getComponent().getClassName());
    }

    @Test
    public void selectScreenSelectsAllAndDeletes() throws Exception {
        File notes = new File(sdcard, "Documents/notes.txt");
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        row(shownList(list), "notes").performLongClick();
        Intent intent = nextStarted();
        assertEquals(notes.getAbsolutePath(), intent.getStringExtra("KEY_SELECT_FILE_PATH"));
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        idle();
        assertEquals(1, activity.adapter.selected.size());
        activity.getSelectAllCheckBox().performClick();
        assertEquals(5, activity.adapter.selected.size());
        activity.findViewById(R.id.select_done).performClick();
        idle();
        find(activity, HomeFragment.class).requireView().findViewById(R.id.delete_confirm_ok).performClick();
        waitFor(() -> !notes.exists() && FileRepository.listeners.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailSheetShowsPdfAndStartsItsActions() throws Exception {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        File pdf = new File(sdcard, "Documents/report.pdf");
        FileDetailFragment sheet = showDetail(activity, pdf);
        View view = sheet.requireView();
        assertEquals("report", ((android.widget.TextView) view.findViewById(2131362141)).getText().toString());
        assertEquals(pdf.getAbsolutePath(), ((android.widget.TextView) view.findViewById(2131362446)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(2131362443).getVisibility()); // page count: PDFs only
        waitFor(() -> "Pages: 2".equals(((android.widget.TextView) view.findViewById(2131362443)).getText().toString()));

        view.findViewById(2131362103).performClick();
        assertEquals("com.test.hftq.reader.PDFReaderActivity", nextStarted().getComponent().getClassName());
        showDetail(activity, pdf).requireView().findViewById(2131362607).performClick();
        assertEquals(pdf.getAbsolutePath(), nextStarted().getStringExtra("KEY_FILE_PATH"));
        showDetail(activity, pdf).requireView().findViewById(2131362349).performClick();
        assertEquals(pdf.getAbsolutePath(), nextStarted().getStringExtra("KEY_SELECTED_FILE_PATH"));
        showDetail(activity, pdf).requireView().findViewById(2131362578).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void rateSheetRatesOnlyOnceStarsAreGiven() throws Exception {
        File overrides = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
        Files.write(overrides.toPath(), "{\"prodv\": 7}".getBytes(StandardCharsets.UTF_8)); // a published version, where the sheet shows
        app.config.ConfigValues.remoteConfig.setDefaultsAsync((java.util.Map) app.config.DefaultConfig.defaults); // as the start's config fetch does
        app.config.ConfigValues.remoteConfig.fetchAndActivate();
        try {
            ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
            idle();
            row(shownList(activity), "report").performClick(); // starting a reader shows the sheet once
            idle();
            BatchFragment sheet = find(activity, BatchFragment.class);
            View rate = sheet.requireView().findViewById(R.id.rate_guide_button);
            rate.performClick(); // no stars: nothing
            idle();
            assertTrue(sheet.isAdded());
            ((android.widget.RatingBar) sheet.requireView().findViewById(R.id.rate_guide_stars)).setRating(5);
            rate.performClick();
            idle();
            assertFalse(sheet.isAdded());
        } finally {
            Files.write(overrides.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
            app.config.ConfigValues.remoteConfig.fetchAndActivate();
            overrides.delete();
        }
    }

    @Test
    public void detailSheetRenamesThenDeletes() throws Exception {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        File notes = new File(sdcard, "Documents/notes.txt");
        row(shownList(activity), "notes").findViewById(2131362360).performClick(); // the row's more icon
        idle();
        FileDetailFragment sheet = find(activity, FileDetailFragment.class);
        sheet.requireView().findViewById(R.id.detail_image_action).performClick();
        idle();
        ImageFragment rename = find(activity, ImageFragment.class);
        ((EditText) rename.requireView().findViewById(R.id.rename_edit)).setText("memo");
        rename.requireView().findViewById(R.id.rename_ok).performClick();
        File renamed = new File(sdcard, "Documents/memo.txt");
        settle(); // the rename and the app's own watcher (it sees memo.txt come) reload the index; a user pauses as long
        assertTrue(renamed.exists());
        assertFalse(notes.exists());
        waitFor(() -> names(shownList(activity)).contains("memo.txt")); // the list follows the rename
        row(shownList(activity), "memo").findViewById(2131362360).performClick();
        idle();
        find(activity, FileDetailFragment.class).requireView().findViewById(R.id.detail_delete).performClick();
        idle();
        find(activity, HomeFragment.class).requireView().findViewById(R.id.delete_confirm_ok).performClick();
        waitFor(() -> !renamed.exists() && FileRepository.listeners.stream().noneMatch(p -> p.getFirst().equals(renamed)));
    }

    static FileDetailFragment showDetail(androidx.fragment.app.FragmentActivity activity, File file) {
        FileDetailFragment sheet = new FileDetailFragment();
        Bundle args = new Bundle();
        args.putString("FILE_PATH", file.getAbsolutePath());
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), null);
        idle();
        return sheet;
    }

    /** The launcher intent, then each screen the app starts, up to the home screen. */
    static MainActivity startToHome() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", "com.test.hftq.splash.SplashActivity");
        android.app.Activity top = null;
        for (int i = 0; i < 6 && intent != null && !(top instanceof MainActivity); i++) {
            top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent)
                    .setup().get();
            intent = top instanceof MainActivity ? null : nextStarted();
        }
        return (MainActivity) top;
    }

    static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        return next;
    }

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(2131362141);
            if (text != null && name.equals(text.getText().toString())) return list.getChildAt(i);
        }
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(2131362141);
            seen.append(text == null ? "-" : text.getText()).append(',');
        }
        throw new AssertionError(name + " has no row: " + seen);
    }

    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the index has been still (loaded, no update running) for a second: the app's own file watcher
     * reacts to a rename or a new file a moment later and reloads the index, as a user's pause lets it.
     */
    static void settle() throws InterruptedException {
        for (int i = 0, still = 0; still < 10 && i < 100; i++) {
            Thread.sleep(100);
            idle();
            still = FileRepository.loaded && FileRepository.sortModeState.getValue().getFirst() == 3 ? still + 1 : 0;
        }
    }

    /** The shown fragment of that type, on the activity or nested in one of its fragments (a page's sheets). */
    static <T extends Fragment> T find(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError(type.getSimpleName() + " is not shown: " + activity.getSupportFragmentManager().getFragments());
    }

    static RecyclerView shownList(android.app.Activity activity) {
        return findRecycler(activity.getWindow().getDecorView(), 2131362525);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((FileListAdapter) list.getAdapter()).items) {
            File file = (File) ((Pair) item).getFirst();
            if (!"AD_ITEM_PATH".equals(file.getPath())) names.add(file.getName());
        }
        return names;
    }

    static List<String> reversed(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    static RecyclerView findRecycler(View v, int id) {
        if (v instanceof RecyclerView && v.getId() == id && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
