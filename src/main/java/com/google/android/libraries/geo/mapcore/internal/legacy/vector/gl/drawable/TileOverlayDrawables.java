package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import ac0.SizeCounter;

import app.messages4.Batch;

import com.google.android.libraries.geo.mapcore.renderer.RenderLayers;

import java.util.ArrayList;
import java.util.HashMap;

import tiles.Descriptors;

/**
 * The drawables of a tile's overlays (GlVectorTile, for a tile that carries overlays). Which
 * drawables an overlay feature (a LocationUpdate of the batch) makes is not given: the overlay
 * features' styles are gathered by the tile itself, and nothing more is built from them.
 */
final class TileOverlayDrawables {
    private TileOverlayDrawables() {
    }

    static void build(Batch overlays, Descriptors tile, boolean areasEnabled, boolean buildingsEnabled,
            RenderLayers buildingRenderState, LabelState labelState, ArrayList entities, SizeCounter stats,
            boolean builderOption, HashMap styleMap, tiles.TileStyle renderOptions) {
    }
}
