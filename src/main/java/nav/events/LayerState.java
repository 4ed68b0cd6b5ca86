package nav.events;

import app.messages4.Anchor;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * One layer's entry in EventDispatcher.listeners, made by ResultTileJob.start from its TileSpec: the
 * filter that resolves the layer each frame, its policy, limit and options, and what the last
 * handled frame left (the point, with hasLastPoint, and the anchor) for the next frame's context.
 * attached says whether the layer is on the event bus (TileUpdateListener adds it on its first
 * handled frame and removes it on the first unhandled one).
 */
public final class LayerState {
    public final EventHandler filter;
    public final LogTag policy;
    public final int limit;
    /** Copied in, as TileSlot copies its bounds; valid only while hasLastPoint is set. */
    public final n0_2 lastPoint = new n0_2(0);
    public boolean hasLastPoint;
    public Anchor anchor;
    /** The spec's options, as the list type EventContext takes. */
    public final collect.DefaultState params;
    public boolean attached = false;

    public LayerState(EventHandler filter, LogTag policy, int limit, n0_2 point, Anchor anchor,
            collect.DefaultState options) {
        this.filter = filter;
        this.policy = policy;
        this.limit = limit;
        if (point != null) {
            this.lastPoint.B(point);
            this.hasLastPoint = true;
        }
        this.anchor = anchor;
        this.params = collect.DefaultState.of(options.toArray());
    }
}
