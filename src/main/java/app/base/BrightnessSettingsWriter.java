/*
 * Suspending preferences edit that saves a whole Brightness value. create binds a copy to the
 * EditablePreferences in collector. invokeSuspend writes the adaptive and userPreference flags
 * every time, but writes the level only in some cases.
 */
package app.base;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import prefs.EditablePreferences;

import runtime.support.Preconditions;

import shared.SettingsKeys;

public final class BrightnessSettingsWriter extends SuspendLambda implements Function2 {
    public Object collector;
    public final Brightness settings;

    public BrightnessSettingsWriter(Brightness brightness, Continuation continuation) {
        super(2, continuation);
        this.settings = brightness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = create((EditablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((BrightnessSettingsWriter) result).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrightnessSettingsWriter writer = new BrightnessSettingsWriter(settings, continuation);
        writer.collector = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        EditablePreferences preferences = (EditablePreferences) collector;
        // Both flags are written before the level check, so they are updated even when the level
        // is skipped.
        preferences.set(SettingsKeys.ADAPTIVE, settings.adaptive);
        preferences.set(SettingsKeys.USER_PREFERENCE, settings.userPreference);
        int level = settings.level;
        // Only a positive level is stored.
        if (level > 0) {
            preferences.set(SettingsKeys.LEVEL, new Integer(level));
        }
        return Unit.INSTANCE;
    }
}
