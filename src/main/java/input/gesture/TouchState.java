package input.gesture;

import functions.KeySelector;

import modifier.BaseState;

public final class TouchState extends BaseState implements RotaryInputNode {
    public KeySelector primary;
    public KeySelector secondary;

    /**
     * The horizontal callback becomes primary and the vertical callback becomes secondary.
     */
    public TouchState(KeySelector horizontalScrollCallback, KeySelector verticalScrollCallback) {
        this.primary = horizontalScrollCallback;
        this.secondary = verticalScrollCallback;
    }
}
