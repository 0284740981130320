// Stand-in for the measurement SDK's undefined script value.
package com.google.android.gms.internal.measurement;

public final class s_2 implements o_2 {
    @Override public Double z1() { return Double.NaN; }
    @Override public String A1() { return "undefined"; }
    @Override public Boolean a() { return false; }
}
