// Stand-in for androidx.compose.ui.graphics.Color under another renamed name; defaultFill is Color.Black.
package app.graphics;

public class ColorValues extends colors.ColorValues {
    public static final long defaultFill = black;
}
