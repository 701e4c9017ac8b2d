// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another renamed name.
package nodes;

public final class NodeUpdaters {
    public static final NodeConstructor CONSTRUCTOR = NodeSetters.constructor;
    public static final callbacks.NodeSetter SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final callbacks.NodeSetter SET_LOCALS = NodeSetters.setLocals;
    /**
     * There is no modifier setter, unlike ComposeUiNode.Companion's SetModifier.
     */
    public static final callbacks.NodeSetter SET_KEY_HASH = NodeSetters.setCompositeKeyHash;

    private NodeUpdaters() {
    }
}
