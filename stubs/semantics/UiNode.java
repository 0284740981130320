// Stand-in for androidx.compose.ui.semantics.SemanticsNode: its id and configuration.
package semantics;

public class UiNode {
    public int id;
    public NodeConfig config = new NodeConfig();
}
