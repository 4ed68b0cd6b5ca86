package app.config;

/** Provides one dependency of a component on each call of get(). */
public interface ConfigProvider {
    Object get();
}
