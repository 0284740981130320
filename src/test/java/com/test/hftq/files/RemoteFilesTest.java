package com.test.hftq.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.config.ConfigValues;
import app.filescan.FileRepository;

import com.sun.net.httpserver.HttpServer;
import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.main.MainActivity;
import com.test.hftq.remotefiles.RemoteFile;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import remotefiles.RemoteFilesManager;

/** Recommended files from config remote_files are downloaded (here from a local address) into the index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RBApplication.class)
public class RemoteFilesTest {
    private HttpServer server;
    private File overrides;

    @Test
    public void homeDownloadsRecommendedFilesIntoTheIndex() throws Exception {
        prefs.PreferenceStore.putBoolean("KEY_FIRST_MAIN_CREATE", false); // a later start, which shows the guide
        MainActivity home = startHome("/cover.png");
        List<RemoteFile> remote = (List<RemoteFile>) RemoteFilesManager.getRemoteFiles();
        assertEquals("guide.txt", remote.get(0).getFileName());
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) home.findViewById(com.test.hftq.R.id.remote_file_list)).getChildAt(0);
        assertEquals("guide.txt", ((android.widget.TextView) row.findViewById(com.test.hftq.R.id.remote_row_name)).getText().toString());
        File target = new File(FileRepository.filesDir, "guide.txt");
        FilesJobsTest.waitFor(() -> target.isFile() && FileRepository.listeners.stream().anyMatch(p -> p.getFirst().equals(target)));
        assertEquals("recommended text", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // The card shows the cover read from its http address, and its placeholder is gone.
        assertTrue(((android.widget.ImageView) home.findViewById(R.id.ivRemoteImage)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(View.GONE, home.findViewById(R.id.ivRemotePlaceholder).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(2131362263).getVisibility()); // the guide to the recommended files
    }

    @Test
    public void aCoverThatFailsStopsThePlaceholder() throws Exception {
        MainActivity home = startHome("/missing.png"); // the home screen settles: no endless pulse holds the looper
        View placeholder = home.findViewById(R.id.ivRemotePlaceholder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        float alpha = placeholder.getAlpha();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(alpha, placeholder.getAlpha(), 0f); // it stays, still
    }

    /** The launcher start with config remote_files naming one text file and its cover, both served on 127.0.0.1. */
    private MainActivity startHome(String coverPath) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        byte[] body = "recommended text".getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] out = path.equals("/guide.txt") ? body : path.equals("/cover.png") ? png.toByteArray() : null;
            exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                if (out != null) stream.write(out);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        overrides = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
        String list = "[{\\\"file\\\":\\\"" + base + "/guide.txt\\\",\\\"image\\\":\\\"" + base + coverPath + "\\\",\\\"name\\\":\\\"guide\\\",\\\"extension\\\":\\\"txt\\\",\\\"watched\\\":\\\"1\\\"}]";
        Files.write(overrides.toPath(), ("{\"prodv\": 7, \"remote_files\": \"" + list + "\"}").getBytes(StandardCharsets.UTF_8));
        FileRepository.filesDir.mkdirs();
        new File(FileRepository.filesDir, "guide.txt").delete();
        RemoteFilesManager.hasLoaded = false; // a new process: an earlier home screen in this JVM had set it
        return FilesJobsTest.startToHome();
    }

    /** Config and the parsed list outlive the test in this JVM (a process would not): drop them. */
    @After
    public void dropOverrides() throws Exception {
        if (server != null) server.stop(0);
        Files.write(overrides.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        ConfigValues.remoteConfig.fetchAndActivate();
        overrides.delete();
        RemoteFilesManager.remoteFiles = Collections.emptyList();
    }
}
