package app.coroutine;

import function.TwoArgFunction;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

/**
 * One element of a context, itself a context holding just this element.
 */
public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();

    @Override
    default CoroutineContextElement get(CoroutineContextKey key) {
        return ComposeSupport.getElement(this, key);
    }

    @Override
    default Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContextKey key) {
        return ComposeSupport.minusKeyOf(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return Preconditions.plusContext(this, context);
    }
}
