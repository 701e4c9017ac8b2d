package app.di;

import functions.KeySelector;

/**
 * What the main screen calls to launch an allowed app: invoked with the app's package name.
 */
public interface StartActivityAction extends KeySelector {
}
