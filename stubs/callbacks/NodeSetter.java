// Stand-in for a ComposeUiNode setter lambda under another renamed name.
package callbacks;

public interface NodeSetter extends setters.NodeSetter {
}
