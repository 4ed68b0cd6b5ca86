package app.polyline;

import drawing.RequestContext;

import linestyle.Line3dStyle;

import map.render.RenderContext;

/**
 * Makes the drawn tiles of a polyline request: as shapes, or as one encoded entry in a 3D line
 * style; writeTo adds the source's own data to a render context.
 */
public interface TileSource {
    TileResult createTile(TileRequest request, boolean primary, RequestContext context);

    TileResult createTileEntry(TileRequest request, boolean primary, Line3dStyle style);

    void writeTo(RenderContext context);
}
