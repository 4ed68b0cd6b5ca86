package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The tile stencil layer: each held tile's TileEntity marks its tile's pixels in the stencil
 * (its sort key as the reference) before the map's layers of the WORLD pass draw over them.
 */
public enum StencilKind implements ae_2 {
    TILE_STENCIL(RenderContext.WORLD, 0);

    private final RenderContext context;
    private final int order;

    StencilKind(RenderContext context, int order) {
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
