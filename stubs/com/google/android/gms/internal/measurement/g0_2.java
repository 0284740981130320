// Stand-in for the Firebase Analytics measurement client (R8 host written com.google.android.gms.internal.measurement.g0_2): plain by rule, b(task) accepts a queued event task and drops it.
package com.google.android.gms.internal.measurement;

public final class g0_2 {
    public void b(X_2 task) {
    }
}
