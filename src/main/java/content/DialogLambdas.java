/*
 * Composable lambdas of arity three that emit a single text label, with kind choosing the text;
 * the two shared instances cover both kinds, so callers need not build their own.
 */
package content;

import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.TextComposables;

/**
 * The labels of the dialog's two text buttons, drawn in the button's row: kind 0 the primary
 * button's "OK", kind 1 the secondary button's "Cancel".
 */
public final class DialogLambdas extends Lambda implements Function3 {
    public static final DialogLambdas titleContent = new DialogLambdas(0);
    public static final DialogLambdas messageContent = new DialogLambdas(1);

    public final int kind;

    public DialogLambdas(int kind) {
        // Arity 3 matches Function3: the row scope, the composer and the changed flags.
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Any kind other than 0 gives "Cancel". The scope and changed arguments are not used.
        TextComposables.text(kind == 0 ? "OK" : "Cancel", null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
