// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (BaseContinuationImpl): a state machine
// step whose resumeWith runs invokeSuspend and hands the outcome to its completion.
package lambdas;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import result.Failure;

public abstract class ContinuationImpl implements Continuation, CoroutineStackFrame, java.io.Serializable {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        if (completion == null) {
            throw new IllegalStateException("This continuation has no completion and so no context");
        }
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        // Unrolled like Kotlin's BaseContinuationImpl: completions that are steps too run in this loop.
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = new Failure(t);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                // With no completion, a failure is rethrown and a success is dropped. Kotlin's
                // loop instead fails with a NullPointerException on a null completion.
                if (next != null) {
                    next.resumeWith(outcome);
                } else if (outcome instanceof Failure) {
                    throw Intrinsics.sneakyThrow(((Failure) outcome).exception);
                }
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Always null here, while Kotlin reads the frame from the class's debug metadata.
        return null;
    }

    static final class Intrinsics {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
