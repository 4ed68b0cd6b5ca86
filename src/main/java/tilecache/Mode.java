package tilecache;

import indoor.IndoorStore;

/**
 * TileCache2's listener: the indoor overlay, which applies the indoor state (buildings, focus and
 * their levels) whenever it changes.
 */
public interface Mode {
    void applyIndoorState(IndoorStore store);
}
