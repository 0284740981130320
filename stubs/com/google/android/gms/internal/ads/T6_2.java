// Stand-in for a Mobile Ads SDK flag (com.google.android.gms.internal.ads.T6_2): a setting with its
// default value, read through T3.r_2.d.c.a(flag).
package com.google.android.gms.internal.ads;

public final class T6_2 {
    public final Object defaultValue;

    public T6_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
