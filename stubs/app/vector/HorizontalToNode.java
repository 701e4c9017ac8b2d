// Stand-in for the androidx.compose.ui.graphics.vector.PathNode command 'H'.
package app.vector;

public final class HorizontalToNode extends PathNode {
    public HorizontalToNode(float x) {
        super('H', x);
    }
}
