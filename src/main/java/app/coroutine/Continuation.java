/*
 * Callback that a suspended computation resumes with its result, within a given context.
 */
package app.coroutine;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
