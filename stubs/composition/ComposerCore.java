// Stand-in for androidx.compose.runtime.ComposerImpl under another renamed name; the composer is compose.ComposerImpl.
package composition;

public class ComposerCore extends compose.ComposerImpl implements ComposerApi {
    public ComposerCore(compose.Applier applier) {
        super(applier);
    }
}
