// Stand-in for the measurement SDK's script value (zzaq): number (z1), string (A1) and boolean (a)
// views; b8 = undefined, a8 = null.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 b8 = new s_2();
    o_2 a8 = new m_2();

    Double z1();

    String A1();

    Boolean a();
}
