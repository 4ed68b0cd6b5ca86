package config;

/** The one ConfigSource: its configuration is static, read by the icon renderers through the class. */
public final class ConfigSourceImpl implements ConfigSource {
    /**
     * Nothing in the tree creates or sets the configuration, so its values are not given by the tree: this is
     * the default one (shadow off).
     */
    public static Configuration configuration = new Configuration();
}
