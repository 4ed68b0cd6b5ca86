package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The render pass an entity draws in. A tile's render passes (GlVectorTile.setRenderPasses) are a
 * set of these as bits, each pass's bit {@code 1 << (ordinal + 1)}; the value 1 is the unrestricted
 * set, every pass on.
 */
public enum RenderPass {
    BASE_PASS,
    BUILDING_PASS,
    INDOOR_PASS;
}
