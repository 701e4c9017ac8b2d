/*
 * Holds two shared composable blocks, built once under fixed group keys, wrapping the title and
 * message content lambdas used as button labels.
 */
package app.dialog;

import blocks.ComposableBlock;

import content.DialogLambdas;

import runtime.support.ComposeSupport;

public abstract class DialogSingletons {
    public static final ComposableBlock titleSlot = ComposeSupport.block(
            -1646373092,
            DialogLambdas.titleContent,
            false
    );
    public static final ComposableBlock messageSlot = ComposeSupport.block(
            -1559428781,
            DialogLambdas.messageContent,
            false
    );
}
