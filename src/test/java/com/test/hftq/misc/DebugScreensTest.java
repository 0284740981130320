package com.test.hftq.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.config.ConfigValues;
import app.config.DefaultConfig;
import app.docs.AppFlags;
import app.docs.AppLogger;

import com.test.hftq.R;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.debug.DebugConfigActivity;
import com.test.hftq.debug.DebugCrashActivity;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.debug.DebugOptimizePhotoActivity;
import com.test.hftq.debug.DebugScaleListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The debug screens, from the debug home that settings opens. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<Object, Object> saved = new HashMap<>((Map<?, ?>) DefaultConfig.defaults);

    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void reset() {
        FilesDatabase.instance = null; // the next test class opens the files.db of its own application
        ((Map<Object, Object>) DefaultConfig.defaults).putAll(saved);
        ConfigValues.remoteConfig.setDefaultsAsync((Map<String, Object>) DefaultConfig.defaults);
        AppFlags.debugEnabled = false;
        AppLogger.logEntries.clear();
    }

    private <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    private Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    private static View row(ViewGroup list, String key) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.keyTextView);
            if (key.contentEquals(label.getText())) return row;
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void debugHomeOpensEachDebugScreen() {
        DebugHomeActivity home = start(DebugHomeActivity.class);
        assertEquals(DebugConfigActivity.class.getName(), tap(home, R.id.configButton).getComponent().getClassName());
        assertEquals(DebugLogActivity.class.getName(), tap(home, R.id.logButton).getComponent().getClassName());
        assertEquals(DebugScaleListActivity.class.getName(), tap(home, R.id.scaleListButton).getComponent().getClassName());
        tap(home, R.id.backButton);
        assertTrue(home.isFinishing());
    }

    @Test
    public void configEditorStoresTheEditedValues() {
        DebugConfigActivity config = start(DebugConfigActivity.class);
        ViewGroup list = config.findViewById(R.id.configRecyclerView);
        assertEquals(((Map<?, ?>) DefaultConfig.defaults).size(), list.getChildCount());
        EditText size = row(list, "language_native_size").findViewById(R.id.valueEditText);
        assertEquals("0", size.getText().toString());
        size.setText("1");
        size.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1L, ConfigValues.getLong("language_native_size"));
        EditText files = row(list, "remote_files").findViewById(R.id.valueEditText);
        files.setText("[]");
        files.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("[]", ConfigValues.getString("remote_files"));
        Switch hint = (Switch) row(list, "hint_below");
        hint.setChecked(true);
        assertTrue(ConfigValues.getBoolean("hint_below"));
        // shown again with the stored values
        ViewGroup again = start(DebugConfigActivity.class).findViewById(R.id.configRecyclerView);
        assertEquals("1", ((EditText) row(again, "language_native_size").findViewById(R.id.valueEditText)).getText().toString());
        tap(config, R.id.backButton);
        assertTrue(config.isFinishing());
    }

    @Test
    public void configEditorRejectsANonNumber() {
        ViewGroup list = start(DebugConfigActivity.class).findViewById(R.id.configRecyclerView);
        EditText size = row(list, "language_native_size").findViewById(R.id.valueEditText);
        long before = ConfigValues.getLong("language_native_size");
        size.setText("x");
        size.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(before, ConfigValues.getLong("language_native_size"));
    }

    @Test
    public void logListsTheEntriesAndExportsThem() throws Exception {
        AppFlags.debugEnabled = true;
        Settings.Secure.putString(app.getContentResolver(), "android_id", "0123456789abcdef"); // as every device has
        AppLogger.logDebug("Tag", "first message");
        AppLogger.logError("Tag", "second message");
        DebugLogActivity log = start(DebugLogActivity.class);
        ViewGroup list = log.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        Intent create = tap(log, R.id.emptyView);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).contains("log"));
        File out = new File(app.getFilesDir(), "export.json");
        shadowOf(log).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        for (int i = 0; i < 100 && !(out.isFile() && out.length() > 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        String json = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(json, json.contains("first message") && json.contains("second message"));
    }

    @Test
    public void optimizePhotoShowsTheCapturedPhotoAndTheSliders() throws Exception {
        DebugOptimizePhotoActivity photo = start(DebugOptimizePhotoActivity.class);
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "temp_camera_photo.jpg"))) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertNotNull(photo.bitmap);
        assertEquals(40, photo.bitmap.getWidth());
        SeekBar threshold = photo.findViewById(R.id.seekBarSize); // the bar SeekBarHandler 0 reads as the threshold
        threshold.setProgress(7);
        assertTrue(((TextView) photo.findViewById(R.id.saveText)).getText().toString().endsWith("7"));
        Bitmap shown = ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
    }

    @Test
    public void scaleListAndCrashScreensShow() {
        assertNotNull(start(DebugScaleListActivity.class).findViewById(R.id.backButton));
        assertNotNull(start(DebugCrashActivity.class).findViewById(R.id.backButton));
    }
}
