/*
 * Wraps a float array with index access, size and zeroing. Equality, hashing and printing go by
 * the array's contents, so two vectors holding the same floats are equal.
 */
package animation;

import java.util.Arrays;

/**
 * The values an animation moves, one float per dimension (1 for a Float, 2 for an Offset, 4 for a
 * Rect). Mutable: frames write into it and reset() zeroes it.
 */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        // Keeps the array it is given rather than a copy, so later writes to that array show
        // through this vector.
        this.values = values;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public int getSize() {
        return values.length;
    }

    public void reset() {
        Arrays.fill(values, 0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector && Arrays.equals(values, ((AnimationVector) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
