package routing;

import app.proto13.ConfigMessage;

/** The settings a route was fetched with: its config message and its reroute mode code. */
public final class Settings2 {
    public final ConfigMessage config;
    /** A ProblemCategory code; unknown codes count as REROUTE_TYPE_BETTER_ETA. */
    public final int mode;

    public Settings2(ConfigMessage config, int mode) {
        this.config = config;
        this.mode = mode;
    }
}
