/*
 * Holds one shared composable block, built once under a fixed group key, wrapping the back-button
 * content lambda.
 */
package app.dialog;

import app.kiosk.NavigationLambdas;

import blocks.ComposableBlock;

import runtime.support.ComposeSupport;

public abstract class ContentSingletons {
    public static final ComposableBlock contentSlot = ComposeSupport.block(
            1533902170,
            NavigationLambdas.backButtonContent,
            false
    );
}
