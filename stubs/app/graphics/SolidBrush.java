// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour.
package app.graphics;

public class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
