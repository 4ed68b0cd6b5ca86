package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: the bicycling overlay tiles' drawables. */
public enum OverlayKind implements ae_2 {
    BICYCLING(RenderContext.WORLD, 95);

    private final RenderContext context;
    private final int order;

    OverlayKind(RenderContext context, int order) {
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
