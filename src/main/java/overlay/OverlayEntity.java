/*
 * Bundles a route request with its session, gesture listener and labeler factory, and keeps one
 * open flag for the GestureHost contract. open() sets the flag; close() and reset() both clear it.
 */
package overlay;

import app.messages4.RouteRequest2;

import labeling.adapter.LabelerFactory;

import linestyle.LongValue;

import widget.GestureHost;
import widget.GestureListener;
import widget.TokenSession;

/** A route point's request drawn as an overlay in its session's encoding (app.route3.RenderQueue with forceRefresh): shown while open. */
public final class OverlayEntity implements GestureHost {
    public final RouteRequest2 request;
    public final TokenSession session;
    public final GestureListener listener;
    public final LabelerFactory labelerFactory;
    /**
     * open starts false, so a new entity counts as closed until open() is called.
     */
    public boolean open;

    public OverlayEntity(RouteRequest2 request, TokenSession session, GestureListener listener, LabelerFactory labelerFactory) {
        this.request = request;
        this.session = session;
        this.listener = listener;
        this.labelerFactory = labelerFactory;
    }

    @Override public void open() { open = true; }
    @Override public void close() { open = false; }
    @Override public GestureListener getListener() { return listener; }
    @Override public void reset() { open = false; }
    /**
     * This host has no state to report: any caller asking for it gets
     * UnsupportedOperationException, never a LongValue.
     */
    @Override public LongValue getState() { throw new UnsupportedOperationException(); }
}
