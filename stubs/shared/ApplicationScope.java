// Stand-in for kotlinx.coroutines.GlobalScope: the application-wide scope, bound to no job, whose
// coroutines run on Dispatchers.Default unless given a dispatcher.
package shared;

public final class ApplicationScope implements CoroutineScope {
    public static final ApplicationScope INSTANCE = new ApplicationScope();

    private ApplicationScope() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
