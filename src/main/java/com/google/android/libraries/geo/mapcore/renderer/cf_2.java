package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Draw order of the route polylines, drawn with the map. A polyline style written for one of these
 * kinds carries its order {@link #o}. The tree names the constants but gives no numbers: the
 * orders follow the order the constants are first seen in (assumed).
 */
public enum cf_2 implements ae_2 {
    POLYLINE_OVERLAY(0),
    POLYLINE_DEACTIVATED(1),
    POLYLINE_BACKGROUND_LEGACY_CONSUMED(2),
    POLYLINE_LEGACY_CONSUMED(3);

    /** The draw order within the world context. */
    public final int o;

    cf_2(int order) {
        this.o = order;
    }

    @Override
    public RenderContext renderContext() {
        return RenderContext.WORLD;
    }

    @Override
    public int drawOrder() {
        return o;
    }

    @Override
    public int priority() {
        return ordinal();
    }
}
