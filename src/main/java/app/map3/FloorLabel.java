/*
 * List item for a floor; toString gives the level name, or a dash when no entry is held.
 */
package app.map3;

import maps.render2.FloorInfo;

public final class FloorLabel {
    public FloorLabel(FloorInfo levelProto) {
        this.info = levelProto;
    }

    @Override
    public final String toString() {
        FloorInfo floorInfo = this.info;
        return floorInfo == null ? "—" : floorInfo.level.name;
    }

    public final FloorInfo info;
}
