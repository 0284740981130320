// Stand-in for the measurement SDK's null script value.
package com.google.android.gms.internal.measurement;

public final class m_2 implements o_2 {
    @Override public Double z1() { return 0.0; }
    @Override public String A1() { return "null"; }
    @Override public Boolean a() { return false; }
}
