// Stand-in for androidx.compose.ui.layout.LayoutKt.materializerOf(modifier): the content lambda
// (updater, composer, flags) that sets the modifier on the node being emitted.
package androidx.compose.ui.layout;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static blocks.ComposableBlock materializerOf(final modifier.Modifier m) {
        kotlin.jvm.functions.Function3 setModifier = (updater, composer, flags) -> {
            ((compose.ComposerImpl) composer).applyUpdate(m, node.NodeCallbacks.SET_MODIFIER);
            return kotlin.Unit.INSTANCE;
        };
        return new blocks.ComposableBlock(509942095, setModifier, false);
    }
}
