/*
 * Two-argument composable lambda that draws the open-source notices with the given composer. It
 * passes its stored changed bits with bit 0 set, run through updateChangedFlags, and always
 * returns Unit.
 */
package app.about.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composition.ComposerApi;

import runtime.support.Preconditions;

import units.ComposeUnits;

public final class AboutPreviewLambda extends Lambda implements Function2 {

    public final int changed;

    public AboutPreviewLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ((Number) obj2).intValue();
        Preconditions.openSourceNotices(composer, ComposeUnits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
