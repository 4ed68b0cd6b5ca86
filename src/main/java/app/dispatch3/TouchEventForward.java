package app.dispatch3;

import app.render.AsyncRenderTask;

import java.util.function.Consumer;

import map.render.TouchType;

/**
 * Forwards each touch type it accepts to a picked layer's onEvent: kind 11 of the merged
 * ActionConsumer (created by geo.gesture.PickDispatcher for a picked Segment, carried by
 * app.overlay4.Snapshot), moved here under the kind-switched rule.
 */
public final class TouchEventForward implements Consumer {
    public final Object target;

    public TouchEventForward(final Object target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
                ((AsyncRenderTask)this.target).onEvent((TouchType)o);
    }
}
