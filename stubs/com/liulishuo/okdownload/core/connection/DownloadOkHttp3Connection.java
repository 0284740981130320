// Stand-in for com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection: only its Factory,
// which carries the OkHttp client the downloads are to share (written as a field).
package com.liulishuo.okdownload.core.connection;

import okhttp3.OkHttpClient;

public class DownloadOkHttp3Connection {
    public static class Factory {
        public OkHttpClient client;
    }
}
