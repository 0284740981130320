// Stand-in for the measurement SDK's object script value: b = the properties, F = get.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class l_2 implements o_2 {
    public final Map<String, o_2> b = new HashMap<>();

    public o_2 F(String key) { return b.containsKey(key) ? b.get(key) : o_2.b8; }

    @Override public Double z1() { return Double.NaN; }
    @Override public String A1() { return "[object Object]"; }
    @Override public Boolean a() { return true; }
}
