/*
 * Context with no elements, kept as one shared instance. Lookups give null, removing a key or
 * folding leaves it as it is, and adding another context returns that context unchanged.
 */
package app.coroutine;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import runtime.support.Preconditions;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        Preconditions.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits the identity equality inherited from Object, since only one
        // instance is meant to exist.
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        Preconditions.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserialization replaces any copy with INSTANCE, keeping a single empty context.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
