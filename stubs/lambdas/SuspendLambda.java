// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda of the given arity
// (receiver and arguments, plus the continuation) whose body is invokeSuspend.
package lambdas;

import app.coroutine.Continuation;

public abstract class SuspendLambda extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
