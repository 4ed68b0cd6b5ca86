package app.tasks;

import inject.ClientConfig;

import java.util.concurrent.Callable;

/**
 * Builds a lazy value on the thread it is submitted to: kind 8 of the merged TaskCallable, moved
 * here under the kind-switched rule (its one creator is app.async.SourceSubmitter, for the terms
 * fetch). The value is the lazy dependency's get() (TaskCallable called it build()).
 */
public final class ConfigBuildCallable implements Callable {
    public final Object payload;

    public ConfigBuildCallable(ClientConfig source) {
        this.payload = source;
    }

    @Override
    public final Object call() {
        ClientConfig config = (ClientConfig) payload;
        return config.get();
    }
}
