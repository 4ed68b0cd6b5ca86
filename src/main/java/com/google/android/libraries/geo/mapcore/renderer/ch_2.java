package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Draw order of the transit layer, drawn with the map. The tree names the constant but gives no
 * number: the order is assumed.
 */
public enum ch_2 implements ae_2 {
    TRANSIT(RenderContext.WORLD, 60);

    private final RenderContext context;
    private final int order;

    ch_2(RenderContext context, int order) {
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
