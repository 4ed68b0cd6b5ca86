package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Draw order of the indoor map layers, drawn with the map. The tree names the constant but gives
 * no number: the order is assumed.
 */
public enum bx_2 implements ae_2 {
    INDOOR_LINES(RenderContext.WORLD, 40),
    /** An indoor tile's areas (GlVectorTile's Result.INDOOR), under its lines. */
    INDOOR(RenderContext.WORLD, 39);

    private final RenderContext context;
    private final int order;

    bx_2(RenderContext context, int order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public RenderContext renderContext() {
        return context;
    }

    @Override
    public int drawOrder() {
        return order;
    }

    @Override
    public int priority() {
        return ordinal();
    }
}
