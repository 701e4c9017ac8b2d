// Stand-in for androidx.compose.runtime.ComposerImpl under another renamed name; the composer is compose.ComposerImpl.
package composing;

public class ComposeContextImpl extends composition.ComposerCore implements ComposeContext {
    public ComposeContextImpl(compose.Applier applier) {
        super(applier);
    }
}
