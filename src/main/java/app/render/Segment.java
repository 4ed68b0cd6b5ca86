package app.render;

/**
 * A drawn part of a map overlay (a route overlay's polyline: a ListenerGroup's secondary item) that a
 * LayerRegistry attaches, detaches and at last releases; released, it is destroyed (its queued work is dropped)
 * and attached no more.
 */
public abstract class Segment extends AsyncRenderTask {
    public Segment(RenderTaskQueue handler) {
        super(handler);
    }
}
