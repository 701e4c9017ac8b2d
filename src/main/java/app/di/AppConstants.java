/*
 * Holds a logging tag set to this class's simple name.
 */
package app.di;

public abstract class AppConstants {
    public static final String TAG = AppConstants.class.getSimpleName();
}
