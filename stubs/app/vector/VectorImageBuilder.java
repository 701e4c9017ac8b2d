// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: a named image of filled paths in a viewport.
package app.vector;

import java.util.ArrayList;
import java.util.List;

public class VectorImageBuilder {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<Object[]> paths = new ArrayList<>();

    public VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds a path (PathNode list) filled with brush. */
    public static VectorImageBuilder addPath(VectorImageBuilder builder, List nodes, app.graphics.SolidBrush fill) {
        builder.paths.add(new Object[]{new ArrayList<Object>(nodes), fill});
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name, width, height, viewportWidth, viewportHeight, paths);
    }
}
