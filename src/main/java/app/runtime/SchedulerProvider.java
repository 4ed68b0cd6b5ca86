/*
 * Supplies the BACKGROUND_THREADPOOL executor, with create() run on the tracker between fetching
 * the registry and looking up the pool.
 */
package app.runtime;

import app.client.ClientFactory;
import app.future.ClockSource;
import config.ConfigProvider;
import inject.MigrationProvider;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;

public final class SchedulerProvider implements MigrationProvider {
    public final ConfigProvider threadPoolProvider;
    public final ConfigProvider tracker;

    public SchedulerProvider(ConfigProvider threadPoolProvider, ClientFactory tracker) {
        this.threadPoolProvider = threadPoolProvider;
        this.tracker = tracker;
    }

    @Override
    public final ClockSource get() {
        ExecutorLookup lookup = (ExecutorLookup) threadPoolProvider.get();
        ((ClientFactory) tracker).create();
        return (ClockSource) ((ExecutorRegistry) lookup).get(ThreadExecutors.BACKGROUND_THREADPOOL);
    }
}
