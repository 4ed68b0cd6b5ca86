package app.common;

import threading.ThreadExecutors;

import java.util.concurrent.Executor;

/** Makes the executor bindings the navigation map's event registrations run on. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static ExecutorBinding create(ThreadExecutors thread, Executor executor) {
        return new ExecutorBinding(thread, executor);
    }
}
