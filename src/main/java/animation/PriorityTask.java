/*
 * Pairs a coroutine Job with an integer priority; the constructor rejects a priority of 0 with a
 * NullPointerException.
 */
package animation;

import kotlinx.coroutines.Job;

public final class PriorityTask {
    public final int priority;
    public final Job task;

    public PriorityTask(int priority, Job task) {
        if (priority == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method priority");
        }
        this.task = task;
        this.priority = priority;
    }
}
