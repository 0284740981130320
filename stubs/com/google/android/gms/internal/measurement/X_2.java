// Stand-in for the Firebase Analytics log-event task (R8 host written com.google.android.gms.internal.measurement.X_2): holds the event it was given; nothing runs it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class X_2 {
    public final g0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean immediate;

    public X_2(g0_2 client, String origin, String name, Bundle params, boolean immediate) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.immediate = immediate;
    }
}
