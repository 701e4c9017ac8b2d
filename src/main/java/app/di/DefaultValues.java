/*
 * Static initializer sets the constant to zero and also constructs an AccessChecks instance.
 */
package app.di;

import util.AccessChecks;

public abstract class DefaultValues {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new AccessChecks(17, 0);
    }
}
