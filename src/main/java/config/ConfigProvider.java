package config;

/** Provides one dependency of a component on each call of get(). */
public interface ConfigProvider extends app.util7.Provider {
    Object get();
}
