// Stand-in for androidx.compose.ui.semantics.SemanticsProperties: the TEXT key.
package semantics;

public class NodeProperties {
    public static final PropertyKey TEXT = new PropertyKey("Text");
}
