// Stand-in for an obfuscated holder of library constants: the Compose alignments the layouts default to
// (p Alignment.TopStart, y Alignment.Start, v Alignment.Top) and l, the key of the continuation
// interceptor in a coroutine context.
package androidx.compose.ui.platform;

public final class q0_2 implements app.coroutine.CoroutineContextKey {
    public static final modifiers.BoxAlignment p = modifiers.BoxAlignment.TOP_START;
    public static final modifiers.HorizontalAlignment y = modifiers.HorizontalAlignment.START;
    public static final modifiers.VerticalAlignment v = modifiers.VerticalAlignment.TOP;
    public static final q0_2 l = new q0_2();

    private q0_2() {
    }
}
