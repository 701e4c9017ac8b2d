// Stand-in for androidx.activity.contextaware.OnContextAvailableListener.
package contextaware;

public interface ContextAvailableListener {
    /**
     * Takes no context, unlike OnContextAvailableListener, whose onContextAvailable receives it.
     */
    void injectIfNeeded();
}
