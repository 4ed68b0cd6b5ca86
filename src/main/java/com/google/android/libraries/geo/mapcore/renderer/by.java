package com.google.android.libraries.geo.mapcore.renderer;

/** Draw order of one kind of layer. Client-injected overlays drawn on top of the 3D buildings. */
public enum by implements ae_2 {
    INJECTED_OVER_BUILDINGS_DRAW_ORDER(RenderContext.WORLD, 200);

    private final RenderContext context;
    private final int order;

    by(RenderContext context, int order) {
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
