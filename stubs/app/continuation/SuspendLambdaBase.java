// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name.
package app.continuation;

public abstract class SuspendLambdaBase extends lambdas.SuspendLambda {
    public SuspendLambdaBase(int arity, app.coroutine.Continuation completion) {
        super(arity, completion);
    }
}
