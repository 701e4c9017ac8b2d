// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: collects path commands into nodes.
package app.compose;

import java.util.ArrayList;
import java.util.List;

import app.vector.PathNode;

public class PathBuilder {
    public final List nodes = new ArrayList();

    public PathBuilder(int unused) {
    }

    private PathBuilder add(char command, float... args) {
        // Every command is stored as a plain PathNode tagged with its SVG letter, while the
        // library adds a dedicated PathNode subclass for each command.
        nodes.add(new PathNode(command, args));
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public PathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public PathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder close() {
        nodes.add(app.vector.CloseNode.INSTANCE);
        return this;
    }
}
