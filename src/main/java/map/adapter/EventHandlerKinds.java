/*
 * Reacts to a map event in one of three ways, chosen by the kind each constructor fixes, with
 * first and second holding the two objects that kind needs. Kind 1 queues a state frame, built
 * from the map state, on the render session's clock. Kind 3 finds parameters waiting in the
 * navigation session for the event's segment and hands them to the map view controller. The
 * default branch, reached by kind 4, marks the layer dirty and queues a trip frame for the
 * directions callback's trip.
 */
package map.adapter;

import app.callout.TripLabelProvider;
import app.core3.TypedHolder;
import app.map2.MapState;
import app.map5.MapOverlay;
import app.map5.MapOverlayImpl;
import app.maps.util.MapsUtils;
import app.navigation.decor.NavigationSession;
import app.render.Segment;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import frames.FrameClock;
import frames.StateFrame;
import frames.TripFrame;

import java.util.concurrent.ConcurrentHashMap;

import map.render.OverlayLayer;
import map.render.ProtoHolder;
import map.render.RenderableLayer;

import maps.render.MapViewController;

import navigation.route.DurationCalculator;

import params.Params;

import routing.RoutePlanner;

import session.RenderSession;

/**
 * Out of the build: EventHandler's kinds 1, 3 and 4: their classes (session.RenderSession,
 * frames.StateFrame/TripFrame, app.render.Segment, params.Params, routing.RoutePlanner) are missing and
 * nothing in the build makes them. EventHandler's comment follows. kind picks the action in onValue. The
 * first constructor takes 0 or 2, and the tag must match first's type: TransformableAreaAdapter for 0,
 * MapOverlayImpl for 2. The other constructors fix 1, 3 and 4, and 4 runs the default branch.
 */
final class EventHandlerKinds extends MapsUtils {
    /**
     * Set only by the constructors, to 1, 3 or 4; any value other than 1 and 3 runs the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The render session goes in second because onEvent queues the frame on its clock.
     */
    EventHandlerKinds(RenderSession renderSession, n0_2 position, MapState coordFactory) {
        kind = 1;
        this.first = coordFactory;
        second = renderSession;
    }

    EventHandlerKinds(NavigationSession session, MapViewController featureCallback) {
        kind = 3;
        this.first = featureCallback;
        second = session;
    }

    EventHandlerKinds(
            RoutePlanner planner, TripLabelProvider directionsCallback, FrameClock clock) {
        kind = 4;
        this.first = directionsCallback;
        second = clock;
    }

    /**
     * The key must be of the type its branch casts it to, or a ClassCastException is thrown.
     */
    @Override
    public void onEvent(Object key) {
        switch (kind) {
            case 1 -> {
                RenderableLayer layer = (RenderableLayer) key;
                // A new frame is built from the same map state on every event.
                StateFrame frame = new StateFrame((MapState) first);
                ((FrameClock) ((RenderSession) second).clock).enqueue(frame);
            }
            case 3 -> {
                ProtoHolder holder = (Segment) key;
                b0_2 route = (b0_2) holder.getProto();
                // The hash is cached in az on first use.
                int gid;
                // When o() is true the hash is computed by s() each time; otherwise az caches it,
                // with 0 meaning not yet computed.
                if (route.o()) {
                    gid = route.s();
                } else {
                    gid = route.az;
                    if (gid == 0) {
                        gid = route.s();
                        route.az = gid;
                    }
                }

                NavigationSession session = (NavigationSession) second;
                ConcurrentHashMap map = session.pendingParams;
                // gid is boxed to an Integer for the lookup; a miss means nothing is pending for
                // this segment, and the event is ignored.
                Params formattingContext = (Params) map.get(gid);
                if (formattingContext != null) {
                    b0_2 proto = (b0_2) holder.getProto();
                    int removedId;
                    // Computes the same hash as gid, so the removed entry is the one just found,
                    // provided the proto is unchanged.
                    if (proto.o()) {
                        removedId = proto.s();
                    } else {
                        removedId = proto.az;
                        if (removedId == 0) {
                            removedId = proto.s();
                            proto.az = removedId;
                        }
                    }

                    // The entry is removed before the callback runs, so a later event for the same
                    // segment finds nothing.
                    map.remove(Integer.valueOf(removedId));
                    MapViewController featureCallback = (MapViewController) first;
                    featureCallback.onResult(formattingContext);
                }
            }
            default -> {
                RenderableLayer layer = (RenderableLayer) key;
                layer.markDirty();
                TripLabelProvider directionsCallback = (TripLabelProvider) first;
                DurationCalculator trip = directionsCallback.trip;
                TripFrame frame = new TripFrame(trip);
                ((FrameClock) second).enqueue(frame);
            }
        }
    }
}
