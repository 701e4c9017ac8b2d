/*
 * Coordinates adaptive-brightness changes on a given coroutine scope. setAdaptive builds a
 * WallpaperUpdater from this controller and the flag, then runs it through
 * ComposeSupport.withContext on the scope's coroutine context.
 */
package app.base;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import runtime.support.ComposeSupport;

public final class BrightnessController extends SettingsRepository {
    public final WallpaperRepository repository;
    public final CoroutineScope scope;

    public BrightnessController(WallpaperRepository repository, CoroutineScope scope) {
        this.repository = repository;
        this.scope = scope;
    }

    public final Object setAdaptive(boolean enabled, Continuation continuation) {
        Object result = ComposeSupport.withContext(continuation, scope.getCoroutineContext(), new WallpaperUpdater(this, enabled));
        // If the work suspended, the COROUTINE_SUSPENDED marker is passed up unchanged so the
        // caller suspends too. Any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    static {
        // The class name is resolved once at load time; the result is not kept.
        Reflection.getOrCreateKotlinClass(BrightnessController.class).getSimpleName();
    }
}
