/*
 * Mutable integer holder whose equality, hash and string form depend only on count. Changing count
 * alters its hash while it sits in a hashed collection.
 */
package app.counter;

public final class DeltaCounter {
    public int count = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
