// Stand-in for the measurement SDK's script scope: D = get a variable, K = set it.
package j6;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    private final Map<String, o_2> values = new HashMap<>();

    public o_2 D(String name) { return values.containsKey(name) ? values.get(name) : o_2.b8; }

    public void K(String name, o_2 value) { values.put(name, value); }
}
