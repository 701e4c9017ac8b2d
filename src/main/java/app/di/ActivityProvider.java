package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 returns the activity's getDefaultViewModelProviderFactory() result, which
 * MainActivityBase overrides to build the view-model factory. Any other variant returns
 * getViewModelStore().
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final int variant;
    public final androidx.activity.ComponentActivity activity;

    public ActivityProvider(androidx.activity.ComponentActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
