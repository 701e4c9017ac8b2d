/*
 * A stateless zero-argument callback that always returns Unit and has no side effects; INSTANCE
 * offers a reusable copy.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public final static NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }
}
