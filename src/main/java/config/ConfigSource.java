package config;

/**
 * The source of the static map configuration that the icon renderers read (app.callout.AnchoredIconRenderer,
 * RouteLayer): callers hand one in and read the configuration through its one implementation, ConfigSourceImpl.
 */
public interface ConfigSource {
}
