package tiles;

/** The tile cache service of a map component (see app.map3.ServiceProvider). */
public interface TileCache {
}
