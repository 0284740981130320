package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.test.hftq.main.MainActivity;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Every entry of the home screen starts its screen on a tap. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {
    private MainActivity home;

    @Before
    public void openHome() {
        StartRun.freshProcess();
        home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Taps the view and returns the screen it asked for (with its extras), or null. */
    private Intent tap(String idName) {
        View view = home.findViewById(home.getResources().getIdentifier(idName, "id", home.getPackageName()));
        assertNotNull(idName, view);
        home.lastClassName = null; // taps of a test follow each other closer than the 500 ms double-launch guard
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String describe(Intent i) {
        if (i == null) return "nothing";
        String s = i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction();
        if (i.getExtras() != null) for (String k : new java.util.TreeSet<>(i.getExtras().keySet())) {
            if (k.startsWith("KEY_")) s += " " + k + "=" + i.getExtras().get(k);
        }
        return s;
    }

    @Test
    public void eachEntryStartsItsScreen() {
        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("drawerButton", ".settings.SettingsActivity");
        entries.put("animatedItem", ".search.SearchActivity");
        entries.put("areaPdfTools", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=0");
        entries.put("btnPdfToPpt", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=1");
        entries.put("btnPptToPdf", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=2");
        entries.put("btnExcelToPdf", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=3");
        entries.put("btnExcelToCsv", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=4");
        entries.put("btnMdToPdf", ".list.ListActivity KEY_FILTER=0 KEY_PAGE_POSITION=5");
        entries.put("btnTableImageToExcel", ".list.ListActivity KEY_FILTER=1 KEY_PAGE_POSITION=0");
        entries.put("btnImageToExcel", ".list.ListActivity KEY_FILTER=2 KEY_PAGE_POSITION=0");
        entries.put("btnWordToPdf", ".tools.imagetopdf.ITPSelectActivity KEY_SCAN_TO_PDF=true");
        entries.put("btnIdImagesToPdf", ".tools.imagetopdf.ITPSelectActivity");
        entries.put("btnImageToPdf", ".tools.merge.MergeSelectActivity");
        entries.put("btnTextToPdf", ".tools.split.SplitSelectFileActivity");
        entries.put("btnPdfToImage", ".tools.select.ToolsSelectActivity KEY_ACTION_CODE=1");
        entries.put("btnPdfToWord", ".tools.select.ToolsSelectActivity KEY_ACTION_CODE=2");
        entries.put("btnPdfToText", ".tools.select.ToolsSelectActivity KEY_ACTION_CODE=3");
        entries.put("btnDocxToPdf", ".tools.select.ToolsSelectActivity KEY_ACTION_CODE=4");
        entries.put("btnHtmlToPdf", ".tools.select.ToolsSelectActivity KEY_ACTION_CODE=5");
        entries.put("shareButton", ".billing.BillingActivity");
        entries.put("settingsButton", Intent.ACTION_OPEN_DOCUMENT);
        Map<String, String> seen = new LinkedHashMap<>();
        for (String id : entries.keySet()) seen.put(id, describe(tap(id)));
        assertEquals(entries, seen);
    }

    @Test
    public void eachCountIsNamedBesideIt() {
        for (String[] pair : new String[][]{{"tvFileCount", "All files"}, {"tvFileCountPdf", "PDF"}, {"tvFileCountWord", "Word"},
                {"tvFileCountBottom", "Excel"}, {"tvFileCountPpt", "PowerPoint"}, {"tvEmptyFiles", "TXT"}}) {
            View count = home.findViewById(home.getResources().getIdentifier(pair[0], "id", home.getPackageName()));
            assertEquals(pair[1], ((android.widget.TextView) ((android.view.ViewGroup) count.getParent()).getChildAt(0)).getText().toString());
        }
        assertEquals("Search", ((android.widget.TextView) home.findViewById(com.test.hftq.R.id.animatedItem)).getText().toString());
    }

    @Test
    public void pickedDocumentOpensInItsReader() {
        Intent picker = tap("settingsButton");
        Uri pdf = Uri.fromFile(new File(home.getFilesDir(), "picked.pdf"));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf));
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.test.hftq.reader.PDFReaderActivity", reader.getComponent().getClassName());
        assertEquals(pdf, reader.getData());
    }
}
