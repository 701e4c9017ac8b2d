// Stand-in for kotlinx.coroutines.internal.ThreadState (private to kotlinx): the thread-context values
// kept while a coroutine of context runs.
package coroutine;

public final class ThreadState {
    public final kotlin.coroutines.CoroutineContext context;

    public ThreadState(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
