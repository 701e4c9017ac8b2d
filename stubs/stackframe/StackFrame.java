// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame.
package stackframe;

public interface StackFrame {
    StackFrame getCallerFrame();
}
