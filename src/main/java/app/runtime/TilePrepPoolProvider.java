/*
 * Supplies the TILE_PREP_THREADPOOL executor by fetching the registry from the thread-pool
 * provider and looking the pool up by that key on each get(). Unlike the network and background
 * providers, it calls no tracker first.
 */
package app.runtime;

import app.future.ClockSource;
import config.ConfigProvider;
import inject.MigrationProvider;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;

public final class TilePrepPoolProvider implements MigrationProvider {
    public final ConfigProvider threadPoolProvider;

    public TilePrepPoolProvider(ConfigProvider threadPoolProvider) {
        this.threadPoolProvider = threadPoolProvider;
    }

    @Override
    public final ClockSource get() {
        ExecutorLookup lookup = (ExecutorLookup) threadPoolProvider.get();
        return (ClockSource) ((ExecutorRegistry) lookup).get(ThreadExecutors.TILE_PREP_THREADPOOL);
    }
}
