// Stand-in for the node-setter lambdas of androidx.compose.ui.node.ComposeUiNode.Companion (SetModifier,
// SetMeasurePolicy, ...): sets one property of a node.
package setters;

public interface NodeSetter {
    void set(node.UiNode node, Object value);
}
