package map.adapter;

import app.core3.TypedHolder;
import app.map5.MapOverlay;
import app.map5.MapOverlayImpl;
import app.render.AsyncRenderTask;

import map.render.InputListener;
import map.render.OverlayLayer;

/**
 * kind picks the action in onValue. The first constructor takes 0 or 2, and the tag must match
 * first's type: TransformableAreaAdapter for 0, MapOverlayImpl for 2: a tap on the overlay's layer
 * (its InputListener) attaches the overlay to the listener. Kinds 1, 3 and 4 (their
 * constructors) wait in EventHandlerKinds.
 */
public final class EventHandler implements InputListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventHandler(MapOverlay overlay, TypedHolder controller, int tag) {
        kind = tag;
        second = controller;
        this.first = overlay;
    }

    /** A long press on the layer: nothing, as MapsUtils gives. */
    @Override
    public void onInput(AsyncRenderTask task) {
    }

    @Override
    public void onEvent(Object key) {
        switch (kind) {
            case 0 -> {
                OverlayLayer overlay = (OverlayLayer) key;
                ((TypedHolder) second).attach((TransformableAreaAdapter) first);
            }
            case 2 -> {
                OverlayLayer overlay = (OverlayLayer) key;
                ((TypedHolder) second).attach((MapOverlayImpl) first);
            }
            default -> throw new AssertionError(kind); // kinds 1, 3, 4: EventHandlerKinds
        }
    }
}
