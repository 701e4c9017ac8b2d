package app.coroutine;

public interface CoroutineContextElementConstants extends CoroutineContextElement {
    /**
     * Set through a method call, so this is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int BEGIN = initBegin();

    static int initBegin() {
        return 0;
    }
}
