// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another renamed name.
package node;

public final class NodeCallbacks {
    public static final NodeFactory CONSTRUCTOR = nodes.NodeSetters.constructor;
    public static final setters.NodeSetter SET_MEASURE_POLICY = nodes.NodeSetters.setMeasurePolicy;
    public static final setters.NodeSetter SET_LOCAL_MAP = nodes.NodeSetters.setLocals;
    public static final setters.NodeSetter SET_KEY_HASH = nodes.NodeSetters.setCompositeKeyHash;
    public static final setters.NodeSetter SET_MODIFIER = nodes.NodeSetters.setModifier;

    private NodeCallbacks() {
    }
}
