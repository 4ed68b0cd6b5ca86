package wiring;

import ci.Wrapper;

import config.ConfigProvider;

/**
 * The navigation module as the environment's wiring makes it (EnvironmentWiring:
 * {@code new NavigationModule(serviceInput, routeComponentProvider, navigationInput, requesterHandle,
 * primaryModule, secondaryModule, switchingSource)}): the running service's handle, the route
 * components' factory (app.dispatch2.ComponentProvider kind 0), the notification channels and
 * their id fallback, the Application's provider and two inputs the tree does not type.
 */
public final class NavigationModule implements ConfigProvider {
    public final ConfigProvider serviceInput;
    public final ConfigProvider routeComponents;
    public final ConfigProvider navigationInput;
    public final Wrapper service;
    public final ConfigProvider channels;
    public final ConfigProvider channelIds;
    public final ConfigProvider application;

    public NavigationModule(ConfigProvider serviceInput, ConfigProvider routeComponents, ConfigProvider navigationInput,
            Wrapper service, ConfigProvider channels, ConfigProvider channelIds, ConfigProvider application) {
        this.serviceInput = serviceInput;
        this.routeComponents = routeComponents;
        this.navigationInput = navigationInput;
        this.service = service;
        this.channels = channels;
        this.channelIds = channelIds;
        this.application = application;
    }

    /**
     * The module's product is not given by the tree: its one reader, the service session's provider
     * (extras.ServiceSessionProvider), only passes this provider on.
     */
    @Override
    public final Object get() {
        throw new AssertionError("NavigationModule");
    }
}
