/*
 * Resume point for a suspended ValueCollector.emit call: invokeSuspend keeps the resumed value in
 * result, sets the top bit of state while keeping its low bits, and calls client.emit again with
 * null and itself.
 */
package app.base;

import app.kiosk.ValueCollector;
import app.coroutine.Continuation;
import lambdas.ContinuationImpl;

public final class AdaptiveContinuation extends ContinuationImpl {
    public final ValueCollector client;
    public Object result;
    public int state;

    public AdaptiveContinuation(ValueCollector client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= -2147483648;
        return client.emit(null, this);
    }
}
