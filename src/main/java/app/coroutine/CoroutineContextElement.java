/*
 * Any implementation must supply getKey; everything else comes from CoroutineContext.
 */
package app.coroutine;

/**
 * One element of a context, itself a context holding just this element.
 */
public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();
}
