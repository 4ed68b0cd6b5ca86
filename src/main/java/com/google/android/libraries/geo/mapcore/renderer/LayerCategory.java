package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: the vector tile's drawables by the tile type's category (GlVectorTile.resolveCategory): uncategorized base-map features first, then the layers drawn over them. */
public enum LayerCategory implements ae_2 {
    UNCATEGORIZED(RenderContext.WORLD, 10),
    AREA_HIGHLIGHT(RenderContext.WORLD, 20),
    MAJOR_EVENT(RenderContext.WORLD, 30),
    SEARCH_RESULTS(RenderContext.WORLD, 40),
    COVID19(RenderContext.WORLD, 50),
    AIR_QUALITY_HEATMAP(RenderContext.WORLD, 60),
    CRISIS_WILDFIRES(RenderContext.WORLD, 70);

    private final RenderContext context;
    private final int order;

    LayerCategory(RenderContext context, int order) {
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
