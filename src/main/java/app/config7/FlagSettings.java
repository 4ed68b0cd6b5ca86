package app.config7;

/** The navigation map's flags: whether its traffic setting is turned off at start while the satellite layer is on. */
public final class FlagSettings {
    public boolean disableOnSatellite;
}
