// Stand-in for com.google.firebase.components.Component: b = provided types, c = dependencies,
// e = instantiation kind (0 = value component).
package C5;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public final Set<r_2> b = new HashSet<>();
    public final Set<k_2> c = new HashSet<>();
    public int e;
}
