package com.test.hftq.files;

import static com.test.hftq.files.FilesJobsTest.idle;
import static com.test.hftq.files.FilesJobsTest.names;
import static com.test.hftq.files.FilesJobsTest.settle;
import static com.test.hftq.files.FilesJobsTest.shownList;
import static com.test.hftq.files.FilesJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import app.filescan.DocumentObserver;
import app.filescan.FileChangeNotifierKt;
import app.filescan.FileRepository;
import app.image.ImageFragment;

import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.list.ListActivity;
import com.test.hftq.select.SelectActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Rules the file jobs rest on: sort modes, type filters ignoring case, rename conflicts, new-file notices, a changed file's row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RBApplication.class)
public class FilesRulesTest {
    File dir;

    @Before
    public void makeDocuments() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        FilesJobsTest.grantAccessAsANewProcess();
        dir = Environment.getExternalStorageDirectory();
        // b: oldest and largest; A: newest and smallest; c in between.
        write("b.txt", 300, 1_000_000L);
        write("A.TXT", 100, 3_000_000L);
        write("c.txt", 200, 2_000_000L);
        write("BIG.XLSX", 50, 500_000L);
        reload();
    }

    @After
    public void defaultSort() throws InterruptedException {
        settle(); // no reload of the index outlives the test
        FileRepository.sortMode = 3;
    }

    private void write(String name, int size, long modified) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
    }

    private static void reload() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileRepository.reload(cont));
    }

    private static List<String> indexOrder() {
        List<String> names = new ArrayList<>();
        for (Pair<File, ?> p : FileRepository.sortModeState.getValue().getSecond()) names.add(p.getFirst().getName());
        return names;
    }

    private static void sortBy(int mode, List<String> expected) throws Exception {
        FileRepository.setSortMode(mode);
        waitFor(() -> FileRepository.sortModeState.getValue().getFirst() == 3 && indexOrder().equals(expected));
    }

    @Test
    public void sortModesOrderByNameDateAndSize() throws Exception {
        sortBy(1, List.of("A.TXT", "b.txt", "BIG.XLSX", "c.txt"));
        sortBy(2, List.of("c.txt", "BIG.XLSX", "b.txt", "A.TXT"));
        sortBy(3, List.of("A.TXT", "c.txt", "b.txt", "BIG.XLSX"));
        sortBy(4, List.of("BIG.XLSX", "b.txt", "c.txt", "A.TXT"));
        sortBy(5, List.of("BIG.XLSX", "A.TXT", "c.txt", "b.txt"));
        sortBy(6, List.of("b.txt", "c.txt", "A.TXT", "BIG.XLSX"));
    }

    @Test
    public void typeFiltersIgnoreCase() throws Exception {
        ListActivity excel = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_PAGE_POSITION", 3)).setup().get();
        idle();
        assertEquals(List.of("BIG.XLSX"), names(shownList(excel)));
        ListActivity text = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_PAGE_POSITION", 5)).setup().get();
        idle();
        assertEquals(3, names(shownList(text)).size());

        Intent select = new Intent().putStringArrayListExtra("KEY_FILTER_EXTENSION", new ArrayList<>(List.of("xls", "xlsx")))
                .putExtra("KEY_SELECT_FILE_PATH", new File(dir, "BIG.XLSX").getAbsolutePath());
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, select).setup().get();
        idle();
        assertEquals(1, activity.adapter.items.size());
        assertEquals(1, activity.adapter.selected.size());
    }

    @Test
    public void renameToATakenNameKeepsBothFiles() throws Exception {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        ImageFragment rename = renameB(activity, "c");
        idle();
        assertTrue(new File(dir, "b.txt").exists());
        assertEquals(200, new File(dir, "c.txt").length());
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(rename));
    }

    @Test
    public void renameMovesTheStoredRecordToTheNewPathUnannounced() throws Exception {
        renameB(Robolectric.buildActivity(ListActivity.class).setup().get(), "d");
        String renamed = new File(dir, "d.txt").getAbsolutePath();
        waitFor(() -> storedPaths().contains(renamed) && !storedPaths().contains(new File(dir, "b.txt").getAbsolutePath()));
        assertEquals(4, storedPaths().size());
        // The app's file watcher sees the rename (and skips the name once) but announces no new file.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 20 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertFalse(DocumentObserver.instances.contains("d.txt"));
    }

    @Test
    public void newDocumentWithDotsInItsNameIsAnnounced() throws Exception {
        File folder = new File(dir, "Reports"); // new: the app's watcher, on the folders it scanned, does not see the file
        folder.mkdirs();
        File added = new File(folder, "report.v2.pdf");
        Files.write(added.toPath(), new byte[]{1});
        DocumentObserver observer = new DocumentObserver(List.of(folder));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FileChangeNotifierKt.FileChangeNotifier(added.getAbsolutePath(), observer, cont));
        waitFor(() -> FileRepository.listeners.stream().anyMatch(p -> p.getFirst().equals(added)));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "report.v2.pdf".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));
    }

    @Test
    public void aChangedPdfRowShowsItsNewSizeOnceItsRecordIsRefreshed() throws Exception {
        File pdf = com.test.hftq.NativeUtilsTest.makePdf(new File(dir, "grow.pdf"), null, "One");
        reload();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_PAGE_POSITION", 1)).setup().get();
        waitFor(() -> !sizeText(list).isEmpty());
        String before = sizeText(list);
        // The file grows (an edit saved), and the lock tool's list checks its status, refreshing its record's length and time.
        com.test.hftq.NativeUtilsTest.makePdf(pdf, null, "One", "Two", "Three", "Four");
        pdf.setLastModified(pdf.lastModified() + 60_000L);
        Robolectric.buildActivity(com.test.hftq.tools.select.ToolsSelectActivity.class, new Intent().putExtra("KEY_ACTION_CODE", 1)).setup();
        waitFor(() -> FileRepository.listeners.stream().anyMatch(p -> p.getFirst().equals(pdf) && p.getSecond().getLength() == pdf.length()));
        reload();
        ListActivity again = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("KEY_PAGE_POSITION", 1)).setup().get();
        waitFor(() -> !sizeText(again).isEmpty() && !sizeText(again).equals(before));
    }

    private static String sizeText(ListActivity activity) {
        return ((android.widget.TextView) FilesJobsTest.row(shownList(activity), "grow").findViewById(2131362213)).getText().toString();
    }

    /** The rename sheet on b.txt, shown over the list, given a new name and confirmed. */
    private ImageFragment renameB(ListActivity activity, String name) throws Exception {
        idle();
        ImageFragment rename = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("FILE_PATH", new File(dir, "b.txt").getAbsolutePath());
        rename.setArguments(args);
        rename.show(activity.getSupportFragmentManager(), null);
        idle();
        ((EditText) rename.requireView().findViewById(R.id.rename_edit)).setText(name);
        rename.requireView().findViewById(R.id.rename_ok).performClick();
        return rename;
    }

    private static List<String> storedPaths() {
        try {
            List<com.test.hftq.bean.FileRecord> records = (List<com.test.hftq.bean.FileRecord>) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(FileRepository.getFilesDao().observeAll(), cont));
            List<String> paths = new ArrayList<>();
            for (com.test.hftq.bean.FileRecord r : records) paths.add(r.getPath());
            return paths;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
