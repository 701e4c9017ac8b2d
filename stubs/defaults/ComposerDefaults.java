// Stand-in for androidx.compose.runtime.Composer.Companion: Empty, the value of a slot that holds nothing yet.
package defaults;

public final class ComposerDefaults {
    public static final Object EMPTY = sentinels.Sentinels.EMPTY;

    private ComposerDefaults() {
    }
}
