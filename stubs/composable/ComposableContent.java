// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda under a group key.
// Called with (composer, flags), (scope, composer, flags) or more arguments, it starts its group and hands
// the arguments on to the function it holds (which may take the scope or not).
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public abstract class ComposableContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int key;
    /** The function called; replaced when a remembered lambda is given a new one. */
    public Object function;

    protected ComposableContent(int key, Object function, boolean tracked) {
        // tracked is ignored here, while the library uses it to record reads of the lambda, so
        // that update invalidates the scopes that called it.
        this.key = key;
        this.function = function;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // The library opens a restart group here and registers a scope to re-run the lambda; this
        // plain group gives the lambda no scope of its own.
        c.startGroup(key);
        if (function instanceof Function2) {
            ((Function2) function).invoke(composer, flags);
        } else {
            ((Function3) function).invoke(null, composer, flags);
        }
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.startGroup(key);
        if (function instanceof Function3) {
            ((Function3) function).invoke(scope, composer, flags);
        } else {
            ((Function2) function).invoke(composer, flags);
        }
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }

    /** Calls the held function with three arguments before the composer and flags, in a restart group. */
    public Object render(Object a, Object b, Object c, Object composer, int flags) {
        compose.ComposerImpl ci = (compose.ComposerImpl) composer;
        ci.startRestartGroup(key);
        if (function instanceof Function5) {
            ((Function5) function).invoke(a, b, c, composer, flags);
        } else if (function instanceof Function4) {
            ((Function4) function).invoke(a, b, composer, flags);
        } else if (function instanceof Function3) {
            ((Function3) function).invoke(a, composer, flags);
        } else {
            ((Function2) function).invoke(composer, flags);
        }
        compose.Group scope = ci.endRestartGroup();
        if (scope != null && this instanceof blocks.ComposableBlock) {
            // Its restart: R8 merged it into DialogButtonsContent (id 3).
            scope.updateScope(new app.dialog.DialogButtonsContent((blocks.ComposableBlock) this, a, b, c, flags));
        }
        return kotlin.Unit.INSTANCE;
    }
}
