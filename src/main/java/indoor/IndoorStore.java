package indoor;

import app.level.Building;
import app.level.Level2;

import cache.KeyedCache;

import java.util.concurrent.CopyOnWriteArrayList;

import tilecache.IndexHolder;

/**
 * The indoor state the tile cache and tile source share: the buildings placed on the map, the
 * active (focused) building and, per building footprint, the index of its selected level.
 */
public final class IndoorStore {
    /** Footprint id -> IndexHolder of the level the user selected. */
    public final KeyedCache cache = new KeyedCache();
    /** The buildings' placements (app.level.Placement), iterated as snapshots. */
    public final CopyOnWriteArrayList placements = new CopyOnWriteArrayList();
    public Building activeBuilding;

    /**
     * The building's shown level: the one selected for its footprint, else its default level
     * (levelAt(flags), as the tile source reads it); null when that index has no level, or for no building.
     */
    public Level2 get(Building building) {
        // No building (the focus cleared) has no level.
        if (building == null) {
            return null;
        }
        IndexHolder selected = (IndexHolder) cache.get(building.footprint);
        return building.levelAt(selected != null ? selected.index : building.flags);
    }
}
