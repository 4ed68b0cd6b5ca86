package requests;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;

/**
 * A wait for the zoom tables: a renderer that draws tiles before the style parameters have loaded
 * queues one on ZoomTableManager.pendingRequests, and when the tables are built the manager tells
 * the request's source draw context (onZoomTablesAvailable), which redraws at the right tile zoom.
 */
public final class ZoomTableRequest {
    /** Who waits: the draw context to notify. */
    public final Source source;

    public ZoomTableRequest(DrawContext drawContext) {
        this.source = new Source(drawContext);
    }

    /**
     * Queues a request for {@code drawContext} on {@code manager}, or, when its parameters have
     * already loaded, notifies the draw context at once. Uses the queue's lock, as the manager's
     * drain does, so a request is never left behind after the drain.
     */
    public static void enqueue(ZoomTableManager manager, DrawContext drawContext) {
        synchronized (manager.pendingRequests) {
            if (!manager.parametersLoaded) {
                manager.pendingRequests.add(new ZoomTableRequest(drawContext));
                return;
            }
        }
        drawContext.onZoomTablesAvailable();
    }

    /** The requester: the draw context told when the zoom tables become available. */
    public static final class Source {
        public final DrawContext drawContext;

        public Source(DrawContext drawContext) {
            this.drawContext = drawContext;
        }
    }
}
