package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: a user's map collection's tile (GlVectorTile's tile type of ordinal 11), over the base map. */
public enum MapCollection implements ae_2 {
    MY_MAPS(RenderContext.WORLD, 80);

    private final RenderContext context;
    private final int order;

    MapCollection(RenderContext context, int order) {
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
