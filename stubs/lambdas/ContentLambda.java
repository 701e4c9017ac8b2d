// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another renamed name.
package lambdas;

public abstract class ContentLambda extends composable.ComposableContent {
    protected ContentLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}
