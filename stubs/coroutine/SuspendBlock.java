// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another renamed name.
package coroutine;

public abstract class SuspendBlock extends lambdas.SuspendLambda {
    public SuspendBlock(int arity, app.coroutine.Continuation completion) {
        super(arity, completion);
    }
}
