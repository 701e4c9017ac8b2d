// Stand-in for androidx.compose.material3.IconKt.Icon: an ImageView node showing the vector image tinted
// (24 dp unless the modifier sizes it). A bit set in mask leaves that argument at its default (modifier:
// none; tint: the scheme's icon colour).
package app.material;

import android.widget.ImageView;

import androidx.compose.foundation.layout.SizeKt;

public final class IconView {
    private IconView() {
    }

    public static void icon(app.vector.VectorImage image, String contentDescription, modifier.Modifier m, long tint, compose.Composer composer, int changed, int mask) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // The library's material3 Icon takes its default tint from LocalContentColor, but here it
        // comes from the colour scheme's iconColor.
        if ((mask & 8) != 0) {
            tint = ((theme.ColorScheme) c.consume(theme.ColorSchemes.LOCAL_COLOR_SCHEME)).iconColor();
        }
        modifier.Modifier sized = (mask & 4) != 0 || m == null ? modifier.Modifiers.DEFAULT : m;
        if (sized.get(modifier.Modifier.WIDTH) == null) {
            sized = SizeKt.size(sized, image.width);
        }
        node.UiNode n = c.beginNode(-126890956, nodes.NodeSetters.iconNode);
        c.applyUpdate(sized, node.NodeCallbacks.SET_MODIFIER);
        ImageView view = (ImageView) n.view;
        view.setContentDescription(contentDescription);
        view.setImageDrawable(image.drawable(view.getResources().getDisplayMetrics().density, colors.ColorValues.toArgb(tint)));
        c.endNode();
    }
}
