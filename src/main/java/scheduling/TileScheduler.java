package scheduling;

/**
 * The scheduler a tile layer is handed (TileLayer.scheduler): only its type is named, and none of
 * its members is called.
 */
public interface TileScheduler {
}
