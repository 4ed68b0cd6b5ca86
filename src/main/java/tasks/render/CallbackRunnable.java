package tasks.render;

import app.listener.ListenerRegistration;
import app.listener.Listener;

import app.map2.MapState;

import app.navigation.decor.DecorationController;
import navigation.NavigationSession;

import app.render.AsyncRenderTask;

import app.callout.TripLabelProvider;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Objects;

import frames.FrameClock;
import clock.HoverEvent;
import clock.Update;

import encoding.EncoderBuilder;

import events.DispatchEvent;

import handles.OverlayHandle;

import maps.render.MapViewController;

import map.render.InputListener;
import map.render.RenderableLayer;

import registry.ListenerRegistry;

import targets.EndpointTarget;

import tiles.TileKey;

import trip.NavEntityBase;
import trip.TripStateProvider;

/**
 * One callback object serving four uses. kind is fixed by the constructor used, and each branch
 * casts payload and target to the types that constructor stored.
 */
public final class CallbackRunnable implements Listener, InputListener {
    public final int kind;
    public final Object payload;
    public final Object target;
    
    public CallbackRunnable(NavigationSession session, MapViewController payload) {
        this.kind = 2;
        this.payload = payload;
        this.target = session;
    }
    
    public CallbackRunnable(DecorationController receiver, NavEntityBase payload) {
        this.kind = 1;
        this.payload = payload;
        // A null receiver fails here, at construction, not later when the callback fires.
        Objects.requireNonNull(receiver);
        this.target = receiver;
    }
    
    public CallbackRunnable(EncoderBuilder target, n0_2 mercator, MapState request) {
        this.kind = 0;
        this.payload = target;
        this.target = request;
    }
    
    public CallbackRunnable(FrameClock payload, TripLabelProvider receiver) {
        this.kind = 3;
        this.payload = payload;
        this.target = receiver;
    }
    
    /**
     * Any task that is not a RenderableLayer fails the cast with ClassCastException.
     */
    @Override
    public void onInput(final AsyncRenderTask task) { // Join: accept(AsyncRenderTask) -> InputListener.onInput, the interface's one method
        final RenderableLayer renderableLayer = (RenderableLayer)task;
    }
    
    @Override
    public final void onEvent(ListenerRegistration registration) { // Join: onRegistered -> Listener.onEvent(ListenerRegistration), the interface's one method
        switch (this.kind) {
            case 3: {
                // With no location, the call is made with 0.0, 0.0 instead.
                final h0_2 latLng = registration.target.style; // Join: Snapshot.location -> style, the first-commit Snapshot's one h0_2 (as StyledLengthLabelPresenter reads it)
                if (latLng != null) {
                    n0_2.E(latLng);
                }
                else {
                    n0_2.C(0.0, 0.0);
                }
                final TripLabelProvider tripLabelProvider = (TripLabelProvider) this.target;
                final FrameClock frameClock = (FrameClock) this.payload;
                final TripStateProvider tripState = tripLabelProvider.tripState;
                // Sends the label provider's current trip state to the frame clock.
                frameClock.post(new Update(tripState));
                return;
            }
            case 2: {
                final NavigationSession navigationSession = (NavigationSession)this.target;
                final TileKey key = registration.target.key;
                OverlayHandle value = null;
                // A null key skips the lookup. The handle is removed before it is released, so a
                // repeated callback for the same key finds nothing and releases nothing.
                if (key != null) {
                    value = (OverlayHandle) navigationSession.handlesByKey.get(key);
                }
                if (value != null) {
                    navigationSession.handlesByKey.remove(key);
                    ((MapViewController)this.payload).release(value);
                }
                return;
            }
            case 1: {
                final NavEntityBase pushMessage = (NavEntityBase)this.payload;
                final DispatchEvent event = new DispatchEvent(new EndpointTarget(5, pushMessage));
                ((ListenerRegistry)((DecorationController)this.target).listenerRegistry).post(event);
                return;
            }
            case 0: {
                final MapState mapState = (MapState)this.target;
                // The hover for this request goes to the frame clock of the encoder's adapter.
                final HoverEvent hoverEvent = new HoverEvent(mapState);
                final EncoderBuilder c = (EncoderBuilder)this.payload;
                ((FrameClock) ((ItemAdapter) c.adapter).frameClock).dispatch(hoverEvent);
            }
        }
    }
    
    /**
     * Valid only on instances built with the DecorationController constructor. For any other kind,
     * the payload or target cast fails.
     */
    @Override
    public void onEvent(final Object o) { // Join: handle -> InputListener.onEvent(Object), the interface's one (Object) method; accept was joined to its other one, onInput
        final RenderableLayer renderableLayer = (RenderableLayer)o;
        final DispatchEvent event = new DispatchEvent(new EndpointTarget(5, (NavEntityBase)this.payload));
        ((ListenerRegistry)((DecorationController)this.target).listenerRegistry).post(event);
    }
}
