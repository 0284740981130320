// Stand-in for okhttp3.OkHttpClient: the HTTP client the remote-file downloads share. The okdownload
// stand-in connects with HttpURLConnection, so the client holds no settings of its own.
package okhttp3;

public class OkHttpClient {
}
