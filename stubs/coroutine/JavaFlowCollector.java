// Stand-in for kotlinx.coroutines.flow.FlowCollector as the project's Java code sees it: emit takes the
// project's Java continuation, and as a real FlowCollector it also takes Kotlin's.
package coroutine;

import kotlinx.coroutines.flow.FlowCollector;

public interface JavaFlowCollector extends FlowCollector<Object> {
    Object emit(Object value, app.coroutine.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return JavaSuspend.callJava(continuation, c -> emit(value, c));
    }
}
