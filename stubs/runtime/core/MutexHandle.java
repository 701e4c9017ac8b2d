// Stand-in for kotlin's Ref.BooleanRef as the completion flag of a timed animation, under its renamed name.
package runtime.core;

import internal.BooleanBox;

/**
 * A flag a block sets (as the BooleanBox value) and its owner reads back as held.
 */
public final class MutexHandle extends BooleanBox {
    public boolean getHeld() {
        return value;
    }
}
