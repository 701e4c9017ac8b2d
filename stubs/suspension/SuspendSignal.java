// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name; the markers are the
// coroutinestate.CoroutineState objects, so identity checks hold across names.
package suspension;

public interface SuspendSignal {
    SuspendSignal COROUTINE_SUSPENDED = coroutinestate.CoroutineState.COROUTINE_SUSPENDED;
}
