package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer: an indoor tile's areas and lines, over the building they are in. */
public enum Result implements ae_2 {
    INDOOR(RenderContext.WORLD, 160),
    INDOOR_LINES(RenderContext.WORLD, 161);

    private final RenderContext context;
    private final int order;

    Result(RenderContext context, int order) {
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
