package app.render;

import java.util.HashSet;

import logging.NativeLoader;

import map.render.MapEngine;
import map.render.RenderHost;

/**
 * The registry a map's surfaces and item groups are drawn through: the MapEngine a surface attaches to
 * (RenderSurfaceBase) and the RenderHost that a map.adapter.ListenerGroup starts, stops and clears its items on
 * (map.adapter.ActionConsumer). It holds the group items that are active, and the segments attached to it: a
 * segment is held from its attach until its detach; released, it is destroyed and attached no more. What the
 * renderer draws for a segment is not given (RenderLifecycleTask is out).
 */
public abstract class LayerRegistry implements MapEngine, RenderHost {
    public static final NativeLoader loader = NativeLoader.forName(LayerRegistry.class.getName());

    /** The started group items; changed under its own lock. */
    public final HashSet activeItems = new HashSet();
    /** The segments attached (not detached or released); changed under its own lock. */
    public final HashSet segments = new HashSet();

    public void attachSegment(Segment segment) {
        boolean destroyed;
        synchronized (segment) {
            destroyed = segment.destroyed;
        }
        if (!destroyed) {
            synchronized (segments) {
                segments.add(segment);
            }
        }
    }

    public void detachSegment(Segment segment) {
        synchronized (segments) {
            segments.remove(segment);
        }
    }

    public void releaseSegment(Segment segment) {
        synchronized (segment) {
            segment.destroyed = true;
        }
        detachSegment(segment);
    }
}
