// Stand-in for androidx.activity.contextaware.ContextAwareHelper: remembers the context once it is
// available and tells each listener then.
package contextaware;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAwareHelper {
    /**
     * A listener added after the context is known is never told, unlike
     * addOnContextAvailableListener.
     */
    public final CopyOnWriteArraySet<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public volatile Context context;

    public void dispatchOnContextAvailable(Context context) {
        this.context = context;
        for (ContextAvailableListener listener : listeners) {
            listener.injectIfNeeded();
        }
    }

    public void clearAvailableContext() {
        this.context = null;
    }
}
