/*
 * Suspending preferences edit that stores one boolean under SettingsKeys.ADAPTIVE_BRIGHTNESS.
 * create binds a fresh copy to the EditablePreferences it receives. invokeSuspend casts collector
 * back and writes enabled. invoke chains the two and always returns Unit.
 */
package app.base;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import prefs.EditablePreferences;

import runtime.support.Preconditions;

import shared.SettingsKeys;

public final class AdaptiveBrightnessWriter extends SuspendLambda implements Function2 {
    /**
     * Holds the EditablePreferences handed to create. It stays null on an instance built by the
     * public constructor, so invokeSuspend must run on a copy made by create.
     */
    public Object collector;
    public final boolean enabled;

    public AdaptiveBrightnessWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = create((EditablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((AdaptiveBrightnessWriter) result).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdaptiveBrightnessWriter writer = new AdaptiveBrightnessWriter(enabled, continuation);
        writer.collector = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        EditablePreferences preferences = (EditablePreferences) collector;
        preferences.set(SettingsKeys.ADAPTIVE_BRIGHTNESS, enabled);
        return Unit.INSTANCE;
    }
}
