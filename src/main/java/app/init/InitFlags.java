package app.init;

/** Process-wide start-up flags. */
public final class InitFlags {
    // Set once the map's start-up task has run.
    public static volatile boolean initialized;

    private InitFlags() {
    }
}
