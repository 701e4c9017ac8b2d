/*
 * Compares two int priorities, giving negative, zero or positive as the first is lower, equal or
 * higher.
 */
package animation;

/**
 * Orders mutation priorities: a higher number wins, and an equal one may replace the running one.
 */
public final class PriorityOrder {
    private PriorityOrder() {
    }

    public static int compare(int priority, int other) {
        return Integer.compare(priority, other);
    }
}
