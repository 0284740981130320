package com.test.hftq;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest routes the launcher and the document VIEW intents to the splash screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManifestTest {
    private static String target(Intent intent) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(intent.setPackage("com.test.hftq"), 0);
        return found.isEmpty() ? null : found.get(0).activityInfo.name;
    }

    @Test
    public void launcherOpensSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals("com.test.hftq.splash.SplashActivity", target(launcher));
    }

    @Test
    public void documentTypesOpenTheirSplash() {
        Intent word = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///a.docx"),
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertEquals("com.test.hftq.splash.ViewDocActivity", target(word));
        Intent text = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///a.txt"), "text/plain");
        assertEquals("com.test.hftq.splash.ViewTxtActivity", target(text));
    }
}
