// Stand-in for the Play Billing library's logger (R8 host written com.google.android.gms.internal.play_billing.n_2):
// e(tag, msg) logs a warning, d(tag, msg) a verbose line.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class n_2 {
    private n_2() {}

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.v(tag, msg);
    }
}
