// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another renamed name: the
// composable lambda object every name (composable.ComposableContent, lambdas.ContentLambda) refers to.
package blocks;

public class ComposableBlock extends lambdas.ContentLambda {
    public ComposableBlock(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}
