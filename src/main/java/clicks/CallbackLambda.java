/*
 * Wraps a Function0 as a Kotlin Lambda of arity zero, which super(0) declares. invoke runs
 * onClick, discards its result and returns Unit; kind is stored but never read by invoke.
 */
package clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The click function a dialog button remembers: runs the function the dialog was given. Kind 7 is
 * the primary button's, kind 8 the secondary's; both do the same.
 */
public final class CallbackLambda extends Lambda implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public CallbackLambda(Function0 onClick, int kind) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
