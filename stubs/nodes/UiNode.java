// Stand-in for androidx.compose.ui.node.LayoutNode under another renamed name; the node is node.UiNode.
package nodes;

public class UiNode extends node.UiNode {
    public UiNode(int kind) {
        super(kind);
    }
}
