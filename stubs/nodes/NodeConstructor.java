// Stand-in for ComposeUiNode.Companion.Constructor under another renamed name.
package nodes;

public interface NodeConstructor extends node.NodeFactory {
}
