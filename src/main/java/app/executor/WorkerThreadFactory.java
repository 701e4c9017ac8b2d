/*
 * Names each new thread worker-N, where N counts from 0 across every thread this factory makes. In
 * everything else, a thread takes Thread's defaults from the thread that asks for it.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the executor's worker threads, numbered in the order they are made.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + count.getAndIncrement());
    }
}
