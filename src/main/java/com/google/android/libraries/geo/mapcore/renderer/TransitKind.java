package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: the transit overlay tiles' drawables. */
public enum TransitKind implements ae_2 {
    TRANSIT(RenderContext.WORLD, 90);

    private final RenderContext context;
    private final int order;

    TransitKind(RenderContext context, int order) {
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
