// Stand-in for androidx.lifecycle.ViewModel: cleared once when its store is cleared.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewModel {
    private final List<Runnable> closeables = new ArrayList<>();
    private boolean cleared;

    /**
     * Takes a Runnable here, where androidx's addCloseable takes an AutoCloseable.
     */
    public final void addCloseable(Runnable closeable) {
        if (cleared) {
            closeable.run();
            return;
        }
        closeables.add(closeable);
    }

    protected void onCleared() {
    }

    public final void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        for (Runnable closeable : closeables) {
            closeable.run();
        }
        closeables.clear();
        onCleared();
    }
}
