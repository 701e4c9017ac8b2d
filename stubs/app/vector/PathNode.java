// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one SVG path command (M, L, l, C, c, H, h, V, v,
// S, s, Z) with its arguments.
package app.vector;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
