package maps.render;

import labeling.model.LabelHost;
import labeling.model.LabelKey;

/**
 * A tile layer's render requests: the executor its tiles and labels are drawn on, the frame and
 * request key the tasks sort by, and renderTile / renderLabels / clearTile / submit / currentLabelKey
 * (maps.render.SortedRenderTask, RenderRunnable, MapViewController, app.tiles.EntityCache).
 * app.overlay2.TileBinding pairs a layer with its request. How a request draws is not given by the
 * tree (no implementation of it is in it), so its drawing steps are abstract; only the members
 * listed callers use are declared.
 */
public abstract class TileRequest {
    /**
     * Draws the labels of the tile host for key (RenderRunnable defers this call; its fourth
     * argument is always true there).
     */
    public abstract void renderLabels(LabelHost host, LabelKey key, boolean forced, boolean deferred, boolean sticky);

    /** Whether the request was cancelled (a cleared tile store's bindings are), and whether its tile must be drawn anew. */
    public volatile boolean cancelled;
    public volatile boolean invalid;

    public void cancel() {
        cancelled = true;
    }

    public void invalidate() {
        invalid = true;
    }
}
