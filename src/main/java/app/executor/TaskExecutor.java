package app.executor;

import java.util.concurrent.Executors;

import runtime.support.Preconditions;

public final class TaskExecutor {
    public final Object lock;

    public TaskExecutor() {
        this.lock = new Object();
        // A fixed pool of four threads made by WorkerThreadFactory.
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }
}
