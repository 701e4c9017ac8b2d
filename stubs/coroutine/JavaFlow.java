// Stand-in for kotlinx.coroutines.flow.Flow as the project's Java code sees it: collect takes the
// project's Java continuation, and as a real Flow it can be collected and combined from Kotlin.
package coroutine;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface JavaFlow extends Flow<Object> {
    /**
     * This interface stands in for no single library type, so neither its collect nor the Kotlin
     * collect bridge can be compared with one.
     */
    Object collect(JavaFlowCollector collector, app.coroutine.Continuation continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        JavaFlowCollector javaCollector = JavaSuspend.collectorOf(collector);
        return JavaSuspend.callJava(continuation, c -> collect(javaCollector, c));
    }

    /** A Kotlin flow seen as this type. */
    static JavaFlow from(Flow<?> flow) {
        return JavaSuspend.flowOf(flow);
    }
}
