package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Whether labels may be drawn in layers with keyframed transitions (the label renderer's g path):
 * when off, a label's extra content (route notices, turn descriptions) is not built and labels
 * draw as plain quads.
 */
public final class LayeredLabelRenderer {
    private static volatile boolean enabled = true;

    private LayeredLabelRenderer() {}

    /** True when layered labels are drawn. */
    public static boolean a() {
        return enabled;
    }

    /** Switches layered labels on or off (off e.g. on a GL context without the layer program). */
    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
