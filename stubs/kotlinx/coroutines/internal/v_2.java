// Stand-in for kotlinx.coroutines.internal.ThreadState (obfuscated name): the thread-context values
// kept while a coroutine of context runs.
package kotlinx.coroutines.internal;

public final class v_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public v_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
