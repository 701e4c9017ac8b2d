/*
 * A coroutine body run on each resume: it asks the activity's operations for the next missing
 * permission and passes it to the view model's onResume, which also marks permissions as checked
 * and the screen as resumed.
 */
package di;

import app.base.Permission;
import app.coroutine.Continuation;

import com.motorola.mdm.kiosk.MainActivity;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import runtime.support.Preconditions;

/**
 * Checks the permissions again (the user may be back from a settings screen having granted one), so the screen
 * moves on to the next missing one or to the home. Runs on the activity's lifecycle scope.
 */
public final class ResumeTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public ResumeTask(MainActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit, since the body has no suspension point.
        return ((ResumeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Carries only the activity over, so each run starts from a clean state machine.
        return new ResumeTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is started with a failed result.
        Preconditions.throwOnFailure(result);
        MainViewModel viewModel = (MainViewModel) this.activity.viewModel.getValue();
        // A null permission means nothing is missing. Because this runs on every resume, a
        // permission granted in another screen is seen as soon as the user comes back.
        viewModel.onResume((Permission) this.activity.activityOps.getNextPermission.invoke());
        return Unit.INSTANCE;
    }
}
