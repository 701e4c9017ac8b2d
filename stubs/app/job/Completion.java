// Stand-in for kotlinx.coroutines.CompletableDeferred under a renamed name.
package app.job;

public interface Completion {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);

    void whenDone(kotlin.jvm.functions.Function1<Object, ?> handler);
}
