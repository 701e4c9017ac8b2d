package app.coroutine;

/**
 * Names one kind of element in a context; elements are found by their key.
 */
public interface CoroutineContextKey {
}
