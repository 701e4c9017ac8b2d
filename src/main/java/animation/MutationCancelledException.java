/*
 * Defines a CancellationException with a fixed message whose stack trace stays empty, because
 * fillInStackTrace never captures the current frames.
 */
package animation;

import java.util.concurrent.CancellationException;

/**
 * Cancels a mutation that a newer one replaced. Both int arguments are carried by the callers'
 * form and change nothing; no stack trace is filled in.
 */
public final class MutationCancelledException extends CancellationException {
    public MutationCancelledException(int unused, int unusedToo) {
        super("Mutation interrupted");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
