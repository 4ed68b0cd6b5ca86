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
     * The module's product is the navigation notification service (s10.NotificationService, as the tree's
     * ModuleFactory kind 2 makes it): the route components' EnvironmentFactory, the running service, and the
     * navigator (navigationInput) whose events it shows, and the start's mid-trip alert slot (its environment builder's). Its reader, the service session's provider
     * (extras.ServiceSessionProvider), has it show them in the session's suggestion slot.
     */
    @Override
    public final Object get() {
        return new s10.NotificationService(((app.dispatch2.ComponentProvider) routeComponents).buildEnvironmentFactory(),
                (android.app.Service) service.value, (app.guidance2.Mode) navigationInput.get(),
                registry.EnvironmentRegistry.builder == null ? null : registry.EnvironmentRegistry.builder.alertSlot);
    }
}
