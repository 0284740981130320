// Stand-in for the measurement SDK's boolean script value.
package com.google.android.gms.internal.measurement;

public final class f_2 implements o_2 {
    private final Boolean value;

    public f_2(Boolean value) { this.value = value; }

    @Override public Double z1() { return value ? 1.0d : 0.0d; }
    @Override public String A1() { return String.valueOf(value); }
    @Override public Boolean a() { return value; }
}
