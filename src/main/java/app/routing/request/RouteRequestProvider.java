package app.routing.request;

import config.ConfigProvider;

/**
 * The twelve dependency providers of a route session's style/config slots, as the environment
 * wiring (EnvironmentWiring) hands them over, position for position; handed on as a provider
 * itself, whose get() builds the StyleConfig over them.
 */
public final class RouteRequestProvider implements ConfigProvider {
    public final ConfigProvider routeSource;
    public final ConfigProvider routeSettings;
    public final ConfigProvider routeInput;
    public final ConfigProvider routeOutput;
    public final ConfigProvider sharedState;
    public final ConfigProvider routeAdapter;
    public final ConfigProvider routeOptions;
    public final ConfigProvider sharedArgument;
    public final ConfigProvider routeArgument;
    public final ConfigProvider routeConfigBinding;
    public final ConfigProvider configAdapter;
    public final ConfigProvider routeVariant;

    public RouteRequestProvider(ConfigProvider routeSource, ConfigProvider routeSettings, ConfigProvider routeInput,
            ConfigProvider routeOutput, ConfigProvider sharedState, ConfigProvider routeAdapter,
            ConfigProvider routeOptions, ConfigProvider sharedArgument, ConfigProvider routeArgument,
            ConfigProvider routeConfigBinding, ConfigProvider configAdapter, ConfigProvider routeVariant) {
        this.routeSource = routeSource;
        this.routeSettings = routeSettings;
        this.routeInput = routeInput;
        this.routeOutput = routeOutput;
        this.sharedState = sharedState;
        this.routeAdapter = routeAdapter;
        this.routeOptions = routeOptions;
        this.sharedArgument = sharedArgument;
        this.routeArgument = routeArgument;
        this.routeConfigBinding = routeConfigBinding;
        this.configAdapter = configAdapter;
        this.routeVariant = routeVariant;
    }

    /** The style/config slots over these providers, in the same order. */
    public StyleConfig createStyleConfig() {
        return new StyleConfig(routeSource, routeSettings, routeInput, routeOutput, sharedState, routeAdapter,
                routeOptions, sharedArgument, routeArgument, routeConfigBinding, configAdapter, routeVariant);
    }

    @Override
    public Object get() {
        return createStyleConfig();
    }
}
