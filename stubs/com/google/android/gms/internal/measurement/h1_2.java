// Stand-in for the R8 outline class com.google.android.gms.internal.measurement.h1_2 (members m and q only):
// TextUtils.join and Arrays.hashCode.
package com.google.android.gms.internal.measurement;

import android.text.TextUtils;
import java.util.Arrays;

public final class h1_2 {
    private h1_2() {
    }

    public static String m(CharSequence separator, Iterable items) {
        return TextUtils.join(separator, items);
    }

    public static int q(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
