package app.mapinfo;

/**
 * The map's static data. AppState reads mapData only to load this class before it is built; the
 * tree writes no value into it.
 */
public final class MapInfo {
    public static Object mapData;

    private MapInfo() {
    }
}
