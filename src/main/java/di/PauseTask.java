/*
 * A coroutine body for the activity's pause: it reads the activity's MainViewModel and calls
 * onPause, which clears only the resumed flag.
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
 * Marks the main screen as no longer in front. Runs on the activity's lifecycle scope.
 */
public final class PauseTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public PauseTask(MainActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit, since the body has no suspension point.
        return ((PauseTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Carries only the activity over, so each run starts from a clean state machine.
        return new PauseTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is started with a failed result; otherwise the body goes on.
        Preconditions.throwOnFailure(result);
        // viewModel is a holder whose getValue gives the activity's MainViewModel.
        MainViewModel viewModel = (MainViewModel) this.activity.viewModel.getValue();
        viewModel.onPause();
        return Unit.INSTANCE;
    }
}
