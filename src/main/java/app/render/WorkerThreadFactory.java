/*
 * A thread factory that gives each new thread a unique, rising name and marks it as a daemon.
 */
package app.render;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered daemon worker threads.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1, giving worker-1, worker-2 and so on, with no repeats even
        // across concurrent callers.
        Thread thread = new Thread(runnable, "worker-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM alive when only they remain.
        thread.setDaemon(true);
        return thread;
    }
}
