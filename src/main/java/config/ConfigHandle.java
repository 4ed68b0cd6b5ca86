package config;

/**
 * A handle on a configuration provider (config.suppliers.ChannelFactory hands one, made by of(), to
 * the builder it creates). The tree gives only of(); the handle keeps the provider.
 */
public final class ConfigHandle {
    public final ConfigProvider provider;

    private ConfigHandle(ConfigProvider provider) {
        this.provider = provider;
    }

    public static ConfigHandle of(ConfigProvider provider) {
        return new ConfigHandle(provider);
    }
}
