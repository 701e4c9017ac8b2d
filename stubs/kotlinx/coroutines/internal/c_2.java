// Stand-in for kotlinx.coroutines.internal.ContextScope (obfuscated name): a scope over a context.
package kotlinx.coroutines.internal;

public final class c_2 implements shared.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
