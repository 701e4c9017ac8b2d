// Stand-in for androidx.compose.material.icons (Icons.AutoMirrored.Filled.ArrowBack): the back arrow, built once.
package app.internal;

import app.compose.PathBuilder;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

public final class IconProvider {
    private static VectorImage back;

    private IconProvider() {
    }

    /**
     * Synchronized here; the Material icon getter checks and fills its cache without a lock.
     */
    public static synchronized VectorImage backIcon() {
        if (back == null) {
            VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 0);
            PathBuilder path = new PathBuilder(0);
            path.moveTo(20f, 11f).horizontalLineTo(7.83f).lineToRelative(5.59f, -5.59f).lineTo(12f, 4f)
                    .lineToRelative(-8f, 8f).lineToRelative(8f, 8f).lineToRelative(1.41f, -1.41f).lineTo(7.83f, 13f)
                    .horizontalLineTo(20f).verticalLineToRelative(-2f).close();
            VectorImageBuilder.addPath(builder, path.nodes, new app.graphics.SolidBrush(app.graphics.ColorValues.defaultFill));
            back = builder.build();
        }
        return back;
    }
}
