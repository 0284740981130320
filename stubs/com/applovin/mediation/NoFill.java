// Stand-in for nothing in AppLovin MAX: the stand-ins' shared "no fill" error and main-looper posting (helper of this stub set, not a MAX class).
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFill implements MaxError {
    public static final NoFill INSTANCE = new NoFill();

    private NoFill() {}

    @Override
    public String getMessage() {
        return "No fill";
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
