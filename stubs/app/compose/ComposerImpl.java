// Stand-in for androidx.compose.runtime.ComposerImpl under another renamed name: the composer object every
// caller receives, whichever of the names (compose, composition, composing, app.compose) it casts to.
package app.compose;

public class ComposerImpl extends composing.ComposeContextImpl implements Composer {
    public ComposerImpl(compose.Applier applier) {
        super(applier);
    }
}
