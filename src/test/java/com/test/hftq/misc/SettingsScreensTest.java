package com.test.hftq.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.docs.AppFlags;

import prefs.PreferenceStore;

import com.test.hftq.R;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.setasdefault.SADGuideActivity;
import com.test.hftq.setasdefault.SADGuideVOActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.web.WebActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.app.AppOpsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Settings, language, web page, storage access and the set-as-default guide, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void reset() {
        FilesDatabase.instance = null; // the next test class opens the files.db of its own application
        AppFlags.mode.setValue(0);
        AppFlags.debugEnabled = false;
    }

    private Intent next() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private SettingsActivity settings() {
        return start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
    }

    @Test
    public void settingsFromTheHomeScreenOpensEachRow() {
        MainActivity home = start(MainActivity.class, new Intent(app, MainActivity.class));
        while (next() != null) { } // what the home screen starts by itself
        Intent opened = tap(home, R.id.drawerButton);
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = start(SettingsActivity.class, opened);

        assertEquals(app.getString(R.string.version_x, "1.0.6"), ((TextView) settings.findViewById(R.id.version_text)).getText().toString());
        // in an order that never starts the same screen twice in a row (BaseActivity drops a repeat within 500 ms)
        Intent privacy = tap(settings, R.id.settings_privacy_item);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.getStringExtra("KEY_URL"));
        assertEquals(LanguageActivity.class.getName(), tap(settings, R.id.current_language_text).getComponent().getClassName());
        assertEquals(app.getString(R.string.terms_of_use_url), tap(settings, R.id.settings_terms_item).getStringExtra("KEY_URL"));
        Intent share = tap(settings, R.id.settings_share_item).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.store_link)));
        Intent pick = tap(settings, R.id.settings_open_file_item);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri picked = Uri.fromFile(new File(app.getFilesDir(), "notes.docx"));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent reader = next();
        assertEquals("com.test.hftq.reader.OfficeReaderActivity", reader.getComponent().getClassName());
        assertEquals(picked, reader.getData());
        Intent mail = tap(settings, R.id.settings_feedback_item).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals(app.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNull(tap(settings, R.id.premium_entry)); // mode 0: no paywall
        tap(settings, R.id.back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void paywallEntryOpensOnlyInModeOne() {
        AppFlags.mode.setValue(1);
        SettingsActivity settings = settings();
        assertEquals("com.test.hftq.billing.BillingActivity", tap(settings, R.id.premium_entry).getComponent().getClassName());
    }

    @Test
    public void fiveTapsOnTheVersionOpenTheDebugHomeOnlyWithDebugOn() {
        SettingsActivity plain = settings();
        for (int i = 0; i < 5; i++) assertNull(tap(plain, R.id.version_text));
        AppFlags.debugEnabled = true;
        SettingsActivity debug = settings();
        for (int i = 0; i < 4; i++) assertNull(tap(debug, R.id.version_text));
        assertEquals("com.test.hftq.debug.DebugHomeActivity", tap(debug, R.id.version_text).getComponent().getClassName());
    }

    /** The launcher intent to the splash; every screen it starts until the home screen (at most 3 s). */
    private List<String> startApp() throws InterruptedException {
        return startApp(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity.class.getName()));
    }

    private List<String> startApp(Intent launch) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class, launch).setup().windowFocusChanged(true);
        List<String> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 3_000;
        while (!started.contains(MainActivity.class.getName()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
            Thread.sleep(20);
        }
        return started;
    }

    @Test
    public void languageOpensFromTheStartOnTheFirstRunOnly() throws Exception {
        PreferenceStore.putBoolean("KEY_NEW_USER_FOR_LANGUAGE", true); // a first run (the store outlives a test)
        List<String> first = startApp();
        assertTrue(first.toString(), first.contains(LanguageActivity.class.getName()));
        start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        List<String> second = startApp();
        assertTrue(second.toString(), second.contains(MainActivity.class.getName()) && !second.contains(LanguageActivity.class.getName()));
    }

    @Test
    public void debugStartTurnsTheDebugHomeOnOnlyInADebuggableBuild() throws Exception {
        Intent debugStart = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName()).putExtra("debug", true);
        startApp(debugStart);
        assertFalse(AppFlags.debugEnabled); // a release build ignores the extra
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            startApp(debugStart);
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
        assertTrue(AppFlags.debugEnabled);
        SettingsActivity settings = settings();
        for (int i = 0; i < 4; i++) tap(settings, R.id.version_text);
        assertEquals("com.test.hftq.debug.DebugHomeActivity", tap(settings, R.id.version_text).getComponent().getClassName());
    }

    @Test
    public void versionTapsCountAgainAfterASecond() {
        AppFlags.debugEnabled = true;
        SettingsActivity settings = settings();
        for (int i = 0; i < 3; i++) tap(settings, R.id.version_text);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the count is reset one second after the first tap
        for (int i = 0; i < 4; i++) assertNull(tap(settings, R.id.version_text));
        assertNotNull(tap(settings, R.id.version_text));
    }

    @Test
    public void languageTapMarksAndCloseAppliesIt() {
        ListActivity.pendingRefresh = false;
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class, new Intent(app, LanguageActivity.class)).setup();
        LanguageActivity language = controller.get();
        language.findViewById(R.id.ln_fr).performClick();
        assertEquals("fr", language.selectedLanguage);
        assertEquals(language.findViewById(R.id.ln_fr), language.selectedView);
        language.findViewById(R.id.language_close).performClick();
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(ListActivity.pendingRefresh);
        assertTrue(language.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        // The platform keeps it, so the next start reads it back: a new language screen marks French.
        assertEquals("fr", app.getSystemService(android.app.LocaleManager.class).getApplicationLocales().toLanguageTags());
        LanguageActivity next = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        assertEquals(next.findViewById(R.id.ln_fr), next.selectedView);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(""));
    }

    @Test
    public void languageReopenedMarksTheAppliedLanguageAndCloseChangesNothing() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("de"));
        LanguageActivity language = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        assertEquals(language.findViewById(R.id.ln_de), language.selectedView);
        language.findViewById(R.id.ln_de).performClick();
        language.findViewById(R.id.language_close).performClick();
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(language).getResultCode());
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(""));
    }

    @Test
    public void languageIconSwingsWhenTheScreenComesBackThenHides() {
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class, new Intent(app, LanguageActivity.class)).setup();
        View icon = controller.get().findViewById(R.id.language_done);
        controller.pause().resume();
        assertTrue(controller.get().getRotateAnimator().isRunning());
        assertEquals(View.VISIBLE, icon.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // six passes of 250 ms
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void webPageLoadsItsUrlAndCloses() throws Exception {
        File page = new File(app.getFilesDir(), "privacy.html");
        try (FileWriter out = new FileWriter(page)) {
            out.write("<html><body>Privacy</body></html>");
        }
        String url = "file://" + page.getPath();
        WebActivity web = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("KEY_URL", url));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.web_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageWithoutUrlCloses() {
        assertTrue(start(WebActivity.class, new Intent(app, WebActivity.class)).isFinishing());
    }

    @Test
    public void storageAccessAsksTheSystemAndReportsTheGrant() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<PermissionTransparentActivity> controller =
                Robolectric.buildActivity(PermissionTransparentActivity.class, new Intent(app, PermissionTransparentActivity.class)).setup();
        Intent asked = next();
        assertNotNull(asked);
        assertTrue(asked.getAction(), asked.getAction().startsWith("android.settings."));
        assertFalse(controller.get().isFinishing());
        // the user grants all-files access on the settings screen and comes back
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        controller.pause().stop().restart().start().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void storageAccessDeniedFinishesWithoutResult() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<PermissionTransparentActivity> controller =
                Robolectric.buildActivity(PermissionTransparentActivity.class, new Intent(app, PermissionTransparentActivity.class)).setup();
        controller.pause().stop().restart().start().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void setAsDefaultGuideHighlightsAndGoesOn() {
        SADGuideActivity guide = start(SADGuideVOActivity.class, new Intent(app, SADGuideVOActivity.class));
        CharSequence title = ((TextView) guide.findViewById(R.id.guide_title)).getText();
        String name = app.getString(R.string.default_file_manager).trim();
        Spanned spanned = (Spanned) title;
        ForegroundColorSpan span = spanned.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(name, title.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", tap(guide, R.id.guide_next).getAction());
        assertTrue(guide.isFinishing());
        SADGuideActivity closed = start(SADGuideActivity.class, new Intent(app, SADGuideActivity.class));
        assertNull(tap(closed, R.id.guide_close));
        assertTrue(closed.isFinishing());
    }
}
