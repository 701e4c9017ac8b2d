/*
 * Saves the resume value of a suspended IndexedCollector.emit. On resumption it sets the top bit
 * of label and re-enters emit with a null value and this continuation.
 */
package app.kiosk;

import app.coroutine.Continuation;

import lambdas.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector owner;

    public RetryContinuation(IndexedCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
