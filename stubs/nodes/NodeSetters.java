// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and the setters) under a renamed name.
package nodes;

public final class NodeSetters {
    public static final NodeFactory constructor = new NodeOp(NodeOp.MAKE, node.UiNode.LAYOUT);
    /**
     * textNode, buttonNode and iconNode have no counterpart in ComposeUiNode.Companion, whose
     * Constructor makes only layout nodes.
     */
    public static final NodeFactory textNode = new NodeOp(NodeOp.MAKE, node.UiNode.TEXT);
    public static final NodeFactory buttonNode = new NodeOp(NodeOp.MAKE, node.UiNode.BUTTON);
    public static final NodeFactory iconNode = new NodeOp(NodeOp.MAKE, node.UiNode.ICON);
    public static final callbacks.NodeSetter setMeasurePolicy = new NodeOp(NodeOp.POLICY, 0);
    public static final callbacks.NodeSetter setLocals = new NodeOp(NodeOp.LOCALS, 0);
    public static final callbacks.NodeSetter setCompositeKeyHash = new NodeOp(NodeOp.KEY_HASH, 0);
    public static final callbacks.NodeSetter setModifier = new NodeOp(NodeOp.MODIFIER, 0);

    private NodeSetters() {
    }
}
