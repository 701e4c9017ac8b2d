// Stand-in for kotlinx.coroutines.CompletableDeferredImpl: a deferred value completed once.
package app.job;

public class CompletionImpl extends JobBase implements Completion {
    public boolean complete(Object value) {
        return makeCompleting(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new FailedState(exception, false));
    }
}
