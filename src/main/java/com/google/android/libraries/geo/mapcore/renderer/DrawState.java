package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

/**
 * What a run of tile entities draws with: the GL state, the tile program and its matrix uniform,
 * the unit-square vertex buffer (four vertices of two floats, drawn as a triangle strip), and
 * scratch space reused for every tile.
 */
public final class DrawState {
    public final GlState glState;
    public final int program;
    public final int vertexBuffer;
    public final int matrixLocation;
    /** Scratch model matrix, rewritten for each tile. */
    public final float[] modelMatrix = new float[16];
    /** Scratch space of eight floats for unprojecting the screen centre. */
    public final float[] projectionMatrix = new float[8];
    /** Scratch ground point under the screen centre. */
    public final MercatorPoint origin = new MercatorPoint(0, 0);

    public DrawState(GlState glState, int program, int vertexBuffer, int matrixLocation) {
        this.glState = glState;
        this.program = program;
        this.vertexBuffer = vertexBuffer;
        this.matrixLocation = matrixLocation;
    }

    /**
     * The stencil reference of a tile, in the bits of mask 0xF8: the parities of its column and
     * row and the low three bits of its zoom, so that neighbouring tiles and tiles of nearby zooms
     * get different references.
     */
    public static int sortKey(int tileX, int tileY, int zoom) {
        return ((tileX & 1) | ((tileY & 1) << 1) | ((zoom & 7) << 2)) << 3;
    }
}
