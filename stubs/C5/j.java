// Stand-in for com.google.firebase.components.CycleDetector.Dep: a type and whether it is a set;
// equal when both are.
package C5;

import java.util.Objects;

public final class j {
    private final r_2 type;
    private final boolean set;

    public j(r_2 type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).type.equals(type) && ((j) other).set == set;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, set);
    }
}
