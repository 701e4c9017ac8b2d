package app.coroutine;

import function.TwoArgFunction;

/**
 * For the empty context, get returns null and fold returns the initial value.
 */
public interface CoroutineContext {
    Object fold(Object obj, TwoArgFunction twoArgFunction);

    CoroutineContextElement get(CoroutineContextKey coroutineContextKey);

    CoroutineContext minusKey(CoroutineContextKey coroutineContextKey);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
