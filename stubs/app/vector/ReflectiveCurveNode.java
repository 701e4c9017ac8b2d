// Stand-in for the androidx.compose.ui.graphics.vector.PathNode command 'S'.
package app.vector;

public final class ReflectiveCurveNode extends PathNode {
    public ReflectiveCurveNode(float x2, float y2, float x3, float y3) {
        super('S', x2, y2, x3, y3);
    }
}
