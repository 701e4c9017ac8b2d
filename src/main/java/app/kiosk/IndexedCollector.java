/*
 * Sits between a flow and its downstream collector, turning each preferences snapshot into a typed
 * value before passing it on. emit follows the continuation-passing form of a suspend function. It
 * allocates one of five step classes by variant, calls downstream with the mapped value and that
 * step, and returns COROUTINE_SUSPENDED while downstream is suspended or Unit otherwise.
 */
package app.kiosk;

import app.base.AdaptiveContinuation;
import app.base.Brightness;
import app.base.BrightnessContinuation;
import app.base.PermissionContinuation;
import app.base.SettingsContinuation;
import app.coroutine.Continuation;

import coroutine.JavaFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.ContinuationImpl;

import prefs.EditablePreferences;

import runtime.support.Preconditions;

import shared.SettingsKeys;

/**
 * Maps each value of a store's data flow before handing it to downstream. Variant 1 gives the
 * Brightness (LEVEL, default 0; ADAPTIVE, default false; USER_PREFERENCE, default true), 2 the
 * ADAPTIVE_BRIGHTNESS flag (default false), 3 USER_PREFERENCE_ENABLED (default false), 4
 * ADAPTIVE_SETTING (default true); any other variant passes values through unchanged.
 */
public final class IndexedCollector implements JavaFlowCollector, ValueCollector {
    public final JavaFlowCollector downstream;
    public final int variant;

    public IndexedCollector(JavaFlowCollector downstream, int variant) {
        this.downstream = downstream;
        this.variant = variant;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // When emit is called again with one of its own steps, it only checks the stored result
        // instead of emitting again.
        if (resumed(continuation)) {
            Preconditions.throwOnFailure(resultOf(continuation));
            return Unit.INSTANCE;
        }
        ContinuationImpl step;
        switch (variant) {
            // Each step records this collector and the caller's continuation. Variants outside
            // 1..4 get a RetryContinuation.
            case 1: step = new BrightnessContinuation(this, continuation); break;
            case 2: step = new AdaptiveContinuation(this, continuation); break;
            case 3: step = new PermissionContinuation(this, continuation); break;
            case 4: step = new SettingsContinuation(this, continuation); break;
            default: step = new RetryContinuation(this, continuation); break;
        }
        // map runs before downstream is called, so a value of the wrong type fails here, before
        // anything is emitted.
        Object result = downstream.emit(map(value), step);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object map(Object value) {
        // For variants outside 1..4, values are passed on without a cast, so any type works there.
        if (variant < 1 || variant > 4) {
            return value;
        }
        // Variants 1 to 4 require an EditablePreferences value; anything else throws
        // ClassCastException.
        EditablePreferences preferences = (EditablePreferences) value;
        switch (variant) {
            case 1: {
                Object level = preferences.get(SettingsKeys.LEVEL);
                // A missing level becomes 0, and a stored level that is not an Integer throws. For
                // example, storing only ADAPTIVE=true gives Brightness(0, true, true).
                return new Brightness(level == null ? 0 : (Integer) level, flag(preferences, SettingsKeys.ADAPTIVE, false),
                        flag(preferences, SettingsKeys.USER_PREFERENCE, true));
            }
            case 2: return flag(preferences, SettingsKeys.ADAPTIVE_BRIGHTNESS, false);
            case 3: return flag(preferences, SettingsKeys.USER_PREFERENCE_ENABLED, false);
            default: return flag(preferences, SettingsKeys.ADAPTIVE_SETTING, true);
        }
    }

    private static boolean flag(EditablePreferences preferences, prefs.PreferenceKey key, boolean absent) {
        Object value = preferences.get(key);
        // An absent key gives the caller's default, while a present value that is not a Boolean
        // throws ClassCastException.
        return value == null ? absent : (Boolean) value;
    }

    /** True when continuation is this collector's own step coming back; clears its resume flag. */
    private boolean resumed(Continuation continuation) {
        // Each step class is checked in turn. A step made by another collector, or one whose state
        // is 0 or above, is not a resumption. Clearing the sign bit turns Int.MIN_VALUE + 1 into
        // 1.
        if (continuation instanceof BrightnessContinuation && ((BrightnessContinuation) continuation).client == this
                && ((BrightnessContinuation) continuation).state < 0) {
            ((BrightnessContinuation) continuation).state -= Integer.MIN_VALUE;
            return true;
        }
        if (continuation instanceof AdaptiveContinuation && ((AdaptiveContinuation) continuation).client == this
                && ((AdaptiveContinuation) continuation).state < 0) {
            ((AdaptiveContinuation) continuation).state -= Integer.MIN_VALUE;
            return true;
        }
        if (continuation instanceof PermissionContinuation && ((PermissionContinuation) continuation).client == this
                && ((PermissionContinuation) continuation).state < 0) {
            ((PermissionContinuation) continuation).state -= Integer.MIN_VALUE;
            return true;
        }
        if (continuation instanceof SettingsContinuation && ((SettingsContinuation) continuation).client == this
                && ((SettingsContinuation) continuation).state < 0) {
            ((SettingsContinuation) continuation).state -= Integer.MIN_VALUE;
            return true;
        }
        // RetryContinuation keeps its flag in label and its collector in owner, rather than in
        // state and client.
        if (continuation instanceof RetryContinuation && ((RetryContinuation) continuation).owner == this
                && ((RetryContinuation) continuation).label < 0) {
            ((RetryContinuation) continuation).label -= Integer.MIN_VALUE;
            return true;
        }
        return false;
    }

    /**
     * This is only called after resumed returned true, so continuation is one of the five step
     * classes; anything else falls to the last cast and throws.
     */
    private static Object resultOf(Continuation continuation) {
        if (continuation instanceof BrightnessContinuation) {
            return ((BrightnessContinuation) continuation).result;
        }
        if (continuation instanceof AdaptiveContinuation) {
            return ((AdaptiveContinuation) continuation).result;
        }
        if (continuation instanceof PermissionContinuation) {
            return ((PermissionContinuation) continuation).result;
        }
        if (continuation instanceof SettingsContinuation) {
            return ((SettingsContinuation) continuation).result;
        }
        return ((RetryContinuation) continuation).result;
    }
}
