// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name.
package coroutines;

public final class Dispatchers {
    public static final kotlinx.coroutines.scheduling.c_2 IO = kotlinx.coroutines.scheduling.c_2.INSTANCE;

    private Dispatchers() {
    }
}
