// Stand-in for kotlin.ranges.IntRange: the ints from start to endInclusive, shown as "start..end".
package ranges;

public class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
