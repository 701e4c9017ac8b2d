/*
 * Suspend lambda that is given a store state when it is built. Invoking it with another state
 * builds a fresh copy through create, which stores that state in value. invokeSuspend then passes
 * its resume value to throwOnFailure and compares the two states by reference.
 */
package app.kiosk;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import runtime.support.Preconditions;

public final class SuspendStateCheck extends SuspendLambda implements Function2 {

    public Object value;
    public final StoreState source;

    public SuspendStateCheck(StoreState state, Continuation continuation) {
        super(2, continuation);
        this.source = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((SuspendStateCheck) create((StoreState) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuspendStateCheck check = new SuspendStateCheck(this.source, continuation);
        check.value = value;
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        StoreState current = (StoreState) this.value;
        StoreState expected = this.source;
        // True only while the expected state is still current and not a terminal one.
        return Boolean.valueOf(!(expected instanceof FinalState) && !(expected instanceof ErrorState) && current == expected);
    }
}
