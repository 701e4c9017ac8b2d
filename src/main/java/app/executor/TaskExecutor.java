/*
 * Holds a lock object and a fixed pool of four threads from WorkerThreadFactory; extra tasks wait
 * in the pool's queue.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runtime.support.Preconditions;

public final class TaskExecutor {
    public final Object lock;
    public final ExecutorService pool;

    public TaskExecutor() {
        this.lock = new Object();
        this.pool = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }
}
