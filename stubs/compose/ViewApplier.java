// Part of the Compose stand-in (androidx.compose.ui's UiApplier): applies the composition's nodes to the
// Android views under a root node.
package compose;

public final class ViewApplier implements composing.NodeApplier {
    private final android.content.Context context;
    private final node.UiNode root;

    public ViewApplier(android.content.Context context, node.UiNode root) {
        this.context = context;
        this.root = root;
    }

    @Override
    public android.content.Context getContext() {
        return context;
    }

    @Override
    public node.UiNode getRoot() {
        return root;
    }
}
