// Stand-in for Compose's Composer.Companion (its Empty marker) under a renamed name.
package sentinels;

public final class Sentinels {
    /** What a remembered slot holds before anything was stored in it. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private Sentinels() {
    }
}
