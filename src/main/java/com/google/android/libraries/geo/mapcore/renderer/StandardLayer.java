package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of the tile's lines that lie in a magic carpet region: over the magic carpet (ca_2, the OVERLAY pass). */
public enum StandardLayer implements ae_2 {
    ABOVE_MAGIC_CARPET(RenderContext.OVERLAY, 1);

    private final RenderContext context;
    private final int order;

    StandardLayer(RenderContext context, int order) {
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
