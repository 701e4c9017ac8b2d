package app.dialog;

import functional.LambdaBase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Shared no-argument function that does nothing and returns the unit result.
 */
public final class EmptyLambda extends LambdaBase implements Function0 {
    public final static EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }
}
