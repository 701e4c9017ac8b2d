// Stand-in for androidx.compose.runtime.SkippableUpdater under another renamed name.
package composition;

public class NodeUpdater extends compose.SkippableUpdater {
    public NodeUpdater(compose.Composer composer) {
        super(composer);
    }
}
