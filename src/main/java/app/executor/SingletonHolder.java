/*
 * Lazily creates one process-wide holder that owns a TaskExecutor.
 */
package app.executor;

import runtime.support.Preconditions;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;
    public final TaskExecutor taskRunner = new TaskExecutor();

    public static SingletonHolder getInstance() {
        // One volatile read skips locking after creation; the second null check under the lock
        // stops two threads from both creating an instance.
        SingletonHolder holder = instance;
        if (holder != null) {
            return holder;
        }
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
        }
        return instance;
    }
}
