package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: the 3D building tiles' drawables, over the base map's features. */
public enum BuildingKind implements ae_2 {
    BUILDING(RenderContext.WORLD, 150);

    private final RenderContext context;
    private final int order;

    BuildingKind(RenderContext context, int order) {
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
