/*
 * Keeps the state of StoreImpl.updateData across suspensions. When resumed, it stores the resume
 * value in value, sets the top bit of label, and calls the static updateData again with its owner,
 * a null argument and itself.
 */
package app.kiosk;

import app.coroutine.Continuation;
import app.job.Completion;

import lambdas.ContinuationImpl;

public final class UpdateDataContinuation extends ContinuationImpl {

    public Object result;
    public StoreImpl store;
    public Object value;
    public final StoreImpl owner;
    public Completion deferred;
    public int label;

    public UpdateDataContinuation(StoreImpl store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flag the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.updateData(this.owner, null, this);
    }
}
