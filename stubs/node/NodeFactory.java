// Stand-in for the node constructor of androidx.compose.ui.node.ComposeUiNode.Companion (Constructor).
package node;

public interface NodeFactory {
    UiNode create();
}
