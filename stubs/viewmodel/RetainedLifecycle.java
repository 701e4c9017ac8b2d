// Stand-in for Hilt's RetainedLifecycleImpl: listeners told when the retained scope ends.
package viewmodel;

import java.util.ArrayList;
import java.util.List;

public final class RetainedLifecycle {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean cleared;

    public void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.add(listener);
    }

    public void removeOnClearedListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void dispatchOnCleared() {
        cleared = true;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
