package services;

import ci.Wrapper;

import config.ConfigProvider;

/**
 * The navigation service's module as the environment's wiring makes it (EnvironmentWiring:
 * {@code new ServiceModule(requesterHandle, switchingSourceProvider, 0)}): the running service's
 * handle and the Application's provider, kind 0. It travels through cronet.CronetProviderFactory's
 * module-provider slots into app.dispatch2.DispatchModule (app.runtime.MultiplexProvider kind 6).
 */
public final class ServiceModule implements ConfigProvider {
    public final Wrapper service;
    public final ConfigProvider application;
    public final int kind;

    public ServiceModule(Wrapper service, ConfigProvider application, int kind) {
        this.service = service;
        this.application = application;
        this.kind = kind;
    }

    /**
     * The products of this provider's kinds (EnvironmentWiring makes kind 0) are not given by the
     * tree, and nothing calls get(): it only travels through CronetProviderFactory's kind-12 slots.
     */
    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new AssertionError(kind);
        }
    }
}
