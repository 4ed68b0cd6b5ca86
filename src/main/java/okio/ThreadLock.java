/*
 * Holds one process-wide ReentrantLock created at class initialization; lockAndUnlock acquires and
 * immediately releases it, so a caller waits until any current holder lets it go.
 */
package okio;

import camera.AppContext;

import checks.Preconditions;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class ThreadLock extends AppContext {
    public static final ReentrantLock lock;

    static {
        lock = new ReentrantLock();
        Preconditions.checkValueNotNull("newCondition(...)", lock.newCondition());
        TimeUnit.MILLISECONDS.toNanos(TimeUnit.SECONDS.toMillis(60L));
    }

    public static void lockAndUnlock() {
        final ReentrantLock lock = ThreadLock.lock;
        lock.lock();
        lock.unlock();
    }

    public ThreadLock() {
        super();
    }
}
