// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent: composes the content into a
// FrameLayout set as the activity's content view, and recomposes it on the main looper when a state it
// read is written. Its rememberSaveable values go into the activity's saved state (the saved-state registry
// of androidx.activity.ComponentActivity, ComponentActivity) and come back after re-creation.
package compose;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComposeContent {
    private static final ArrayList<Object[]> COMPOSITIONS = new ArrayList<>();

    private ComposeContent() {
    }

    private static final String SAVED_KEY = "androidx.compose.runtime.saveable";

    public static app.compose.ComposerImpl setContent(Activity activity, Object content) {
        // The library reuses a ComposeView already at the content root when setContent is called
        // again, but here a new FrameLayout is made every time.
        FrameLayout rootView = new FrameLayout(activity);
        node.UiNode rootNode = new node.UiNode(node.UiNode.LAYOUT);
        rootNode.view = rootView;
        rootNode.context = activity;
        app.compose.ComposerImpl composer = new app.compose.ComposerImpl(new ViewApplier(activity, rootNode));
        androidx.activity.ComponentActivity owner = activity instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) activity : null;
        saveable.SaveRegistry registry = new saveable.SaveRegistry(owner == null ? null : owner.consumeRestoredStateForKey(SAVED_KEY));
        if (owner != null) {
            owner.unregisterSavedStateProvider(SAVED_KEY);
            owner.registerSavedStateProvider(SAVED_KEY, registry::performSave);
        }
        composer.rootLocals = composing.LocalValues.EMPTY.plus(saveable.SaveRegistry.LOCAL, registry);
        synchronized (COMPOSITIONS) {
            for (Iterator<Object[]> it = COMPOSITIONS.iterator(); it.hasNext(); ) {
                Activity a = (Activity) it.next()[0];
                if (a == activity || a.isDestroyed()) {
                    it.remove();
                }
            }
            COMPOSITIONS.add(new Object[]{activity, composer, registry});
        }
        activity.setContentView(rootView);
        composer.compose(content);
        return composer;
    }

    /** Recomposes the dirty groups of every live composition. */
    static void recomposeDirty() {
        ArrayList<Object[]> live;
        synchronized (COMPOSITIONS) {
            live = new ArrayList<>(COMPOSITIONS);
        }
        for (Object[] entry : live) {
            ComposerImpl composer = (ComposerImpl) entry[1];
            if (!((Activity) entry[0]).isDestroyed()) {
                composer.recompose();
            }
        }
    }
}
