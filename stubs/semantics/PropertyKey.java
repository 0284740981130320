// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a named key.
package semantics;

public class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
