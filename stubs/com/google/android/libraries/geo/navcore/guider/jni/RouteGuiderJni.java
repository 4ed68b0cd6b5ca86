// Stand-in for the route guider of the "gmm-jni" native library (the guidance engine behind the
// RouteGuiderJni class, which the tree does not hold). No engine is loaded here: each guider keeps
// the route it was made for; its state is the engine's "nothing known yet" state (no field
// present), its distance and time to the next destination are the whole route's, and a location
// update answers one entry per guider (the guider still running, no route change, no events).
package com.google.android.libraries.geo.navcore.guider.jni;

import app.config3.FlagMessage;
import app.config3.RouteMessage;
import app.config3.SessionMessage;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import navigation.route.DurationCalculator;
import positioning.CameraState;

public final class RouteGuiderJni {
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

    /** The guider's state: nothing known yet. */
    public SessionMessage d() {
        return SessionMessage.DEFAULT_INSTANCE;
    }

    /** The whole route's travel time, in seconds. */
    public double nativeGetSecondsToNextDestination(long handle) {
        DurationCalculator guided = GUIDERS.get(handle).route;
        return guided.travelTime(0.0, guided.getBaseValue()).toMillis() / 1000.0;
    }

    /** The whole route's length, in meters. */
    public double nativeGetRemainingMetersToNextDestination(long handle) {
        return GUIDERS.get(handle).route.getBaseValue();
    }

    /** One entry per handle, in order: running while the guider is not released, route kept, no events. */
    public static byte[] nativeOnLocationChanged(long[] handles, int flags, byte[] request, int mode) {
        RouteMessage reply = new RouteMessage();
        p1_2 entries = new p1_2();
        for (long handle : handles) {
            FlagMessage entry = new FlagMessage();
            entry.enabled = GUIDERS.containsKey(handle);
            entries.add(entry);
        }
        reply.waypoints = entries;
        return reply.l();
    }
}
