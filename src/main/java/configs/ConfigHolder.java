package configs;

import navroute.NavConfig;

/** Holds the decorations' config (null: NavConfig.DEFAULT). */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public volatile NavConfig config;
}
