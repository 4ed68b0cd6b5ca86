/*
 * Creates a scheduling executor with one thread named via SCHEDULER_THREADPOOL, wrapped as a
 * listening executor; each createScheduler() call starts a new executor rather than sharing one.
 */
package app.runtime;

import app.future.ClockSource;
import decorators.CommonUtils;
import inject.MigrationProvider;
import threadfactory.NamedThreadFactory;
import threading.ThreadExecutors;

import java.util.concurrent.Executors;

public abstract class ScheduledExecutorProvider implements MigrationProvider {

    public static ClockSource createScheduler() {
        return CommonUtils.asListeningExecutor(Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(ThreadExecutors.SCHEDULER_THREADPOOL)));
    }
}
