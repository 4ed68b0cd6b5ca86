package map;

/**
 * The map's location settings as the follow controller reads them: the location source set on the
 * map and the default one (the device's own); following is allowed only with the default.
 */
public final class MapConfig {
    public Object locationSource;
    public final Object defaultLocationSource;

    public MapConfig(Object defaultLocationSource) {
        this.defaultLocationSource = defaultLocationSource;
        this.locationSource = defaultLocationSource;
    }
}
