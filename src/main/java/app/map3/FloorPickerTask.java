/*
 * Runnable posted to the floor picker that does one of two jobs, chosen by kind: 0 scrolls the
 * list to the selected row, and any other value re-reads the active building from the tile cache
 * and rebinds the picker to it.
 */
package app.map3;

import app.channel.TaggedDispatcher;
import app.delegate2.IndoorLevelResolver;
import app.level.Building;
import logging.Distance2;
import tilecache.TileCache2;

public final class FloorPickerTask implements Runnable {
    public final int kind;

    public FloorPickerTask(FloorPickerView floorPickerView, int i) {
        this.kind = i;
        this.floorPicker = floorPickerView;
    }

    public final FloorPickerView floorPicker;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FloorPickerView picker = this.floorPicker;
                int position = picker.selectedPosition;
                // -1 means no row is selected, so nothing is scrolled.
                if (position != -1) {
                    picker.smoothScrollToPosition(position);
                    return;
                }
                return;
            default:
                FloorPickerView picker2 = this.floorPicker;
                IndoorLevelResolver controller = picker2.controller;
                if (controller != null) {
                    TileCache2 tileCache = (TileCache2) controller.delegate;
                    Building building;
                    // The active building is read under the cache's lock, the same monitor
                    // selectPosition holds when it asks the loader for data.
                    synchronized (tileCache) {
                        building = tileCache.store.activeBuilding;
                    }
                    TaggedDispatcher level = building != null ? new TaggedDispatcher(building) : null;
                    // With no building the picker is bound with null and index -1, which unbinds
                    // it and fades it out if it is visible.
                    int position2 = level != null ? controller.resolveIndex(level) : -1;
                    Distance2.isLoggable(3, "INDOOR");
                    picker2.bindLevel(level, position2);
                    return;
                }
                return;
        }
    }
}
