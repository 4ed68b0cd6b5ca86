package config;

/**
 * A dependency handed out lazily: get() makes it on the first call and returns that same instance
 * on every later call. It is also each of the components' other lazy types, so one lazy value can
 * be handed to any of them.
 */
public interface ClientConfig extends app.config.ClientConfig, app.client.ClientConfig, ai.ClientConfig,
        app.lazy.ClientConfig, app.inject.ClientConfig, deferred.ClientConfig, inject.ClientConfig,
        lazy.ClientConfig, app.clientconfig.ClientConfig, ConfigProvider,
        app.dispatch4.ClientConfig {
    @Override
    Object get();

    @Override
    default Object value() {
        return get();
    }
}
