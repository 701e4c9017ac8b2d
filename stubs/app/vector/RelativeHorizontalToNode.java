// Stand-in for the androidx.compose.ui.graphics.vector.PathNode command 'h'.
package app.vector;

public final class RelativeHorizontalToNode extends PathNode {
    public RelativeHorizontalToNode(float dx) {
        super('h', dx);
    }
}
