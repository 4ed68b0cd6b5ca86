package scheduling;

/**
 * The scheduler a tile layer is handed (TileLayer.scheduler): the first commit names its type only, and calls none of
 * its members.
 */
public interface TileScheduler {
}
