package com.test.hftq.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import app.config.ConfigValues;
import app.filescan.FileRepository;

import com.sun.net.httpserver.HttpServer;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import remotefiles.RemoteFilesManager;

/** Recommended files from config remote_files are downloaded (here from a local address) into the index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RBApplication.class)
public class RemoteFilesTest {
    private HttpServer server;
    private File overrides;

    @Test
    public void homeDownloadsRecommendedFilesIntoTheIndex() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        byte[] body = "recommended text".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/guide.txt", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/guide.txt";
        overrides = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
        // A cover that loads: a failed one keeps the carousel's placeholder pulsing, and an endless animation never lets the looper go idle.
        File cover = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.png");
        try (OutputStream out = new java.io.FileOutputStream(cover)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String list = "[{\\\"file\\\":\\\"" + url + "\\\",\\\"image\\\":\\\"" + cover + "\\\",\\\"name\\\":\\\"guide\\\",\\\"extension\\\":\\\"txt\\\",\\\"watched\\\":\\\"1\\\"}]";
        Files.write(overrides.toPath(), ("{\"prodv\": 7, \"remote_files\": \"" + list + "\"}").getBytes(StandardCharsets.UTF_8));
        FileRepository.filesDir.mkdirs();
        new File(FileRepository.filesDir, "guide.txt").delete();
        RemoteFilesManager.hasLoaded = false; // a new process: an earlier home screen in this JVM had set it

        MainActivity home = FilesJobsTest.startToHome();
        List<RemoteFile> remote = (List<RemoteFile>) RemoteFilesManager.getRemoteFiles();
        assertEquals("guide.txt", remote.get(0).getFileName());
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) home.findViewById(com.test.hftq.R.id.remote_file_list)).getChildAt(0);
        assertEquals("guide.txt", ((android.widget.TextView) row.findViewById(com.test.hftq.R.id.remote_row_name)).getText().toString());
        File target = new File(FileRepository.filesDir, "guide.txt");
        FilesJobsTest.waitFor(() -> target.isFile() && FileRepository.listeners.stream().anyMatch(p -> p.getFirst().equals(target)));
        assertEquals("recommended text", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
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
