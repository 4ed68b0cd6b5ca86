package config;

/**
 * Provides one dependency of a component on each call of get(). It is also the components'
 * providers.ValueProvider (RequestAuthHelper takes ModeComponentProvider's providers as those).
 */
public interface ConfigProvider extends app.util7.Provider, providers.ValueProvider {
    Object get();
}
