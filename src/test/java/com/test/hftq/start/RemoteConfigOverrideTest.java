package com.test.hftq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import app.billing.ProviderFactory;
import app.config.ConfigValues;
import app.consent.AdType;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferenceStore;

/**
 * The splash's remote-config step reads files/remote_config.json (the config stand-in's one
 * setting): a value there drives the start, here language_action=false drops the first-run
 * language picker from the screens it starts, and advertiser=1 is stored for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigOverrideTest {
    private File overrides;

    @Before
    public void freshProcess() {
        StartRun.freshProcess();
        overrides = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
    }

    @Test
    public void overrideFileDrivesTheScreensStarted() throws Exception {
        Files.write(overrides.toPath(), "{\"language_action\": false, \"advertiser\": 1}".getBytes(StandardCharsets.UTF_8));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.test.hftq", SplashActivity.class.getName());
        List<Intent> started = new ArrayList<>();
        StartRun.launch(SplashActivity.class, launcher, started);
        assertFalse(ConfigValues.getBoolean("language_action"));
        assertEquals(List.of(MainActivity.class.getName()), StartRun.classes(started));
        // The advertiser is kept for the next start, whose ad facade then picks AppLovin MAX.
        assertEquals(1L, PreferenceStore.getLong(0L, "KEY_ADVERTISER"));
        assertEquals(AdType.MAX, new ProviderFactory(11).b());
    }

    /** The activated values outlive the test in this JVM (a process would not): activate an empty set again. */
    @After
    public void dropOverrides() throws Exception {
        Files.write(overrides.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        ConfigValues.remoteConfig.fetchAndActivate();
        overrides.delete();
    }
}
