// Stand-in for Hilt's RetainedLifecycleImpl: told when the retained scope ends.
package viewmodel;

public final class RetainedLifecycle {
    /**
     * Empty here; Hilt's version calls its OnClearedListeners.
     */
    public void dispatchOnCleared() {
    }
}
