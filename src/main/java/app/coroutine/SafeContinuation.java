/*
 * Guards a continuation so it is resumed at most once. If the result arrives before the caller
 * decides to suspend, that result is returned directly instead of going through the delegate. The
 * volatile result field moves by compare-and-set from UNDECIDED to either the value itself, when
 * resume came first, or COROUTINE_SUSPENDED, when getOrThrow came first, and from
 * COROUTINE_SUSPENDED to RESUMED once the delegate has been called.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import result.Failure;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Every state change goes through this atomic updater, so when resumeWith and getOrThrow race
     * on the field, exactly one of them wins.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(CoroutineSingletons initialResult, Continuation delegate) {
        this.delegate = delegate;
        this.result = initialResult;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public final Object getOrThrow() {
        Object obj = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (obj == undecided) {
            // No result yet: mark as suspended so a later resume goes to the delegate
            if (RESULT_UPDATER.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // The CAS lost to a concurrent resume, so the field is re-read to pick up the stored
            // value.
            obj = this.result;
        }
        // RESUMED means the delegate already received the value, so the caller still reports
        // suspension.
        if (obj == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A Failure wrapper carries an exception, which is rethrown to the caller without a
        // checked declaration.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
        return obj;
    }

    @Override
    public final void resumeWith(Object result) {
        // Loops only when a compare-and-set loses a race; any state other than UNDECIDED or
        // COROUTINE_SUSPENDED means a second resume, which is rejected.
        while (true) {
            Object obj = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (obj == undecided) {
                // Resume came before suspension, so the value is stored for getOrThrow to return
                // directly.
                if (RESULT_UPDATER.compareAndSet(this, undecided, result)) {
                    return;
                }
            } else if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Switching to RESUMED before calling the delegate ensures only one thread
                // forwards the result.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
