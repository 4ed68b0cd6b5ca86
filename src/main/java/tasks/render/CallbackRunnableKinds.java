/*
 * Dispatches one listener event by a kind that the chosen constructor fixes. Each constructor
 * stores its two objects in the untyped payload and target fields, and onEvent casts them back
 * according to the kind. The roles are not uniform: kind 0 keeps the encoder as payload and the
 * map state as target, kind 2 keeps the view controller and the session, and kind 3 keeps the
 * frame clock and the label provider.
 */
package tasks.render;

import app.listener.ListenerRegistration;

import app.map2.MapState;

import navigation.NavigationSession;

import app.callout.TripLabelProvider;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import frames.FrameClock;
import clock.HoverEvent;
import clock.Update;

import encoding.EncoderBuilder;

import handles.OverlayHandle;

import maps.render.MapViewController;

import tiles.TileKey;

import trip.TripStateProvider;

/**
 * CallbackRunnable's kinds 0 (a map state's hover on the encoder's frame clock), 2 (an overlay handle
 * released when its tile's registration ends) and 3 (a trip label's state posted on a frame clock): their
 * makers (MapTaskRunnable and others) are out, and Snapshot.key, TripLabelProvider.tripState,
 * NavigationSession.handlesByKey and EncoderBuilder.adapter are not given. Out of the build.
 */
public final class CallbackRunnableKinds {
    /**
     * Set only by the constructors, always to 0, 2 or 3, and it selects which casts onEvent
     * applies.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public CallbackRunnableKinds(NavigationSession session, MapViewController payload) {
        this.kind = 2;
        this.payload = payload;
        this.target = session;
    }

    public CallbackRunnableKinds(EncoderBuilder target, n0_2 mercator, MapState request) {
        this.kind = 0;
        // The encoder goes into payload and the map state into target, the reverse of the
        // parameter names.
        this.payload = target;
        this.target = request;
    }

    public CallbackRunnableKinds(FrameClock payload, TripLabelProvider receiver) {
        this.kind = 3;
        this.payload = payload;
        this.target = receiver;
    }

    public final void onEvent(ListenerRegistration registration) {
        // Each instance matches exactly one case. Case 0 is last, so it needs no return.
        switch (this.kind) {
            case 3: {
                final h0_2 latLng = registration.target.style;
                if (latLng != null) {
                    n0_2.E(latLng);
                }
                else {
                    // A registration with no style falls back to coordinates 0.0, 0.0.
                    n0_2.C(0.0, 0.0);
                }
                final TripLabelProvider tripLabelProvider = (TripLabelProvider) this.target;
                final FrameClock frameClock = (FrameClock) this.payload;
                final TripStateProvider tripState = tripLabelProvider.tripState;
                frameClock.post(new Update(tripState));
                return;
            }
            case 2: {
                final NavigationSession navigationSession = (NavigationSession)this.target;
                final TileKey key = registration.target.key;
                OverlayHandle value = null;
                // With no tile key the lookup is skipped, value stays null, and nothing is
                // released.
                if (key != null) {
                    value = (OverlayHandle) navigationSession.handlesByKey.get(key);
                }
                if (value != null) {
                    // The entry is removed before the release, so a later event with the same key
                    // finds nothing and cannot release the handle twice.
                    navigationSession.handlesByKey.remove(key);
                    ((MapViewController)this.payload).release(value);
                }
                return;
            }
            case 0: {
                final MapState mapState = (MapState)this.target;
                final HoverEvent hoverEvent = new HoverEvent(mapState);
                final EncoderBuilder c = (EncoderBuilder)this.payload;
                ((FrameClock) ((ItemAdapter) c.adapter).frameClock).dispatch(hoverEvent);
            }
        }
    }
}
