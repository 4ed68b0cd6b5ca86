/*
 * Supplies the GMM_PICKER executor: get() fetches the executor registry from the injected
 * thread-pool provider and looks the executor up by that key, repeating both steps on every call.
 */
package app.runtime;

import config.ConfigProvider;
import inject.MigrationProvider;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;

public final class GmmPickerProvider implements MigrationProvider {
    public final ConfigProvider threadPoolProvider;

    public GmmPickerProvider(ConfigProvider threadPoolProvider) {
        this.threadPoolProvider = threadPoolProvider;
    }

    @Override
    public final Object get() {
        ExecutorLookup lookup = (ExecutorLookup) threadPoolProvider.get();
        return ((ExecutorRegistry) lookup).get(ThreadExecutors.GMM_PICKER);
    }
}
