// Stand-in for kotlinx.coroutines.flow.FlowCollector (obfuscated name): emit takes the project's Java
// continuation, and as a real FlowCollector it also takes Kotlin's.
package kotlinx.coroutines.flow;

public interface h_2 extends FlowCollector<Object> {
    Object emit(Object value, app.coroutine.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return coroutine.JavaSuspend.callJava(continuation, c -> emit(value, c));
    }
}
