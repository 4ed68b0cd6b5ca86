package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer. Client-injected overlays (polygons, polylines) drawn with the map, below the buildings. */
public enum bw_2 implements ae_2 {
    CLIENT_INJECTED_DRAW_ORDER(RenderContext.WORLD, 100);

    private final RenderContext context;
    private final int order;

    bw_2(RenderContext context, int order) {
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
