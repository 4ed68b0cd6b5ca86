package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: the z-sorted tiles' drawables (GlVectorTile's tile type of ordinal 1). */
public enum RenderMode implements ae_2 {
    Z_SORTED(RenderContext.WORLD, 5);

    private final RenderContext context;
    private final int order;

    RenderMode(RenderContext context, int order) {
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
