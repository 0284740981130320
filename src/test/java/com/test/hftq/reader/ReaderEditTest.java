package com.test.hftq.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.reader.PdfReaderTest.click;
import static com.test.hftq.reader.PdfReaderTest.fragment;
import static com.test.hftq.reader.PdfReaderTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.filescan.FileRepository;
import app.reader.ReaderFragment;
import ga.SignatureDrawFragment;
import ga.SignatureListFragment;
import ga.SignatureScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The reader's edit bar: each tool's edit placed, one removed, then saved into the file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderEditTest {

    /** From home's "Edit PDF". */
    @Test
    public void editsArePlacedRemovedAndSavedIntoThePdf() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File file = new File(Environment.getExternalStorageDirectory(), "Download/contract.pdf");
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 24);
                cs.newLineAtOffset(50, 780);
                cs.showText("Contract");
                cs.endText();
            }
            doc.addPage(new PDPage(PDRectangle.A4));
            doc.save(file);
        }
        File picture = new File(app.getCacheDir(), "stamp.png");
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Home -> "Edit PDF" (tool code 3) -> the PDF -> the reader.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FileRepository.reload(c));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        home.findViewById(R.id.btnPdfToText).performClick();
        Activity tools = next();
        assertEquals(3, tools.getIntent().getIntExtra("KEY_ACTION_CODE", 0));
        RecyclerView files = tools.findViewById(R.id.rv);
        for (int i = 0; i < 100 && files.getChildCount() == 0; i++) idle(1); // listed in the background
        files.getChildAt(0).performClick();
        tools.findViewById(R.id.btnAction).performClick();
        PDFReaderActivity reader = (PDFReaderActivity) next();
        PDFView view = reader.getPdfView();
        float scale = view.getWidth() / 595f; // screen pixels per page point
        float middle = 842 / 2f * scale; // the first page is shown whole

        // 1 text, placed in the middle of the part of the page shown, tapped there and removed through its popup.
        text(reader, "Draft only");
        tap(view, view.getWidth() / 2f, middle);
        assertEquals(View.VISIBLE, view.a0.getVisibility());
        view.a0.performClick();
        idle(3);
        // 2 picture: picked as images are picked elsewhere, placed in the middle that is free again.
        click(reader, R.id.ic_insert_picture);
        Intent picker = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        shadowOf(reader).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        View save = reader.findViewById(R.id.save);
        for (int i = 0; i < 100 && save.getVisibility() != View.VISIBLE; i++) idle(1); // decoded in the background
        assertTrue(view.f0);
        assertEquals(View.VISIBLE, save.getVisibility());
        // 3 text, twice: each below the edits already placed.
        text(reader, "Read and approved");
        text(reader, "Signed in two copies");
        // 4 doodle: two strokes, the second undone, redone and undone again.
        click(reader, R.id.ic_doodle);
        View previous = reader.findViewById(R.id.doodlePrevious), next = reader.findViewById(R.id.doodleNext);
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(0.5f, previous.getAlpha(), 0f);
        stroke(view, 100, 700 * scale, 400, 720 * scale);
        stroke(view, 100, 760 * scale, 400, 780 * scale);
        assertEquals(1f, previous.getAlpha(), 0f);
        click(reader, R.id.doodlePrevious);
        assertEquals(1f, next.getAlpha(), 0f);
        click(reader, R.id.doodleNext);
        assertEquals(0.5f, next.getAlpha(), 0f);
        click(reader, R.id.doodlePrevious);
        click(reader, R.id.editComplete);
        assertEquals(1, (int) reader.getViewEvents().getValue());
        // 5 signature: drawn, saved to the list, placed from it.
        click(reader, R.id.ic_signature);
        fragment(reader, SignatureListFragment.class).requireView().findViewById(R.id.btn_save).performClick();
        idle(3);
        SignatureDrawFragment draw = fragment(reader, SignatureDrawFragment.class);
        stroke(draw.requireView().findViewById(R.id.drawing_board), 10, 10, 120, 40);
        draw.requireView().findViewById(R.id.btn_save).performClick();
        idle(10);
        RecyclerView rows = fragment(reader, SignatureListFragment.class).requireView().findViewById(R.id.rcv);
        List<?> signatures = (List<?>) SignatureScope.scope.getValue();
        int drawn = ((Signature) signatures.get(0)).pathsPointF != null ? 0 : 1;
        rows.getChildAt(drawn).findViewById(R.id.signature_first).performClick();
        idle(3);

        click(reader, R.id.save);
        for (int i = 0; i < 100 && view.f0; i++) idle(1); // written and opened again in the background
        assertEquals(View.GONE, save.getVisibility());
        assertFalse(view.f0);
        try (PDDocument saved = PDDocument.load(file)) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setEndPage(1);
            String text = stripper.getText(saved);
            assertTrue(text, text.contains("Contract") && text.contains("Read and approved") && text.contains("Signed in two copies"));
            assertFalse(text, text.contains("Draft only"));
            PDResources resources = saved.getPage(0).getResources();
            List<RectF> boxes = new ArrayList<>(); // each edit is drawn as a form in its own box, none on another
            for (COSName name : resources.getXObjectNames()) {
                PDRectangle box = ((PDFormXObject) resources.getXObject(name)).getBBox();
                RectF edit = new RectF(box.getLowerLeftX(), box.getLowerLeftY(), box.getUpperRightX(), box.getUpperRightY());
                for (RectF other : boxes) assertFalse(edit + " on " + other, RectF.intersects(edit, other));
                boxes.add(edit);
            }
            assertEquals(5, boxes.size());
            assertEquals(1, count(resources, null)); // the picture
            assertEquals(2, count(resources, "S")); // the kept doodle stroke and the signature's stroke
            assertTrue(saved.getPage(0).getAnnotations().isEmpty());
        }
        // The reader shows the saved file: the picture is part of the page now.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        int pixel = shown.getPixel(view.getWidth() / 2, Math.round(middle));
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
        // The PDF list's row gives the saved file's new size.
        String size = (String) new app.docs.FileSizeCoroutine(file, null).invokeSuspend(kotlin.Unit.INSTANCE);
        com.test.hftq.list.ListActivity list = Robolectric.buildActivity(com.test.hftq.list.ListActivity.class,
                new Intent().putExtra("KEY_PAGE_POSITION", 1)).setup().get();
        for (int i = 0; i < 50 && !rowSize(list).startsWith(size); i++) idle(1);
        assertTrue(rowSize(list) + " / " + size, rowSize(list).startsWith(size));
    }

    private static String rowSize(Activity list) {
        RecyclerView rows = list.findViewById(2131362525);
        return rows == null || rows.getChildCount() == 0 ? "" : ((android.widget.TextView) rows.getChildAt(0).findViewById(2131362213)).getText().toString();
    }

    @Test
    public void backDropsTheDoodleAndALockedPdfIsSavedLocked() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "locked.pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage(PDRectangle.A4));
            doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            doc.save(file);
        }
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class,
                new Intent(app, PDFReaderActivity.class).putExtra("KEY_PDF_PATH", file.getAbsolutePath())).setup().get();
        idle(10);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0)).setText("secret");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        PDFView view = reader.getPdfView();
        click(reader, R.id.ic_doodle);
        stroke(view, 100, 300, 400, 320);
        click(reader, R.id.back);
        text(reader, "Approved");
        click(reader, R.id.save);
        for (int i = 0; i < 100 && view.f0; i++) idle(1);
        try (PDDocument saved = PDDocument.load(file, "secret")) {
            assertTrue(saved.isEncrypted());
            assertTrue(new PDFTextStripper().getText(saved).contains("Approved"));
            assertEquals(0, count(saved.getPage(0).getResources(), "S")); // the doodle left with back
        }
    }

    /** Images (op null) or uses of the operator drawn by the page's forms, where the saved edits are. */
    private static int count(PDResources resources, String op) throws Exception {
        if (resources == null) return 0;
        int n = 0;
        for (COSName name : resources.getXObjectNames()) {
            PDXObject x = resources.getXObject(name);
            if (x instanceof PDImageXObject && op == null) n++;
            if (x instanceof PDFormXObject) {
                PDFStreamParser parser = new PDFStreamParser((PDFormXObject) x);
                parser.parse();
                for (Object token : parser.getTokens()) if (op != null && token instanceof Operator && ((Operator) token).getName().equals(op)) n++;
                n += count(((PDFormXObject) x).getResources(), op);
            }
        }
        return n;
    }

    /** Runs the looper until the app starts a screen, then builds that screen as Android would. */
    private static Activity next() throws Exception {
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            idle(1);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen started", intent);
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(10);
        return screen;
    }

    /** The text tool: the text typed in the input sheet, then done. */
    private static void text(PDFReaderActivity reader, String text) throws InterruptedException {
        click(reader, R.id.ic_insert_text);
        EditText input = fragment(reader, ReaderFragment.class).requireView().findViewById(R.id.reader_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(3);
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y0, 0));
        idle(1);
    }

    private static void tap(View view, float x, float y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(5);
    }
}
