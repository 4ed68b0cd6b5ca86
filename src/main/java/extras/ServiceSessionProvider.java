package extras;

import config.ConfigProvider;

/**
 * The navigation service's session provider as the environment's wiring makes it, kind 0
 * (EnvironmentWiring's {@code component}: {@code new ExtraData(routeSource, extraDataSource,
 * extraDataInput, sharedArgument, services, navigationModule, switchingSource, extraDataOptions, 0)};
 * its own name here because extras.ExtraData is the interface that NavigationSignalHub and
 * PickDispatcher implement). The bus, the session's executor, the foreground service controller
 * (services), the navigation module and the Application's provider are among its inputs.
 */
public final class ServiceSessionProvider implements ConfigProvider {
    public final ConfigProvider bus;
    public final ConfigProvider source;
    public final ConfigProvider input;
    public final ConfigProvider executor;
    public final ConfigProvider services;
    public final ConfigProvider navigationModule;
    public final ConfigProvider application;
    public final ConfigProvider options;
    public final int kind;

    public ServiceSessionProvider(ConfigProvider bus, ConfigProvider source, ConfigProvider input, ConfigProvider executor,
            ConfigProvider services, ConfigProvider navigationModule, ConfigProvider application, ConfigProvider options, int kind) {
        this.bus = bus;
        this.source = source;
        this.input = input;
        this.executor = executor;
        this.services = services;
        this.navigationModule = navigationModule;
        this.application = application;
        this.options = options;
        this.kind = kind;
    }

    /**
     * Kind 0's product is the service's session, s10.f_2 (NavigationService casts it so), but the
     * tree does not say which of these providers fills which of the session's states (guidance and
     * route states, tracked and observed states, the driving toggle): not built here.
     */
    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new AssertionError(kind);
        }
    }
}
