package app.mapdata;

/** The map data settings RouteRequestFactory reads: whether visual-element logging is on. */
public final class MapDataConfig {
    public final boolean enabled;

    public MapDataConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
