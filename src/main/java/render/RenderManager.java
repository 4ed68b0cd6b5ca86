package render;

import app.core2.TypedWorker;

import encoding.EncoderBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The usage-event controller of one map (app.map3.MapHandle's controller): the events and
 * (event, message) pairs MapHandle queues under this object's lock, the map type it records, and
 * what it was made with (the map's identity and preferences, the "MAPS_API" upload, and its own
 * single-thread executor). flushPending, which would hand the queued events to the upload, is not
 * given by the tree; MapHandle.create, the only code that makes a RenderManager, has no caller in
 * the tree, so nothing reaches it.
 */
public final class RenderManager {
    public final TypedWorker mapInfo;
    public final EncoderBuilder upload;
    public final ExecutorService executor;
    /** The queued usage-event types (events.MapEventType). */
    public final List pendingEvents = new ArrayList();
    /** The queued (event type, message) pairs (EncoderBuilder kind 22). */
    public final List callbacks = new ArrayList();
    public int mapType;

    public RenderManager(TypedWorker mapInfo, EncoderBuilder upload, ExecutorService executor) {
        this.mapInfo = mapInfo;
        this.upload = upload;
        this.executor = executor;
    }

    public void flushPending() {
        throw new AssertionError("not given by the tree: RenderManager.flushPending");
    }
}
