/*
 * CallFactory that builds one shared Client on first use and wraps each URL in a ServiceHub call
 * bound to that client. WebSocket URLs are rewritten to their HTTP form before the request is
 * built.
 */
package net.jalvovia;

import app.net.ServiceHub;

import httpclient.Client;
import httpclient.ClientBuilder;
import httpclient.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import requests.RequestSpec;

import kotlin.text.StringsKt;

public class LazyCallFactory implements CallFactory {
    public ClientBuilder clientBuilder;
    /**
     * Volatile, so the null test done outside the lock sees a client that another thread has fully
     * set.
     */
    public volatile Client client;

    @Override
    public final Call newCall(String url) {
        if (client == null) {
            // Locks on the class object, so first-time creation is serialised across all
            // instances, not just this one.
            synchronized (LazyCallFactory.class) {
                if (client == null) {
                    // Client lazy initialisieren
                    if (clientBuilder != null) {
                        client = new Client(clientBuilder);
                        // The builder is used once; later calls reuse the client and never read
                        // the builder again.
                        clientBuilder = null;
                    } else {
                        client = new Client(new ClientBuilder());
                    }
                }
            }
        }
        Client client2 = client;
        RequestSpec requestSpec = new RequestSpec(1);

        Intrinsics.checkNotNullParameter(url, "url");
        // WebSocket schemes are mapped onto their HTTP counterparts
        if (StringsKt.startsWith(url, "ws:", true)) {
            String substring = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substring);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            String substring2 = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substring2);
        }

        Intrinsics.checkNotNullParameter(url, "<this>");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl(null, url);
        requestSpec.request = requestBuilder.build();

        ServiceHub serviceHub = new ServiceHub();
        serviceHub.tertiary = client2;
        serviceHub.primary = requestSpec;

        return serviceHub;
    }
}
