// Part of the Compose stand-in: steps that emitting a node ends with, shared by the composables (set the
// composite key hash, close groups).
package compose;

import setters.NodeSetter;

public final class ComposerSteps {
    private ComposerSteps() {
    }

    /** Remembers the key hash and applies it to the current node through the setter. */
    public static void setCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Closes four groups in order, each a node group when its flag is set. */
    public static void endGroups(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
