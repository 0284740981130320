// Stand-in for the measurement SDK's number script value.
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    private final Double value;

    public h_2(Double value) { this.value = value; }

    @Override public Double z1() { return value; }
    @Override public String A1() { return String.valueOf(value); }
    @Override public Boolean a() { return !value.isNaN() && value != 0.0d; }
}
