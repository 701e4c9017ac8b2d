// Stand-in for kotlinx.coroutines.JobSupport: a job completed once through makeCompleting, held by a
// real kotlinx CompletableDeferred (deferred), so Kotlin can await it.
package app.job;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public abstract class JobBase {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Completes with the value, or fails when it is a FailedState; false if already complete. */
    public final boolean makeCompleting(Object proposedUpdate) {
        if (proposedUpdate instanceof FailedState) {
            return deferred.completeExceptionally(((FailedState) proposedUpdate).cause);
        }
        return deferred.complete(proposedUpdate);
    }

    /**
     * Calls handler once complete with the outcome in resumeWith form: the value, or a
     * result.Failure holding the exception.
     */
    public final void whenDone(kotlin.jvm.functions.Function1<Object, ?> handler) {
        deferred.invokeOnCompletion(cause -> {
            handler.invoke(cause == null ? deferred.getCompleted() : new result.Failure(cause));
            return kotlin.Unit.INSTANCE;
        });
    }
}
