package app.render;

import nav.events.TileUpdateListener;

/**
 * Where a nav.events.EventDispatcher's queue listens for bus updates (its one user registers the
 * queue's tile-update listener on it); no implementation is given by the tree.
 */
public interface EventSource {
    void addListener(TileUpdateListener listener);
}
