// Stand-in for the route guider of the "gmm-jni" native library (the guidance engine behind the
// RouteGuiderJni class, which the tree does not hold). No engine is loaded here: each guider keeps
// the route it was made for and follows the fixes of its location updates along the route's
// polyline. A fix within OFF_ROUTE_METERS (plus its accuracy) of the polyline is matched to the
// nearest point on it, which gives the distance along the route, the step there (steps follow each
// other by their lengths), the distance to that step's end and what is left of the route; a fix
// farther away is off the route; within ARRIVAL_METERS of the route's end the guider has arrived.
// Its state is written in the fields app.util2.RouteGuider.buildState reads:
//   sequence bits 32 and 8: stepIndex (one past the last step once arrived) and legIndex (the
//   step); startIndex/endIndex: the polyline vertices around the matched point; minZoom: meters
//   into the step (buildState's offset, relative to the current step); maxZoom: meters to the
//   step's end; eta: seconds left (no upper bound); bit 2048 latitude: meters from the fix to the
//   route; bit 524288 location: the matched point (the route's bearing there with flags bit 2,
//   accuracy = meters off the route, heading = its polyline edge); enabled: on the route; locked:
//   arrived. Before a fix (or with a route of no polyline) nothing is known; off the route the last
//   place on it stays, not enabled. The reply holds one entry per guider (its state; enabled:
//   running and on its route; visible: off the route) and, for the first guider, a step event
//   (kind 1) naming the first curve segment of a step it has just entered.
package com.google.android.libraries.geo.navcore.guider.jni;

import app.config3.Coordinate;
import app.config3.FlagMessage;
import app.config3.LocationMessage;
import app.config3.Record;
import app.config3.RouteMessage;
import app.config3.SessionMessage;
import app.config3.WrapperMessage;
import app.nav.proto.StyleMessage;
import com.google.android.libraries.navigation.internal.pk.e_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import positioning.CameraState;

public final class RouteGuiderJni {
    /** How far (meters, plus the fix's accuracy) a fix may lie from the polyline and still be on the route. */
    static final double OFF_ROUTE_METERS = 50.0;
    /** How near (meters along the route) to its end the guider has arrived. */
    static final double ARRIVAL_METERS = 20.0;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, RouteGuiderJni> GUIDERS = new ConcurrentHashMap<>();
    /** The engine's version of the guider interface (the stand-in's: 1). */
    public static int b = 1;

    /** The guider's handle; 0 once released. */
    public long a;
    public final DurationCalculator route;
    public final double onRouteConfidence;
    public final double confidencePhase;
    public final boolean keepRoute;
    public final boolean traffic;
    public final boolean alerts;
    public final boolean scaleBySpeed;
    /** The latest state; nothing known before the first fix on the route. */
    private volatile SessionMessage state = SessionMessage.DEFAULT_INSTANCE;
    /** Meters along the route of the latest fix on it, and its step (-1: none yet). */
    private double along;
    private int step = -1;

    public RouteGuiderJni(DurationCalculator route, CameraState camera, double onRouteConfidence, double confidencePhase,
            boolean keepRoute, boolean traffic, boolean alerts, boolean scaleBySpeed) {
        this.route = route;
        this.onRouteConfidence = onRouteConfidence;
        this.confidencePhase = confidencePhase;
        this.keepRoute = keepRoute;
        this.traffic = traffic;
        this.alerts = alerts;
        this.scaleBySpeed = scaleBySpeed;
        this.a = NEXT_HANDLE.getAndIncrement();
        GUIDERS.put(a, this);
    }

    /** Checks that the guider has not been released. */
    public void b() {
        if (a == 0L) {
            throw new IllegalStateException("route guider released");
        }
    }

    /** Releases the guider. */
    public synchronized void a() {
        if (a != 0L) {
            GUIDERS.remove(a);
            a = 0L;
        }
    }

    /** The guider's latest state. */
    public SessionMessage d() {
        return state;
    }

    /** Seconds of travel from the latest fix on the route to its end. */
    public double nativeGetSecondsToNextDestination(long handle) {
        RouteGuiderJni guider = GUIDERS.get(handle);
        return guider.route.travelTime(guider.along, guider.route.getBaseValue()).toMillis() / 1000.0;
    }

    /** Meters from the latest fix on the route to its end. */
    public double nativeGetRemainingMetersToNextDestination(long handle) {
        RouteGuiderJni guider = GUIDERS.get(handle);
        return Math.max(0.0, guider.route.getBaseValue() - guider.along);
    }

    /** Follows the request's fix on each guider, in order: one entry per handle, and the first guider's step event. */
    public static byte[] nativeOnLocationChanged(long[] handles, int flags, byte[] request, int mode) {
        StyleMessage fix;
        try {
            fix = (StyleMessage) b0_2.L(StyleMessage.DEFAULT_INSTANCE, request, 0, request.length, null);
        } catch (w0 e) {
            throw new IllegalArgumentException(e);
        }
        // Presence bits 2 and 4: the fix's world x and y.
        boolean located = (fix.color & 6) == 6;
        RouteMessage reply = new RouteMessage();
        p1_2 entries = new p1_2();
        p1_2 events = new p1_2();
        for (int i = 0; i < handles.length; i++) {
            RouteGuiderJni guider = GUIDERS.get(handles[i]);
            FlagMessage entry = new FlagMessage();
            entry.enabled = guider != null;
            if (guider != null && located) {
                WrapperMessage event = guider.follow(new n0_2(fix.width, fix.height), fix.scaleX, entry);
                if (event != null && i == 0) {
                    events.add(event);
                }
            }
            if (guider != null) {
                entry.settings = guider.state;
            }
            entries.add(entry);
        }
        reply.waypoints = entries;
        reply.origin = events;
        return reply.l();
    }

    /** Matches one fix to the route and updates the state; the step event when a new step is entered. */
    private synchronized WrapperMessage follow(n0_2 fix, float accuracy, FlagMessage entry) {
        List<e_2> nearest = route.findNearby(fix, Double.POSITIVE_INFINITY, 0, Integer.MAX_VALUE);
        if (nearest.isEmpty()) {
            return null;
        }
        e_2 match = nearest.get(0);
        double off = match.a.b0(fix);
        if (off > OFF_ROUTE_METERS + Math.max(0.0f, accuracy)) {
            entry.enabled = false;
            entry.visible = true;
            if (step >= 0) {
                // The last place on the route stays, off it by this fix's distance.
                v_2 left = state.t();
                left.r();
                ((SessionMessage) left.b).enabled = false;
                ((SessionMessage) left.b).latitude = off;
                state = (SessionMessage) left.u();
            }
            return null;
        }
        along = Math.min(route.distanceOf(match), route.getBaseValue());
        TimedStep[] steps = route.steps;
        int current = 0;
        double stepStart = 0.0;
        double stepEnd = steps.length > 0 ? steps[0].length : route.getBaseValue();
        while (current + 1 < steps.length && along >= stepEnd) {
            current++;
            stepStart = stepEnd;
            stepEnd += steps[current].length;
        }
        boolean arrived = route.getBaseValue() - along <= ARRIVAL_METERS;

        SessionMessage next = new SessionMessage();
        next.sequence = 8 | 32 | 2048 | 524288;
        next.legIndex = current;
        next.stepIndex = arrived ? steps.length : current;
        next.startIndex = match.d;
        next.endIndex = match.d + 1;
        next.minZoom = (int) Math.round(along - stepStart);
        next.maxZoom = (int) Math.round(Math.max(0.0, Math.min(stepEnd, route.getBaseValue()) - along));
        Coordinate eta = new Coordinate();
        eta.minSeconds = Math.round(route.travelTime(along, route.getBaseValue()).toMillis() / 1000.0);
        eta.maxSeconds = -1;
        next.eta = eta;
        next.latitude = off;
        LocationMessage position = new LocationMessage();
        geo.AccountExtras latLng = new geo.AccountExtras();
        latLng.latitude = n0_2.J(match.a.b);
        latLng.longitude = match.a.P();
        position.latLng = latLng;
        position.flags = 2;
        position.timestamp = match.b;
        position.accuracy = (int) Math.round(off);
        position.heading = match.d;
        next.location = position;
        next.enabled = true;
        next.locked = arrived;
        state = next;

        WrapperMessage event = null;
        if (current > step && step >= 0 && !steps[current].segments.isEmpty()) {
            // The entered step's first curve segment, as an index into all steps' segments in step order.
            int index = 0;
            for (int i = 0; i < current; i++) {
                index += steps[i].segments.size();
            }
            Record record = new Record();
            record.flags = index;
            record.createdMillis = System.currentTimeMillis();
            event = new WrapperMessage();
            event.kind = 1;
            event.payload = record;
        }
        step = current;
        return event;
    }
}
