// Stand-in for the measurement SDK's string script value.
package com.google.android.gms.internal.measurement;

public final class r_2 implements o_2 {
    private final String value;

    public r_2(String value) { this.value = value; }

    @Override public Double z1() {
        try { return Double.valueOf(value); } catch (NumberFormatException e) { return Double.NaN; }
    }
    @Override public String A1() { return value; }
    @Override public Boolean a() { return !value.isEmpty(); }
}
