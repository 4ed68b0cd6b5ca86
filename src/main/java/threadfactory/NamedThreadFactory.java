package threadfactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import threading.ThreadExecutors;

/** Makes the threads of one of the app's pools, named after it ("SCHEDULER_THREADPOOL-1", ...). */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadExecutors thread;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(ThreadExecutors thread) {
        this.thread = thread;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, thread.name() + "-" + count.incrementAndGet());
    }
}
