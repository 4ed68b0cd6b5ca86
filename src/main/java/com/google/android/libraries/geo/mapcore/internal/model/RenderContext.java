package com.google.android.libraries.geo.mapcore.internal.model;

import app.level.LevelId;

import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A tile's coordinates under the names the drawing code reads: zoom, column x (tileX) and row y
 * (tileY), the indoor level, and the world position of its minimum corner (originX, originY).
 * Tile-local coordinates become world coordinates by shifting them by coordinateShift and adding
 * the origin; tiles here keep them in world units, so the shift is 0.
 */
public abstract class RenderContext {
    public final int zoom;
    public final int zoomLevel;
    public final int x;
    public final int y;
    public final int tileX;
    public final int tileY;
    public final LevelId indoorLevel;
    public final int originX;
    public final int originY;
    public final int coordinateShift;

    protected RenderContext(int zoom, int x, int y, LevelId indoorLevel, int originX, int originY) {
        this.zoom = zoom;
        this.zoomLevel = zoom;
        this.x = x;
        this.y = y;
        this.tileX = x;
        this.tileY = y;
        this.indoorLevel = indoorLevel;
        this.originX = originX;
        this.originY = originY;
        this.coordinateShift = 0;
    }

    /** The tile's square in world coordinates: from its minimum corner, 2^(30 - zoom) units a side. */
    public f_2 getBounds() {
        int size = (1 << 30) >> zoom;
        return new f_2(new n0_2(originX, originY), new n0_2(originX + size, originY + size));
    }
}
