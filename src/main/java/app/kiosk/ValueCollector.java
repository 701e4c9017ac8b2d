/*
 * A flow consumer for Java callers; like the store's suspending methods, it takes the continuation
 * last.
 */
package app.kiosk;

import app.coroutine.Continuation;

/**
 * Receives a flow's values one emit at a time; emit returns COROUTINE_SUSPENDED when it suspends.
 */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
