/*
 * Holds one shared ContentLambda created from the previous-page label lambda under a fixed key.
 */
package app.about.ui;

import app.kiosk.NavigationLambdas;

import lambdas.ContentLambda;

import runtime.support.ComposeSupport;

public abstract class AboutComposableCache {
    public static final ContentLambda cachedLambda =
            ComposeSupport.lambdaInstance(1571500261, NavigationLambdas.previousPageLabel, false);
}
