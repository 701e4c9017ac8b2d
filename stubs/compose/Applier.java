// Stand-in for androidx.compose.runtime.Applier: what applies the composition's nodes (here, to Android views).
package compose;

public interface Applier {
    /**
     * Unlike the library's Applier, which moves through the node tree with down, up, insert and
     * remove, this one only hands out a context and a root node.
     */
    android.content.Context getContext();

    node.UiNode getRoot();
}
