// Stand-in for Compose's SemanticsNodeWithAdjustedBounds: its node.
package composeui;

public class NodeEntry {
    public semantics.UiNode node;
}
