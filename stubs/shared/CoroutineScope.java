// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; it is the real one.
package shared;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
