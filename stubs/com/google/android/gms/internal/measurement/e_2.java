// Stand-in for the measurement SDK's array script value: g = length, h = element.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class e_2 implements o_2 {
    private final List<o_2> elements = new ArrayList<>();

    public int g() { return elements.size(); }

    public o_2 h(int index) { return index < elements.size() ? elements.get(index) : o_2.b8; }

    @Override public Double z1() { return elements.isEmpty() ? 0.0d : Double.NaN; }
    @Override public String A1() { return elements.toString(); }
    @Override public Boolean a() { return true; }
}
