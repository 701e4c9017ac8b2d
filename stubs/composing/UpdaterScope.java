// Stand-in for androidx.compose.runtime.SkippableUpdater under another renamed name.
package composing;

public class UpdaterScope extends composition.NodeUpdater {
    public UpdaterScope(compose.Composer composer) {
        super(composer);
    }
}
