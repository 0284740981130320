package com.test.hftq.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.splash.SplashActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.actions.HomeFragment;
import app.filescan.FileRepository;
import app.reader.ui.DisplayOptionsDialog;
import app.reader.ui.FileDetailDialog;
import app.reader.ui.PasswordDialog;
import ga.SignatureDrawFragment;
import ga.SignatureListFragment;
import ga.SignatureScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import prefs.PreferenceStore;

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
 * The PDF reader's jobs, each run the way a user reaches it: a PDF made here with pdfbox-android,
 * opened by the intent the app itself sends (file list row: KEY_PDF_PATH; splash: VIEW uri), then
 * real clicks on the reader's toolbar, detail sheet, edit bar and strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PdfReaderTest {
    private File dir;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage, which the app checks access to
        // All-files access granted, as the file list asks for it.
        android.app.AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        ops.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // App state kept in statics outlives one test's application.
        PreferenceStore.cache.clear();
        PreferenceStore.preferences = null;
        PreferenceStore.editor = null;
        FileRepository.listeners.clear();
        FileRepository.loaded = true;
        FileRepository.sortModeState.setValue(new kotlin.Pair<>(1, new ArrayList<>()));
        FilesDatabase.instance = null;
        FileRepository.filesDao = null;
        SignatureScope.scope.setValue(new ArrayList<>());
        PDFReaderActivity.isNightMode = false;
        dir = new File(android.os.Environment.getExternalStorageDirectory(), "Download"); // where the file list finds them
        dir.mkdirs();
        assertTrue(android.os.Environment.isExternalStorageManager());
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, "files.sender"); // another app that shares files
    }

    // ---- jobs ----

    @Test
    public void fileListRowOpensThePdfAndShowsItsPages() throws Exception {
        PDFReaderActivity reader = open(track(pdf("three.pdf", null, "First page", "Second page", "Third page")));
        assertEquals(3, reader.getPdfView().getPageCount());
        Bitmap shot = draw(reader.getPdfView());
        // The first page's black square (lower left) is drawn; the page is white elsewhere.
        assertTrue(dark(shot.getPixel(10, pageHeight(reader) - 10)));
        assertFalse(dark(shot.getPixel(shot.getWidth() / 2, pageHeight(reader) / 2)));
        assertEquals("1", ((TextView) strip(reader).getChildAt(0).findViewById(2131362714)).getText().toString());
    }

    @Test
    public void splashViewIntentImportsTheUriAndOpensIt() throws Exception {
        PDFReaderActivity reader = throughSplash(new Intent(Intent.ACTION_VIEW, shared("files.sender", pdf("shared.pdf", null, "Shared page"))));
        // The other app's uri was copied into files/Docs and that copy is open and tracked.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Docs/shared.pdf").getAbsolutePath(), reader.getCurrentFile().getAbsolutePath());
        assertEquals(1, reader.getPdfView().getPageCount());
        assertNotNull(reader.getFileRecord());
    }

    @Test
    public void pdfPickedInSettingsShowsItsPages() throws Exception {
        com.test.hftq.settings.SettingsActivity settings = Robolectric.buildActivity(com.test.hftq.settings.SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_open_file_item).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        shadowOf(settings).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(shared("files.sender", pdf("picked.pdf", null, "One", "Two"))));
        PDFReaderActivity reader = start(shadowOf(settings).getNextStartedActivity());
        for (int i = 0; i < 30 && reader.getCurrentFile() == null; i++) idle(1);
        assertEquals(2, reader.getPdfView().getPageCount());
    }

    @Test
    public void unfinishedNotificationOpensTheOriginalAtItsSavedPage() throws Exception {
        File file = track(pdf("unfinished.pdf", null, "One", "Two", "Three", "Four"));
        ActivityController<PDFReaderActivity> first = controller(file);
        first.get().getPdfView().jumpTo(2, false);
        first.pause().stop().destroy();
        idle(10);
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent().setClassName(app, "com.test.hftq.notification.unfinished.UnfinishedReceiver"));
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) idle(1);
        PDFReaderActivity reader = throughSplash(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        assertEquals(file.getAbsolutePath(), reader.getCurrentFile().getAbsolutePath());
        assertEquals(2, reader.getPdfView().getCurrentPage());
        assertFalse(new File(app.getFilesDir(), "Docs/unfinished.pdf").exists());
    }

    @Test
    public void namelessSharedPdfsAreImportedAsNullPdfThenNull1Pdf() throws Exception {
        Robolectric.setupContentProvider(NamelessProvider.class, "nameless");
        Intent view = new Intent(Intent.ACTION_VIEW, shared("nameless", pdf("scan.pdf", null, "Scanned")));
        File docs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Docs");
        assertEquals(new File(docs, "null.pdf"), throughSplash(view).getCurrentFile());
        assertEquals(new File(docs, "null(1).pdf"), throughSplash(view).getCurrentFile());
    }

    /** Another app's provider that gives no name for its files. */
    public static class NamelessProvider extends androidx.core.content.FileProvider {
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }
    }

    @Test
    public void toolbarStatesFollowTapsSearchAndEdit() throws Exception {
        PDFReaderActivity reader = open(track(pdf("states.pdf", null, "One", "Two")));
        assertEquals(1, (int) reader.getViewEvents().getValue());
        assertEquals(View.VISIBLE, reader.getThumbnailList().getVisibility());
        tap(reader.getPdfView());
        assertEquals(0, (int) reader.getViewEvents().getValue());
        assertEquals(View.GONE, reader.getThumbnailList().getVisibility());
        assertEquals(0, reader.getToolbar().getLayoutParams().height);
        tap(reader.getPdfView());
        assertEquals(1, (int) reader.getViewEvents().getValue());
        click(reader, R.id.search);
        assertEquals(2, (int) reader.getViewEvents().getValue());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.searchWrap).getVisibility());
        click(reader, R.id.back);
        assertEquals(1, (int) reader.getViewEvents().getValue());
        click(reader, R.id.ic_doodle);
        assertEquals(3, (int) reader.getViewEvents().getValue());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.editComplete).getVisibility());
        click(reader, R.id.editComplete);
        assertEquals(1, (int) reader.getViewEvents().getValue());
        // Rotate: landscape, where the edit bar disables text and signature.
        click(reader, R.id.rotationIcon);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        assertFalse(reader.findViewById(R.id.ic_insert_text).isClickable());
        assertFalse(reader.findViewById(R.id.ic_signature).isClickable());
    }

    @Test
    public void goToPageFromTheDetailSheet() throws Exception {
        PDFReaderActivity reader = open(track(pdf("goto.pdf", null, "One", "Two", "Three")));
        PasswordDialog sheet = goToPageSheet(reader);
        ((EditText) sheet.requireView().findViewById(2131362173)).setText("3");
        sheet.requireView().findViewById(2131362425).performClick();
        idle(5);
        assertEquals(2, reader.getPdfView().getCurrentPage());
        assertEquals(2, reader.currentPage);
    }

    @Test
    public void displayOptionsAreAppliedAndKept() throws Exception {
        File file = track(pdf("modes.pdf", null, "One", "Two"));
        PDFReaderActivity reader = open(file);
        click(reader, R.id.menu);
        detailSheet(reader).requireView().findViewById(2131362774).performClick();
        idle(3);
        DisplayOptionsDialog options = fragment(reader, DisplayOptionsDialog.class);
        options.requireView().findViewById(2131362769).performClick(); // horizontal, page by page
        idle(3);
        assertFalse(reader.getPdfView().isSwipeVertical());
        assertTrue(PreferenceStore.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", false));
        assertTrue(PreferenceStore.getBoolean("KEY_PDF_PAGE_BY_PAGE", false));
        reader.finish();
        assertFalse(open(file).getPdfView().isSwipeVertical());
    }

    @Test
    public void passwordProtectedPdfAsksAndOpensWithTheRightPassword() throws Exception {
        PDFReaderActivity reader = open(track(pdf("locked.pdf", "secret", "Locked page")));
        assertEquals(0, reader.getPdfView().getPageCount());
        answerPassword("wrong");
        assertEquals(0, reader.getPdfView().getPageCount());
        assertFalse(reader.isFinishing());
        answerPassword("secret");
        assertEquals(1, reader.getPdfView().getPageCount());
        assertEquals("secret", reader.password);
    }

    @Test
    public void darkModeFromTheDetailSheetIsAppliedAndKept() throws Exception {
        File file = track(pdf("dark.pdf", null, "One"));
        PDFReaderActivity reader = open(file);
        click(reader, R.id.menu);
        ((android.widget.CheckBox) detailSheet(reader).requireView().findViewById(2131362060)).setChecked(true);
        idle(3);
        assertTrue(PDFReaderActivity.isNightMode);
        assertTrue(PreferenceStore.getBoolean("KEY_PDF_DARK_MODE", false));
        // The white page now shows dark.
        Bitmap shot = draw(reader.getPdfView());
        assertTrue(dark(shot.getPixel(shot.getWidth() / 2, pageHeight(reader) / 2)));
        reader.finish();
        PDFReaderActivity.isNightMode = false;
        open(file);
        assertTrue(PDFReaderActivity.isNightMode);
    }

    @Test
    public void searchJumpsToThePageWithTheText() throws Exception {
        PDFReaderActivity reader = open(track(pdf("search.pdf", null, "Apples", "Pears", "Plums here")));
        click(reader, R.id.search);
        EditText field = reader.findViewById(R.id.searchWrap);
        field.setText("plums");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(5);
        assertEquals(2, reader.getPdfView().getCurrentPage());
    }

    @Test
    public void shareSendsAFileProviderUri() throws Exception {
        PDFReaderActivity reader = open(track(pdf("share.pdf", null, "One")));
        click(reader, R.id.share);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.test.hftq.provider", uri.getAuthority());
        assertEquals("application/pdf", send.getType());
    }

    @Test
    public void textModeShowsThePageText() throws Exception {
        PDFReaderActivity reader = open(track(pdf("text.pdf", null, "Alpha words", "Beta words")));
        reader.getPdfView().jumpTo(1, false);
        click(reader, R.id.textMode);
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertEquals(TextModeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("KEY_PAGE_INDEX", -1));
        TextModeActivity text = Robolectric.buildActivity(TextModeActivity.class, intent).setup().get();
        idle(10);
        assertEquals("2/2", ((TextView) text.findViewById(2131362435)).getText().toString());
        assertTrue(shownText(text.getWindow().getDecorView()).contains("Beta words"));
    }

    @Test
    public void thumbnailTapGoesToItsPage() throws Exception {
        PDFReaderActivity reader = open(track(pdf("thumbs.pdf", null, "One", "Two", "Three")));
        RecyclerView strip = strip(reader);
        assertEquals(3, strip.getAdapter().getItemCount());
        // Each row shows its page, rendered (PDFAppGlideModule's decoder), not the placeholder.
        android.graphics.drawable.Drawable thumb = ((android.widget.ImageView) strip.getChildAt(0).findViewById(2131362252)).getDrawable();
        Bitmap page = ((android.graphics.drawable.BitmapDrawable) thumb).getBitmap();
        assertTrue(dark(page.getPixel(2, page.getHeight() - 3))); // the page's black square
        assertFalse(dark(page.getPixel(page.getWidth() / 2, page.getHeight() / 2)));
        strip.scrollToPosition(2);
        idle(2);
        strip.getChildAt(2).performClick();
        idle(5);
        assertEquals(2, reader.getPdfView().getCurrentPage());
    }

    @Test
    public void signatureIsDrawnSavedListedPlacedAndDeleted() throws Exception {
        PDFReaderActivity reader = open(track(pdf("sign.pdf", null, "One")));
        click(reader, R.id.ic_signature);
        SignatureListFragment list = fragment(reader, SignatureListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.rcv);
        list.requireView().findViewById(R.id.btn_save).performClick();
        idle(3);
        SignatureDrawFragment draw = fragment(reader, SignatureDrawFragment.class);
        View board = draw.requireView().findViewById(R.id.drawing_board);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 20, 0));
        draw.requireView().findViewById(R.id.btn_save).performClick();
        idle(10);
        List<?> saved = (List<?>) SignatureScope.scope.getValue();
        assertEquals(1, countDrawn(saved));
        assertTrue(new File(RuntimeEnvironment.getApplication().getDataDir(), "signature/signature.json").length() > 0);
        assertTrue("the draw sheet closes", draw.getDialog() == null || !draw.getDialog().isShowing());
        // The list shows the drawn signature; a tap places it on the page.
        int drawnRow = rowOfDrawn(rows, saved);
        rows.getChildAt(drawnRow).findViewById(R.id.signature_first).performClick();
        idle(3);
        assertTrue(reader.getPdfView().f0);
        // Deleted again from a new list.
        click(reader, R.id.ic_signature);
        list = fragment(reader, SignatureListFragment.class);
        rows = list.requireView().findViewById(R.id.rcv);
        idle(3);
        drawnRow = rowOfDrawn(rows, (List<?>) SignatureScope.scope.getValue());
        rows.getChildAt(drawnRow).findViewById(R.id.signature_second).performClick();
        idle(10);
        assertEquals(0, countDrawn((List<?>) SignatureScope.scope.getValue()));
    }

    @Test
    public void readingPositionIsSavedAndReopened() throws Exception {
        File file = track(pdf("position.pdf", null, "One", "Two", "Three"));
        ActivityController<PDFReaderActivity> first = controller(file);
        first.get().getPdfView().jumpTo(2, false);
        first.pause().stop().destroy();
        idle(10);
        FileRecord record = savedRecord(file.getAbsolutePath());
        assertEquals(2, record.getLastReadPage());
        assertTrue(record.getLastReadTime() > 0);
        assertEquals(2, open(file).getPdfView().getCurrentPage());
    }

    @Test
    public void printWritesTheDocumentForThePrintService() throws Exception {
        PDFReaderActivity reader = open(track(pdf("print.pdf", "secret", "One", "Two")));
        answerPassword("secret");
        // The reader's print branch (app.main.ClickActionListener) hands the reader's password on.
        app.reader.ui.FilePrintAdapter adapter = new app.reader.ui.FilePrintAdapter(reader, reader.getCurrentFile().getAbsolutePath(), reader.password);
        android.print.PrintDocumentInfo[] info = {null};
        android.print.PrintAttributes attributes = new android.print.PrintAttributes.Builder().build();
        adapter.onLayout(attributes, attributes, new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(android.print.PrintDocumentInfo i, boolean changed) { info[0] = i; }
        }, new android.os.Bundle());
        assertEquals("print", info[0].getName());
        File out = new File(dir, "printed.pdf");
        boolean[] written = {false};
        adapter.onWrite(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES},
                android.os.ParcelFileDescriptor.open(out, android.os.ParcelFileDescriptor.MODE_READ_WRITE | android.os.ParcelFileDescriptor.MODE_CREATE),
                new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.WriteResultCallback() {
                    @Override public void onWriteFinished(android.print.PageRange[] pages) { written[0] = true; }
                });
        for (int i = 0; i < 50 && !written[0]; i++) idle(1);
        assertTrue(written[0]);
        // The print service gets the pages without the password.
        try (PDDocument printed = PDDocument.load(out)) {
            assertEquals(2, printed.getNumberOfPages());
            assertFalse(printed.isEncrypted());
        }
        adapter.onFinish();
    }

    @Test
    public void thumbnailScreenListsThePages() throws Exception {
        File file = pdf("grid.pdf", null, "One", "Two", "Three", "Four");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity.class)
                .putExtra("KEY_PDF_PATH", file.getAbsolutePath());
        FragmentActivity grid = Robolectric.buildActivity(com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity.class, intent).setup().get();
        idle(3);
        RecyclerView pages = grid.findViewById(R.id.rv_thumbnails);
        assertEquals(4, pages.getAdapter().getItemCount());
        assertEquals("4", ((TextView) pages.getChildAt(3).findViewById(2131362714)).getText().toString());
    }

    @Test
    public void detailSheetShowsTheFileAndItsTools() throws Exception {
        File file = track(pdf("details.pdf", "secret", "One", "Two"));
        PDFReaderActivity reader = open(file);
        answerPassword("secret");
        click(reader, R.id.menu);
        View sheet = detailSheet(reader).requireView();
        assertEquals("details", ((TextView) sheet.findViewById(2131362141)).getText().toString());
        assertEquals(file.getAbsolutePath(), ((TextView) sheet.findViewById(2131362446)).getText().toString());
        // Bookmark: kept in files.db.
        ((android.widget.CheckBox) sheet.findViewById(2131361980)).setChecked(true);
        idle(5);
        assertTrue(savedRecord(file.getAbsolutePath()).getBookmark());
        // Text mode from the sheet: the reader's page and password go along.
        sheet.findViewById(2131362666).performClick();
        Intent text = shadowOf(reader).getNextStartedActivity();
        assertEquals(TextModeActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("secret", text.getStringExtra("KEY_PASSWORD"));
        assertEquals(file.getAbsolutePath(), text.getStringExtra("KEY_FILE_PATH"));
        // Split takes the file and its password.
        click(reader, R.id.menu);
        detailSheet(reader).requireView().findViewById(2131362607).performClick();
        Intent split = shadowOf(reader).getNextStartedActivity();
        assertEquals("secret", split.getStringExtra("KEY_PASSWORD"));
        assertEquals(file.getAbsolutePath(), split.getStringExtra("KEY_FILE_PATH"));
    }

    @Test
    public void detailSheetDeletesThePdfAfterItsConfirm() throws Exception {
        File file = track(pdf("delete.pdf", null, "One"));
        ActivityController<PDFReaderActivity> controller = controller(file);
        PDFReaderActivity reader = controller.get();
        click(reader, R.id.menu);
        TextView delete = detailSheet(reader).requireView().findViewById(2131362477);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        fragment(reader, HomeFragment.class).requireView().findViewById(R.id.delete_confirm_ok).performClick();
        for (int i = 0; i < 30 && file.exists(); i++) idle(1);
        assertFalse(file.exists());
        idle(10);
        // Leaving the reader, while a scan runs, writes no record back for the deleted file.
        FileRepository.loaded = false;
        controller.pause().stop().destroy();
        idle(10);
        FileRepository.loaded = true;
        assertThrows(AssertionError.class, () -> savedRecord(file.getAbsolutePath()));
    }

    // ---- rules and error paths ----

    @Test
    public void goToPageIgnoresTextAndClampsToTheLastPage() throws Exception {
        PDFReaderActivity reader = open(track(pdf("range.pdf", null, "One", "Two")));
        PasswordDialog sheet = goToPageSheet(reader);
        ((EditText) sheet.requireView().findViewById(2131362173)).setText("abc");
        sheet.requireView().findViewById(2131362425).performClick();
        idle(5);
        assertEquals(0, reader.getPdfView().getCurrentPage());
        sheet = goToPageSheet(reader);
        ((EditText) sheet.requireView().findViewById(2131362173)).setText("99");
        sheet.requireView().findViewById(2131362425).performClick();
        idle(5);
        assertEquals(1, reader.getPdfView().getCurrentPage());
    }

    @Test
    public void textModeControlsTurnPagesSizeAndNight() throws Exception {
        File file = pdf("controls.pdf", null, "Alpha", "Beta", "Gamma", "Delta");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextModeActivity.class)
                .putExtra("KEY_FILE_PATH", track(file).getAbsolutePath()).putExtra("KEY_PASSWORD", "").putExtra("KEY_PAGE_INDEX", 0);
        TextModeActivity text = Robolectric.buildActivity(TextModeActivity.class, intent).setup().get();
        idle(10);
        for (int i = 0; i < 3; i++) click(text, 2131362406); // next
        idle(5);
        assertEquals("4/4", ((TextView) text.findViewById(2131362435)).getText().toString());
        click(text, 2131362476); // previous: a page kept near the current one
        idle(5);
        assertTrue(shownText(text.getWindow().getDecorView()).contains("Gamma"));
        for (int i = 0; i < 3; i++) click(text, 2131362476); // back to the first page (made again), then nothing
        idle(5);
        assertEquals("1/4", ((TextView) text.findViewById(2131362435)).getText().toString());
        assertTrue(shownText(text.getWindow().getDecorView()).contains("Alpha")); // pages shown before show their text again
        click(text, 2131362211); // text +2 sp
        assertEquals(16f, text.textSize, 0f);
        click(text, 2131362060); // night
        assertEquals(Color.BLACK, ((android.graphics.drawable.ColorDrawable) text.findViewById(2131362776).getBackground()).getColor());
    }

    @Test
    public void cancelledPasswordClosesTheReader() throws Exception {
        PDFReaderActivity reader = open(track(pdf("cancel.pdf", "secret", "Locked")));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(2);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aMissingFileClosesTheReader() throws Exception {
        PDFReaderActivity reader = open(new File(dir, "gone.pdf"));
        assertTrue(reader.isFinishing());
    }

    @Test
    public void displayOptionButtonsMapToTheirModes() throws Exception {
        PDFReaderActivity reader = open(track(pdf("map.pdf", null, "One")));
        int[] buttons = {2131362768, 2131362769, 2131362197, 2131362198};
        boolean[][] modes = {{true, false}, {true, true}, {false, false}, {false, true}};
        for (int i = 0; i < buttons.length; i++) {
            click(reader, R.id.menu);
            detailSheet(reader).requireView().findViewById(2131362774).performClick();
            idle(3);
            fragment(reader, DisplayOptionsDialog.class).requireView().findViewById(buttons[i]).performClick();
            idle(3);
            assertEquals(modes[i][0], PreferenceStore.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", !modes[i][0]));
            assertEquals(modes[i][1], PreferenceStore.getBoolean("KEY_PDF_PAGE_BY_PAGE", !modes[i][1]));
        }
    }

    @Test
    public void pageByPageShowsOnePageAndAFlingTurnsOne() throws Exception {
        PDFReaderActivity reader = open(track(pdf("paged.pdf", null, "One", "Two", "Three")));
        click(reader, R.id.menu);
        detailSheet(reader).requireView().findViewById(2131362774).performClick();
        idle(3);
        fragment(reader, DisplayOptionsDialog.class).requireView().findViewById(2131362198).performClick(); // vertical, page by page
        idle(3);
        android.widget.ScrollView pages = (android.widget.ScrollView) reader.getPdfView().getChildAt(0);
        ViewGroup column = (ViewGroup) pages.getChildAt(0);
        assertEquals(reader.getPdfView().getHeight(), column.getChildAt(1).getHeight());
        pages.fling(20000);
        idle(5);
        assertEquals(1, reader.getPdfView().getCurrentPage());
        pages.fling(-20000);
        idle(5);
        assertEquals(0, reader.getPdfView().getCurrentPage());
    }

    @Test
    public void editBarIconsSitUnderTheirTools() throws Exception {
        PDFReaderActivity reader = open(track(pdf("icons.pdf", null, "One")));
        // A tool pick leaves only that tool enabled.
        click(reader, R.id.ic_insert_text);
        assertEquals(3, (int) reader.getViewEvents().getValue());
        assertEquals(1f, reader.findViewById(R.id.ic_insert_text).getAlpha(), 0f);
        assertEquals(0.2f, reader.findViewById(R.id.ic_doodle).getAlpha(), 0f);
        assertEquals(0.2f, reader.findViewById(R.id.ic_collapse_expand).getAlpha(), 0f);
    }

    // ---- helpers ----

    private File pdf(String name, String password, String... texts) throws Exception {
        return com.test.hftq.NativeUtilsTest.makePdf(new File(dir, name), password, texts);
    }

    /** The file as the file list has it: tracked by the repository (and saved in files.db). */
    private static File track(File file) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FileRepository.deletePath(file.getAbsolutePath(), cont));
        return file;
    }

    private static FileRecord savedRecord(String path) throws Exception {
        List<FileRecord> records = (List<FileRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(FileRepository.getFilesDao().observeAll(), cont));
        for (FileRecord record : records) if (record.getPath().equals(path)) return record;
        throw new AssertionError("no record of " + path);
    }

    /** The intent a file-list row sends (FileActionHandler, OpenFileLambda). */
    private static ActivityController<PDFReaderActivity> controller(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFReaderActivity.class).putExtra("KEY_PDF_PATH", file.getAbsolutePath());
        ActivityController<PDFReaderActivity> controller = Robolectric.buildActivity(PDFReaderActivity.class, intent).setup();
        idle(10);
        return controller;
    }

    private static PDFReaderActivity open(File file) throws Exception {
        return controller(file).get();
    }

    /** A uri of the file as a provider under that authority gives it. */
    private static Uri shared(String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), authority, file);
    }

    /** Starts the splash with the intent, then the PDF reader that it starts (with KEY_ACTION_VIEW), until a file is open. */
    private static PDFReaderActivity throughSplash(Intent intent) throws Exception {
        Robolectric.buildActivity(SplashActivity.class, intent.setClassName("com.test.hftq", SplashActivity.class.getName())).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(PDFReaderActivity.class.getName())) next = started;
            }
        }
        assertNotNull("splash starts the PDF reader", next);
        assertTrue(next.getBooleanExtra("KEY_ACTION_VIEW", false));
        PDFReaderActivity reader = start(next);
        for (int i = 0; i < 30 && reader.getCurrentFile() == null; i++) idle(1);
        return reader;
    }

    private static PDFReaderActivity start(Intent intent) throws Exception {
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, intent).setup().get();
        idle(20);
        return reader;
    }

    /** Runs the main looper and lets background work finish, steps of 100 ms. */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    static void click(FragmentActivity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        assertTrue("clickable " + activity.getResources().getResourceEntryName(id), view.performClick());
        idle(3);
    }

    private static void tap(View view) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(5);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws InterruptedException {
        idle(2);
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) found = type.cast(child);
        }
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    private static FileDetailDialog detailSheet(PDFReaderActivity reader) throws InterruptedException {
        return fragment(reader, FileDetailDialog.class);
    }

    private static PasswordDialog goToPageSheet(PDFReaderActivity reader) throws InterruptedException {
        click(reader, R.id.menu);
        detailSheet(reader).requireView().findViewById(2131362173).performClick();
        idle(3);
        return fragment(reader, PasswordDialog.class);
    }

    private static void answerPassword(String password) throws InterruptedException {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("password asked", ask);
        assertTrue(ask.isShowing());
        EditText input = findEditText(ask.getWindow().getDecorView());
        input.setText(password);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private static RecyclerView strip(PDFReaderActivity reader) {
        return reader.getThumbnailList();
    }

    private static String shownText(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder text = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) text.append(shownText(((ViewGroup) v).getChildAt(i)));
        return text.toString();
    }

    private static int countDrawn(List<?> signatures) {
        int n = 0;
        for (Object s : signatures) if (((com.github.barteksc.pdfviewer.model.Signature) s).pathsPointF != null) n++;
        return n;
    }

    private static int rowOfDrawn(RecyclerView rows, List<?> signatures) {
        for (int i = 0; i < signatures.size(); i++) {
            if (((com.github.barteksc.pdfviewer.model.Signature) signatures.get(i)).pathsPointF != null) return i;
        }
        throw new AssertionError("no drawn signature in " + rows.getAdapter().getItemCount() + " rows");
    }

    private static int pageHeight(PDFReaderActivity reader) {
        return Math.round(reader.getPdfView().getWidth() * 842f / 595f);
    }

    private static Bitmap draw(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private static boolean dark(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color) < 200;
    }
}
