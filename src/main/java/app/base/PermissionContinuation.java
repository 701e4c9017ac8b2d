/*
 * Holds the state of a suspended ValueCollector.emit call. Resuming stores the value in result,
 * sets the highest bit of state without clearing the lower bits, and calls client.emit again with
 * null and this.
 */
package app.base;

import app.kiosk.ValueCollector;
import app.coroutine.Continuation;
import lambdas.ContinuationImpl;

public final class PermissionContinuation extends ContinuationImpl {
    public final ValueCollector client;
    public Object result;
    public int state;

    public PermissionContinuation(ValueCollector client, Continuation continuation) {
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
