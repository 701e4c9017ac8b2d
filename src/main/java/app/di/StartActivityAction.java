package app.di;

import kotlin.jvm.functions.Function1;

/**
 * What the main screen calls to launch an allowed app: invoked with the app's package name.
 */
public interface StartActivityAction extends Function1 {
}
