// Stand-in for androidx.compose.foundation.layout.SpacerKt: Spacer(modifier), an empty box of the
// modifier's size.
package androidx.compose.foundation.layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(modifier.Modifier m, compose.Composer composer, int changed) {
        ((compose.ComposerImpl) composer).layout(-72882467, layout.BoxLayout.measurePolicy(modifiers.BoxAlignment.TOP_START, false, composer), m, null);
    }
}
