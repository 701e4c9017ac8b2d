/*
 * Node state holding two replaceable scroll callbacks; the constructor stores the horizontal one
 * as primary and the vertical one as secondary.
 */
package input.gesture;

import kotlin.jvm.functions.Function1;

import modifier.BaseState;

public final class TouchState extends BaseState implements RotaryInputNode {
    public Function1 primary;
    public Function1 secondary;

    public TouchState(Function1 horizontalScrollCallback, Function1 verticalScrollCallback) {
        this.primary = horizontalScrollCallback;
        this.secondary = verticalScrollCallback;
    }
}
