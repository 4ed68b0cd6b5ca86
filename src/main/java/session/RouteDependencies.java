package session;

/** What the trip-update builder needs from the navigation environment. */
public final class RouteDependencies {
    public final Environment environment;

    public RouteDependencies(Environment environment) {
        this.environment = environment;
    }

    /** The environment's config provider (a config.ConfigProvider of the handle provider). */
    public static final class Environment {
        public final Object configProvider;

        public Environment(Object configProvider) {
            this.configProvider = configProvider;
        }
    }
}
