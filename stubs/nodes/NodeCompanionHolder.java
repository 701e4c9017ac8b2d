// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the companion object itself).
package nodes;

public final class NodeCompanionHolder {
    public static final NodeCompanionHolder INSTANCE = new NodeCompanionHolder();

    private NodeCompanionHolder() {
    }
}
