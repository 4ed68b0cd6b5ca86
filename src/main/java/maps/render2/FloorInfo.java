package maps.render2;

import app.level.Level2;

/** One floor of a building, as shown by the floor picker. */
public final class FloorInfo {
    public final Level2 level;

    public FloorInfo(Level2 level) {
        this.level = level;
    }
}
