/*
 * Builds one of several dependencies chosen by kind, from a ConfigProvider and a delegate whose
 * expected type depends on that kind. Kind 0 yields the default thread pool, kind 6 a
 * DispatchRunner over a DispatchModule, and kind 7 a ForegroundServiceCallback. The second
 * constructor fixes the kind at 6. Nothing is cached, so each get() looks up or builds afresh.
 */
package app.runtime;

import app.client.ClientFactory;
import app.dispatch2.ComponentProvider;
import app.dispatch2.DispatchModule;
import app.notification3.ForegroundServiceCallback;
import app.future.ClockSource;
import app.provider2.ServiceFactory;

import cronet.CronetProviderFactory;
import dispatch.DispatchRunner;
import events.EventBus;
import config.ConfigProvider;
import ci.Wrapper;
import config.MigrationProvider;
import app.notify.ModuleProviders;
import services.ServiceModule;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;

public final class MultiplexProvider implements MigrationProvider {
    // Selects which dependency get() builds.
    public final int kind;
    public final ConfigProvider provider;
    public final MigrationProvider delegate;

    public MultiplexProvider(ConfigProvider provider, MigrationProvider delegate, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Kinds 1 to 5 and the default moved to MultiplexProviderKinds: nothing makes them.
        switch (this.kind) {
            case 0:
                // The registry is fetched before create() runs on the delegate, which must be a
                // ClientFactory; create()'s result is discarded.
                ExecutorLookup lookup = (ExecutorLookup) this.provider.get();
                ((ClientFactory) this.delegate).create();
                return (ClockSource) ((ExecutorRegistry) lookup).get(ThreadExecutors.DEFAULT_THREADPOOL);
            case 6:
                CronetProviderFactory cronetProviderFactory = (CronetProviderFactory) this.delegate;
                // Passes the delegate's dependency fields in the order 4, 1, 3, 5, 2, 6, so each
                // call makes a new module and runner.
                return new DispatchRunner(new DispatchModule((ServiceFactory) cronetProviderFactory.dependency4, cronetProviderFactory.dependency1, (ServiceModule) cronetProviderFactory.dependency3, (ModuleProviders) cronetProviderFactory.dependency5, cronetProviderFactory.dependency2, (Wrapper) cronetProviderFactory.dependency6), (EventBus) this.provider.get());
            case 7:
                EventBus eventBus = (EventBus) this.provider.get();
                return new ForegroundServiceCallback(new session.Session(eventBus), (ComponentProvider) this.delegate);
            // Any kind other than 0, 6 and 7 reaches here and throws AssertionError carrying the
            // kind.
            default:
                throw new AssertionError(this.kind);
        }
    }

    public MultiplexProvider(CronetProviderFactory delegate, ConfigProvider provider) {
        this.kind = 6;
        this.delegate = delegate;
        this.provider = provider;
    }
}
