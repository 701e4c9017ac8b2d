/*
 * Holds two observable states, a value set from the constructor argument and a flag that starts
 * false.
 */
package animation;

import shared.StateFactory;

import state.MutableValue;

public final class StateHolder {
    public final MutableValue flag;
    public final MutableValue value;

    public StateHolder(Object initialValue) {
        this.value = StateFactory.createState(initialValue);
        StateFactory.createState(initialValue);
        this.flag = StateFactory.createState(Boolean.FALSE);
    }
}
