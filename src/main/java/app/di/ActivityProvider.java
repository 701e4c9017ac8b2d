package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 returns the activity's g() result, which MainActivityBase overrides to build the
 * view-model factory. Any other variant returns d().
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final int variant;
    public final androidx.activity.n_2 activity;

    public ActivityProvider(androidx.activity.n_2 activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.g();
            default:
                return this.activity.d();
        }
    }
}
