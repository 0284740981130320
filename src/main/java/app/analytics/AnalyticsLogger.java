/*
 * Logs a named event with a parameter bundle by wrapping both in an X_2 record and handing it to
 * the Firebase Analytics client read from the shared analytics value on each call.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.billing.ProviderFactory;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    public static final Sa.l_2 analytics = L2.a_2.z(new ProviderFactory(24));

    public static void logEvent(Bundle bundle, String name) {
        // Only the name is checked here, and a null name throws before the client is read; the
        // bundle is passed on without any check.
        Intrinsics.checkNotNullParameter(name, "name");
        g0_2 client = ((FirebaseAnalytics) analytics.getValue()).a;
        client.b(new X_2(client, null, name, bundle, false));
    }
}
