// Stand-in for androidx.compose.ui.Modifier.Node: the state a modifier element keeps on its node.
package modifier;

public abstract class BaseState {
}
