// Stand-in for androidx.activity.contextaware.ContextAwareHelper: remembers the context once it is
// available and tells each listener then (or at once if it is already available).
package contextaware;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAwareHelper {
    public final CopyOnWriteArraySet<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public volatile Context context;

    public void addOnContextAvailableListener(ContextAvailableListener listener) {
        if (context != null) {
            listener.injectIfNeeded();
        }
        listeners.add(listener);
    }

    public void removeOnContextAvailableListener(ContextAvailableListener listener) {
        listeners.remove(listener);
    }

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
