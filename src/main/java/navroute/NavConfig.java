package navroute;

/** The decorations' config (configs.ConfigHolder): whether the magic-carpet feature is on and floors are enabled. */
public final class NavConfig {
    public static final NavConfig DEFAULT = new NavConfig(false, false);
    public final boolean enabled;
    public final boolean floorEnabled;

    public NavConfig(boolean enabled, boolean floorEnabled) {
        this.enabled = enabled;
        this.floorEnabled = floorEnabled;
    }
}
