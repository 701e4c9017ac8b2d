// Stand-in for androidx.compose.ui.graphics.Color: a colour is a long holding ARGB in its low 32 bits;
// background is Color.Transparent.
package colors;

public class ColorValues {
    public static final long background = 0L;
    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;

    /**
     * ARGB stays in the low 32 bits here, while Compose's Color shifts an sRGB colour into the
     * high 32 bits.
     */
    public static long argb(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static int toArgb(long color) {
        return (int) color;
    }
}
