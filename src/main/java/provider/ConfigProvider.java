package provider;

/** A holder of the provider GalnoRelConverter asks for the current navigation flags on each use. */
public final class ConfigProvider {
    public final config.ConfigProvider delegate;

    public ConfigProvider(config.ConfigProvider delegate) {
        this.delegate = delegate;
    }
}
