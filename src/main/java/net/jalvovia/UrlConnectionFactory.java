/*
 * CallFactory built on java.net.URL: each call gets its own URLConnection, with automatic redirect
 * following turned off for HTTP connections.
 */
package net.jalvovia;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import logging.PlayCoreLogger;

import netcall.UrlConnectionCall;

public final class UrlConnectionFactory implements CallFactory {
    public UrlConnectionFactory() {
    }

    @Override
    public final Call newCall(String url) throws IOException {
        // A malformed string fails here with MalformedURLException, which is an IOException.
        URL url2 = new URL(url);
        PlayCoreLogger logger = new PlayCoreLogger(4);
        UrlConnectionCall call = new UrlConnectionCall(23, false);
        call.url = url2;
        call.logger = logger;
        Objects.toString(url2);
        // openConnection only creates the connection object; nothing is sent until the call uses
        // it.
        URLConnection conn = ((URL) call.url).openConnection();
        call.connection = conn;
        if (conn instanceof HttpURLConnection) {
            ((HttpURLConnection) conn).setInstanceFollowRedirects(false);
        }

        return call;
    }
}
