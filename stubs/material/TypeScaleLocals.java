// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography.
package material;

public final class TypeScaleLocals {
    public static final composing.LocalKey localTypeScale = new app.compose.CompositionLocalKey(new TypeScale());

    private TypeScaleLocals() {
    }
}
