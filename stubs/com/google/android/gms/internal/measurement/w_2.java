// Stand-in for the measurement SDK's script command enum: n0 = the commands by id (none here).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class w_2 {
    public static final Map<Integer, w_2> n0 = new HashMap<>();
}
