/*
 * Contract for a keyed policy that restores its fields from a Bundle and later applies them.
 */
package app.packages;

import android.os.Bundle;

public abstract class BasePolicy {
    public abstract void apply();

    public abstract String getKey();

    public abstract void restore(Bundle bundle);
}
