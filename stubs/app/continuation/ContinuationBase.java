// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name.
package app.continuation;

public abstract class ContinuationBase extends lambdas.ContinuationImpl {
    public ContinuationBase(app.coroutine.Continuation completion) {
        super(completion);
    }
}
