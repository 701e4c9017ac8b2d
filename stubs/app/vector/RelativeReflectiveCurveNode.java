// Stand-in for the androidx.compose.ui.graphics.vector.PathNode command 's'.
package app.vector;

public final class RelativeReflectiveCurveNode extends PathNode {
    public RelativeReflectiveCurveNode(float dx2, float dy2, float dx3, float dy3) {
        super('s', dx2, dy2, dx3, dy3);
    }
}
