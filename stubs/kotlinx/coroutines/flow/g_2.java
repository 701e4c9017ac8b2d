// Stand-in for kotlinx.coroutines.flow.Flow (obfuscated name): a collects with the project's Java
// continuation, and as a real Flow it can be collected and combined from Kotlin.
package kotlinx.coroutines.flow;

public interface g_2 extends Flow<Object> {
    Object a(h_2 collector, app.coroutine.Continuation continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        h_2 javaCollector = coroutine.JavaSuspend.collectorOf(collector);
        return coroutine.JavaSuspend.callJava(continuation, c -> a(javaCollector, c));
    }

    /** A Kotlin flow seen as this type. */
    static g_2 from(Flow<?> flow) {
        return coroutine.JavaSuspend.flowOf(flow);
    }
}
