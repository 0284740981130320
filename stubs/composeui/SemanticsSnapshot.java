// Stand-in for Compose's SemanticsNodeCopy: the node's configuration when it was copied.
package composeui;

public class SemanticsSnapshot {
    public final semantics.NodeConfig config;

    public SemanticsSnapshot(semantics.UiNode node, intmaps.IntKeyMap currentNodes) {
        this.config = node.config;
    }
}
