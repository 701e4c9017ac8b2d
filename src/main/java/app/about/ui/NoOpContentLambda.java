/*
 * Zero-argument lambda that does nothing and returns Unit; the shared INSTANCE serves wherever an
 * empty callback is needed.
 */
package app.about.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpContentLambda extends Lambda implements Function0 {

    public static final NoOpContentLambda INSTANCE = new NoOpContentLambda();

    public NoOpContentLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
