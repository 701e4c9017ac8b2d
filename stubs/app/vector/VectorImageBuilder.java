// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: an image of filled paths in a viewport.
package app.vector;

import java.util.ArrayList;
import java.util.List;

public class VectorImageBuilder {
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<Object[]> paths = new ArrayList<>();

    public VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        // The name, tint, blend mode and autoMirror arguments are ignored here, so the image is
        // never mirrored, while the library keeps them on the ImageVector.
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
        return new VectorImage(width, height, viewportWidth, viewportHeight, paths);
    }
}
