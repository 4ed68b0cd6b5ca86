package app.render;

import frames.FrameClock;
import labels.RenderHost;

/**
 * What a renderable draws in (a ServiceHolder's secondary): the render host it invalidates, the
 * frame clock, and the Viewport its polylines are laid out in.
 */
public final class RenderEnvironment implements map.render.CameraAnimator {
    /** Never a built renderable: buildRenderable's callers get null in its place. */
    public static final Object EMPTY = new Object();

    public final RenderHost host;
    public final FrameClock frameClock;
    public Viewport viewport;
    /** The map edition the labeler's config is built from (SharedLabelerJni) and its labels' typeface choice (IconLabeler). */
    public int zoomLevel;
    public boolean compact, highlight, showOverlay, typefaceFlag;

    public RenderEnvironment(RenderHost host, FrameClock frameClock) {
        this.host = host;
        this.frameClock = frameClock;
    }

    /** Whether the label pick pools keep no cache (labels.LabelManager). */
    public boolean cacheDisabled;
    /** The labeler's environment config (labels.MapRendererController posts it to its engine as task 17). */
    public Object config;
}
