package animation;

import shared.WorkHandle;

public final class PriorityTask {
    public final int priority;
    public final WorkHandle task;

    public PriorityTask(int priority, WorkHandle task) {
        // The priority check runs before any field is assigned.
        androidx.activity.b_2.j(priority, "priority");
        this.task = task;
        this.priority = priority;
    }
}
