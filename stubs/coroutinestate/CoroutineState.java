// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (with SafeContinuation's UNDECIDED and RESUMED);
// one set of marker objects that every renamed marker type names.
package coroutinestate;

public final class CoroutineState implements coroutines.CoroutineSingletons, app.intrinsics.SuspendMarker, suspension.SuspendSignal {
    public static final CoroutineState COROUTINE_SUSPENDED = new CoroutineState("COROUTINE_SUSPENDED");
    public static final CoroutineState UNDECIDED = new CoroutineState("UNDECIDED");
    public static final CoroutineState RESUMED = new CoroutineState("RESUMED");

    private final String name;

    private CoroutineState(String name) {
        this.name = name;
    }
}
