/*
 * Runnable queued by CachingMapProvider behind the maps API task. Action 0 runs the provider's
 * inherited release, and any other action marks the provider's metric state disposed.
 */
package app.map3;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import guards.Guards;
import metrics.MetricsState;

public final class ReadyStateRunnable implements Runnable {
    public final int action;
    public final CachingMapProvider owner;

    public ReadyStateRunnable(CachingMapProvider owner, int value) {
        this.action = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:
                this.owner.stopParent();
                return;
            default:
                MetricsState metricsState = owner.metricRoot;
                // The token is verified before the write lock is taken. The finally block releases
                // the lock even if setting the flag throws.
                Guards.verify(metricsState.token);
                ReentrantReadWriteLock.WriteLock lock = metricsState.lock.writeLock();
                lock.lock();
                try {
                    metricsState.disposed = true;
                } finally {
                    lock.unlock();
                }
        }
    }
}
