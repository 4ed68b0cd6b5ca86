package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One regional zoom table: the tile set used inside any of {@link #regions} (tiles, each read
 * through {@link RenderContext#getBounds()}). ZoomTableManager.getTileSet takes the first entry
 * whose region holds the point.
 */
public final class ZoomStyleEntry {
    public final TileSet tileSet;
    /** The regions, in the order given. */
    public final ArrayList regions = new ArrayList();

    /**
     * {@code regions} is the rule's style id list: the ids that are tiles become regions. The
     * tree's style id message (app.styling.StyleElement) declares no region fields, so such ids add
     * no region and the rule's table applies nowhere (the type default is used instead).
     */
    public ZoomStyleEntry(TileSet tileSet, List regions) {
        this.tileSet = tileSet;
        for (Object region : regions) {
            if (region instanceof RenderContext) {
                this.regions.add(region);
            }
        }
    }
}
