package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer. The map's placed labels, drawn on the screen (order assumed: not given by the tree). */
public enum bz_2 implements ae_2 {
    LABELS(RenderContext.SCREEN, 0);

    private final RenderContext context;
    private final int order;

    bz_2(RenderContext context, int order) {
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
