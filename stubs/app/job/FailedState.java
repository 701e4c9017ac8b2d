// Stand-in for kotlinx.coroutines.CompletedExceptionally: the state of a job that failed with cause.
package app.job;

public class FailedState {
    public final Throwable cause;

    /**
     * The handled flag is dropped here, while the library keeps it as the exception's handled
     * state.
     */
    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
