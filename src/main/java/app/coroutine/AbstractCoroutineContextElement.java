/*
 * Base class for a coroutine context element that is also a one-element context under a fixed key.
 * Lookup and removal by key go through shared helpers. fold applies the operation once, to this
 * element. plus merges this element with another context.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public abstract class AbstractCoroutineContextElement implements CoroutineContextElement {
    /**
     * Key used for lookup and removal; it is set once by the subclass constructor.
     */
    public final CoroutineContextKey key;

    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return ComposeSupport.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Fails fast on a null context before the merge helper runs.
        Preconditions.checkNotNullParameter(context, "context");
        return Preconditions.plusContext(this, context);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return ComposeSupport.getElement(this, key);
    }
}
