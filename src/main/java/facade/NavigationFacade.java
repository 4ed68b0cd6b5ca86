package facade;

import config.ConfigProvider;

/**
 * The navigation facade as the environment's wiring makes it (EnvironmentWiring, lazily:
 * {@code new NavigationFacade(configFactory, moduleValueProvider, facadeInputProvider, 23)}): the
 * application module, the notification publisher's provider and the locale state's provider,
 * kind 23. It travels through cronet.CronetProviderFactory's module-provider slots into
 * app.dispatch2.DispatchModule (app.runtime.MultiplexProvider kind 6).
 */
public final class NavigationFacade implements ConfigProvider {
    public final ConfigProvider application;
    public final ci.g_2 notificationPublisher;
    public final ConfigProvider localeState;
    public final int kind;

    public NavigationFacade(ConfigProvider application, ci.g_2 notificationPublisher, ConfigProvider localeState, int kind) {
        this.application = application;
        this.notificationPublisher = notificationPublisher;
        this.localeState = localeState;
        this.kind = kind;
    }

    /**
     * The products of this provider's kinds (EnvironmentWiring makes kind 23) are not given by the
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
