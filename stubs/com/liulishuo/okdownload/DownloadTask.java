// Stand-in for com.liulishuo.okdownload.DownloadTask: one URL downloaded into a file (parent folder
// uri + file name) over HttpURLConnection on OkDownload's threads; the listener hears start and end on
// the main thread, as OkDownload's callback dispatcher does.
package com.liulishuo.okdownload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    private final String url;
    private final File parent;
    private final String filename;

    DownloadTask(String url, File parent, String filename) {
        this.url = url;
        this.parent = parent;
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return new File(parent, filename);
    }

    public void enqueue(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        OkDownload okDownload = OkDownload.with();
        String key = getFile().getAbsolutePath();
        if (!okDownload.running.add(key)) {
            main.post(() -> listener.taskEnd(this, EndCause.SAME_TASK_BUSY, null));
            return;
        }
        okDownload.executor.execute(() -> {
            main.post(() -> listener.taskStart(this));
            EndCause cause = EndCause.COMPLETED;
            Exception error = null;
            try {
                download();
            } catch (IOException e) {
                cause = EndCause.ERROR;
                error = e;
            }
            okDownload.running.remove(key);
            EndCause endCause = cause;
            Exception realCause = error;
            main.post(() -> listener.taskEnd(this, endCause, realCause));
        });
    }

    private void download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("Response code " + code + " for " + url);
            }
            parent.mkdirs();
            File target = getFile();
            File partial = new File(parent, filename + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class Builder {
        private final String url;
        private final File parent;
        private String filename;

        public Builder(String url, Uri parentUri) {
            this.url = url;
            this.parent = new File(parentUri.getPath());
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(url, parent, filename != null ? filename : Uri.parse(url).getLastPathSegment());
        }
    }
}
