// Stand-in for com.google.firebase.components.CycleDetector.ComponentNode: a = the component,
// b = what it depends on, c = what depends on it.
package C5;

import java.util.HashSet;

public final class i_2 {
    public final a_2 a;
    public final HashSet<i_2> b = new HashSet<>();
    public final HashSet<i_2> c = new HashSet<>();

    public i_2(a_2 component) {
        this.a = component;
    }
}
