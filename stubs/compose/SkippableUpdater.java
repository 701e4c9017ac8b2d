// Stand-in for androidx.compose.runtime.SkippableUpdater: hands the node being emitted to its materializer.
package compose;

public class SkippableUpdater {
    /**
     * Ignores the composer and has no update method, unlike Compose's SkippableUpdater, which
     * wraps the composer.
     */
    public SkippableUpdater(Composer composer) {
    }
}
