package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer. The navigation route's "magic carpet" highlight laid on the roads. */
public enum ca_2 implements ae_2 {
    MAGIC_CARPET(RenderContext.OVERLAY, 0);

    private final RenderContext context;
    private final int order;

    ca_2(RenderContext context, int order) {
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
