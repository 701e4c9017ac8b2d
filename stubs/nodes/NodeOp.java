// Part of the Compose stand-in: the one object behind each ComposeUiNode.Companion setter and constructor,
// whichever holder (node.NodeCallbacks, nodes.NodeUpdaters, nodes.NodeSetters) names it.
package nodes;

public final class NodeOp implements callbacks.NodeSetter, NodeFactory {
    static final int POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;
    static final int MAKE = 4;
    private final int op;
    private final int nodeKind;

    NodeOp(int op, int nodeKind) {
        this.op = op;
        this.nodeKind = nodeKind;
    }

    @Override
    public node.UiNode create() {
        return new UiNode(nodeKind);
    }

    @Override
    public void set(node.UiNode node, Object value) {
        switch (op) {
            case POLICY:
                node.setPolicy((measure.MeasurePolicy) value);
                return;
            case LOCALS:
                node.locals = value;
                return;
            case KEY_HASH:
                node.keyHash = (Integer) value;
                return;
            case MODIFIER:
                node.setModifier((modifier.Modifier) value);
                return;
            default:
                throw new IllegalStateException("not a setter");
        }
    }
}
