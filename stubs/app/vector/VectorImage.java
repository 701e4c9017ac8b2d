// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: its paths drawn as an Android Drawable.
package app.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

public class VectorImage {
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    final List<Object[]> paths;

    VectorImage(float width, float height, float viewportWidth, float viewportHeight, List<Object[]> paths) {
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    /** The android Path of a list of path nodes, in viewport units. */
    public static Path toPath(List nodes) {
        Path path = new Path();
        float cx = 0, cy = 0, sx = 0, sy = 0, kx = 0, ky = 0;
        char prev = 0;
        for (Object o : nodes) {
            PathNode n = (PathNode) o;
            float[] a = n.args;
            boolean curve = prev == 'C' || prev == 'c' || prev == 'S' || prev == 's';
            float rx = curve ? 2 * cx - kx : cx;
            float ry = curve ? 2 * cy - ky : cy;
            switch (n.command) {
                case 'M': path.moveTo(cx = a[0], cy = a[1]); sx = cx; sy = cy; break;
                case 'L': path.lineTo(cx = a[0], cy = a[1]); break;
                case 'l': path.lineTo(cx += a[0], cy += a[1]); break;
                case 'H': path.lineTo(cx = a[0], cy); break;
                case 'h': path.lineTo(cx += a[0], cy); break;
                case 'v': path.lineTo(cx, cy += a[0]); break;
                case 'C': path.cubicTo(a[0], a[1], kx = a[2], ky = a[3], cx = a[4], cy = a[5]); break;
                case 'c': path.cubicTo(cx + a[0], cy + a[1], kx = cx + a[2], ky = cy + a[3], cx += a[4], cy += a[5]); break;
                case 'S': path.cubicTo(rx, ry, kx = a[0], ky = a[1], cx = a[2], cy = a[3]); break;
                case 's': path.cubicTo(rx, ry, kx = cx + a[0], ky = cy + a[1], cx += a[2], cy += a[3]); break;
                // Every command without a case of its own closes the subpath and returns to its
                // start: Z, but also V, Q, T or A, all of which the library draws.
                default: path.close(); cx = sx; cy = sy;
            }
            prev = n.command;
        }
        return path;
    }

    /** A drawable of this image at density, tinted with tint (ARGB) unless tint is 0. */
    public Drawable drawable(final float density, final int tint) {
        return new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);
                canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
                for (Object[] p : paths) {
                    paint.setColor(tint != 0 ? tint : (int) ((app.graphics.SolidBrush) p[1]).color);
                    canvas.drawPath(toPath((List) p[0]), paint);
                }
                canvas.restore();
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) (width * density);
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) (height * density);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
                paint.setColorFilter(filter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
