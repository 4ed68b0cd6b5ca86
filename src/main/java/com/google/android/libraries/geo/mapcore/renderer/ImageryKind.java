package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: a raster tile's image (GlVectorTile.setRasterData), under every vector feature. */
public enum ImageryKind implements ae_2 {
    IMAGERY(RenderContext.WORLD, 1);

    private final RenderContext context;
    private final int order;

    ImageryKind(RenderContext context, int order) {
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
