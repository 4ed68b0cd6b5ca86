package app.playback;

/** What an alert is played for; each mode has its own playback config. */
public enum AlertMode {
    /** Turn-by-turn guidance prompts: the preroll tone leads the prompt by half a second. */
    GUIDANCE(new Config(500L, false)),
    /** Connectivity notices, which are not kept in the prompt cache. */
    CONNECTIVITY(new Config(0L, true));

    /** Playback config of one mode. */
    public static final class Config {
        /** Delay between the preroll tone and the prompt, in milliseconds. */
        public final long prerollDelayMs;
        /** Resolves prompts without the prompt cache. */
        public final boolean bypassCache;

        public Config(long prerollDelayMs, boolean bypassCache) {
            this.prerollDelayMs = prerollDelayMs;
            this.bypassCache = bypassCache;
        }
    }

    public final Config config;

    AlertMode(Config config) {
        this.config = config;
    }
}
