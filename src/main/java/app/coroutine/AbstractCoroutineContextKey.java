/*
 * Key for a polymorphic context element. It stores a factory function and the root key of its
 * base-key chain.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

import runtime.support.Preconditions;

public abstract class AbstractCoroutineContextKey implements CoroutineContextKey {
    public final Function1 factory;
    public final CoroutineContextKey topmostKey;

    public AbstractCoroutineContextKey(CoroutineContextKey baseKey, Function1 factory) {
        CoroutineContextKey topmostKey;
        Preconditions.checkNotNullParameter(baseKey, "baseKey");
        this.factory = factory;
        // Taking the base key's own topmostKey keeps every key pointing at the root, e.g. key C
        // built on B, which is built on A, stores A.
        if (baseKey instanceof AbstractCoroutineContextKey) {
            topmostKey = ((AbstractCoroutineContextKey) baseKey).topmostKey;
        } else {
            topmostKey = baseKey;
        }
        this.topmostKey = topmostKey;
    }
}
