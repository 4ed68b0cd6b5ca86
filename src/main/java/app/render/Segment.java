package app.render;

/**
 * A drawn part of a map overlay (a route overlay's polyline: a ListenerGroup's secondary item) that a
 * LayerRegistry attaches, detaches and at last releases.
 */
public class Segment {
    /** Set by the registry's release; a released segment is not attached again. */
    public boolean destroyed;
}
