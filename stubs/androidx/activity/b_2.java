// Stand-in for small helpers R8 merged into androidx.activity as b_2: Compose's node-emitting tail
// (set the composite key hash, close groups), a Kotlin data class's hashCode and toString steps, and
// the null check of an unboxed enum parameter.
package androidx.activity;

import compose.ComposerImpl;
import setters.NodeSetter;

public final class b_2 {
    private b_2() {
    }

    /** Remembers the key hash and applies it to the current node through the setter. */
    public static void k(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Closes four groups in order, each a node group when its flag is set. */
    public static void n(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /** One step of a data class's hashCode: (hash of the float + result) * factor. */
    public static int b(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    /** The tail of a data class's toString: the int, the closing char, as a String. */
    public static String g(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Null check of an enum parameter unboxed to its ordinal + 1 (0 stands for null). */
    public static void j(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /** A fold step that only drops the value it is given. */
    public static void l(Object value) {
    }
}
