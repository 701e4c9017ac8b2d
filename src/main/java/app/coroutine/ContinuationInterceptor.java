/*
 * Declares a context element interface with one shared key object and an int constant.
 */
package app.coroutine;

public interface ContinuationInterceptor extends CoroutineContextElement {
    /** The key of the interceptor in a context. */
    CoroutineContextKey KEY = new CoroutineContextKey() {
    };

    /**
     * Set through a method call, so this is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int BEGIN = initBegin();

    static int initBegin() {
        return 0;
    }
}
