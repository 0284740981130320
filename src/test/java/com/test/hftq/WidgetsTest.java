package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.test.hftq.appwidget.RecentFilesAppWidgetProvider;
import com.test.hftq.appwidget.TabAppWidgetProvider;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** The two home-screen widgets, updated as the system updates them and tapped. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void closeDatabase() {
        FilesDatabase.instance = null; // the next test class opens the files.db of its own application
    }

    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Starts the splash with a widget's intent, as the launcher does; the first screen it starts after the home screen (at most 3 s). */
    private Intent throughSplash(Intent intent) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class, intent).setup().windowFocusChanged(true);
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                String screen = next.getComponent().getClassName();
                if (!screen.endsWith("MainActivity") && !screen.endsWith("LanguageActivity")) return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Intent tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tabWidgetButtonsOpenTheSplashActions() throws Exception {
        int id = widgets.createWidget(TabAppWidgetProvider.class, R.layout.widget_tab);
        int[] buttons = {R.id.widget_search, R.id.widget_all, R.id.widget_recent, R.id.widget_bookmarks};
        for (int i = 0; i < buttons.length; i++) {
            Intent opened = tap(widgets.getViewFor(id).findViewById(buttons[i]));
            assertEquals("com.test.hftq.splash.SplashActivity", opened.getComponent().getClassName());
            assertEquals(i + 1, opened.getIntExtra("PARAM_ACTION", 0));
            if (i == 0) assertEquals("com.test.hftq.search.SearchActivity", throughSplash(opened).getComponent().getClassName());
            if (i == 2) assertEquals(1, throughSplash(opened).getIntExtra("KEY_FILTER", -1)); // the list, recent files
        }
    }

    @Test
    public void recentFilesWidgetListsRecentDocumentsAndOpensOne() throws Exception {
        File older = new File(app.getFilesDir(), "Docs/older.pdf");
        File newer = new File(app.getFilesDir(), "Docs/newer.docx");
        older.getParentFile().mkdirs();
        new FileOutputStream(older).close();
        new FileOutputStream(newer).close();
        FilesDatabase.instance = null; // a database of this test's application
        FilesDatabase db = FilesDatabase.converters.getInstance(app);
        db.filesDao().insert(new FileRecord(older.getPath(), 1L, 100L, 0, false, false, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(newer.getPath(), 1L, 200L, 0, false, false, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(new File(app.getFilesDir(), "never-read.pdf").getPath()));

        int id = widgets.createWidget(RecentFilesAppWidgetProvider.class, R.layout.widget_recent_files);
        // the system's update broadcast to the bound provider; it fills the rows in a coroutine
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, RecentFilesAppWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        TextView first = null, second = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            first = widgets.getViewFor(id).findViewById(R.id.widget_file_1);
            second = widgets.getViewFor(id).findViewById(R.id.widget_file_2);
            if (second.length() > 0) break; // the coroutine's thread sets the rows one after another
            Thread.sleep(50);
        }
        assertEquals("newer.docx", first.getText().toString());
        assertEquals("older.pdf", second.getText().toString());
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.widget_file_3).getVisibility());

        Intent opened = tap(first);
        assertEquals("com.test.hftq.splash.SplashActivity", opened.getComponent().getClassName());
        assertTrue(opened.getData().getPath().endsWith("/Docs/newer.docx"));
        Intent reader = throughSplash(opened);
        assertEquals("com.test.hftq.reader.OfficeReaderActivity", reader.getComponent().getClassName());
        assertEquals(opened.getData(), reader.getData());
    }
}
