package animation;

import kotlinx.coroutines.Job;

public final class PriorityTask {
    public final int priority;
    public final Job task;

    public PriorityTask(int priority, Job task) {
        // The priority check runs before any field is assigned.
        androidx.activity.b_2.j(priority, "priority");
        this.task = task;
        this.priority = priority;
    }
}
