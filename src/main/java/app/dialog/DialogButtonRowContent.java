/*
 * A two-argument composable lambda whose stored id picks which helper to call again with the
 * captured values. invoke unboxes the second argument to an int and hands both arguments to
 * render. render then calls primaryAction for id 0, secondaryAction for id 1, or stateContent for
 * any other id. Each call sets the low bit of the captured flags before passing them through
 * Units.updateChangedFlags.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import units.Units;

import composing.ComposeContext;

import model.ScreenState;

import runtime.support.Preconditions;

public final class DialogButtonRowContent extends Lambda implements Function2 {
    public final int $$id;
    /**
     * Cast to Function0 for ids 0 and 1 and to ScreenState for every other id, so a mismatched
     * value throws ClassCastException in render.
     */
    public final Object $actionButtons;
    /**
     * Despite its name, render passes this as the changed-flags value, after setting its low bit;
     * e.g. 4 becomes 5.
     */
    public final int $onConfirm;
    /**
     * Passed unchanged as the last int argument of every helper call.
     */
    public final int $onCancel;

    /**
     * Parameters arrive in a different order than the fields are declared: buttons, flags, last
     * int, then id.
     */
    public DialogButtonRowContent(Object buttons, int confirm, int cancel, int id) {
        super(2);
        $$id = id;
        $actionButtons = buttons;
        $onConfirm = confirm;
        $onCancel = cancel;
    }

    // Every id runs its own lambda body through render().
    @Override
    public final java.lang.Object invoke(java.lang.Object obj1, java.lang.Object obj2) {
        Unit result = Unit.INSTANCE;

        switch ($$id){
            case 0:
                render((ComposeContext) obj1, ((Number) obj2).intValue());
                return result;
            case 1:
                render((ComposeContext) obj1, ((Number) obj2).intValue());
                return result;
            default:
                render((ComposeContext) obj1, ((Number) obj2).intValue());
                return result;

        }
    }

    public final void render(ComposeContext composer, int i) {
        switch ($$id) {
            case 0:
                Preconditions.primaryAction((Function0) $actionButtons,
                        composer,
                        Units.updateChangedFlags($onConfirm | 1),
                        $onCancel
                );
                return;
            case 1:
                Preconditions.secondaryAction((Function0) $actionButtons, composer, Units.updateChangedFlags($onConfirm | 1), $onCancel);
                return;
            default:
                Preconditions.stateContent((ScreenState) $actionButtons, composer, Units.updateChangedFlags($onConfirm | 1), $onCancel);
                return;
        }
    }
}
