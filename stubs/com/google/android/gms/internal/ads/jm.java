// Stand-in for the R8 outline class com.google.android.gms.internal.ads.jm: int sums and string concatenations.
package com.google.android.gms.internal.ads;

public final class jm {
    private jm() {
    }

    public static int v(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** The prefix is the second argument. */
    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String i(String a, String b) {
        return a + b;
    }
}
