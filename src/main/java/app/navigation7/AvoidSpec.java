package app.navigation7;

import android.location.Location;

import app.time.TimeSpan;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import eventbus.ListenerRegistry;
import eventbus.RegistryOwner;
import navigation.route.DurationCalculator;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The simulated drive (LocationTracker.requestRouteUpdate): the tracker's request that drives
 * along the route at speedup times the route's own travel times, posting a fix on the event bus
 * (as a GPS fix is posted, app.gps.LocationUpdate) for each position, each moved by up to
 * jitterMeters in a random direction. Time only runs while the request runs (state 1); the drive
 * ends with the fix at the route's end, or when the request is cancelled.
 */
public final class AvoidSpec implements RouteCallback {
    /** Time between two fixes. The tree gives no rate: one a second, a GPS fix's rate. */
    public static final long PERIOD_MILLIS = 1000L;

    public final RegistryOwner bus;
    public final TimeSpan clock;
    public final DurationCalculator route;
    public final float speedup;
    public final double jitterMeters;
    public final Random random = new Random();

    public AvoidSpec(RegistryOwner bus, TimeSpan clock, DurationCalculator route, float speedup, double jitterMeters) {
        this.bus = bus;
        this.clock = clock;
        this.route = route;
        this.speedup = speedup;
        this.jitterMeters = jitterMeters;
    }

    @Override
    public void onRequest(LabelBase request) {
        double drivenSeconds = 0.0;
        double lastMeters = 0.0;
        long last = clock.elapsedMillis();
        try {
            while (true) {
                synchronized (request) {
                    if (request.state != 1) {
                        while (!request.cancelled && request.state != 1) {
                            request.wait();
                        }
                        // A pause does not count as driving time.
                        last = clock.elapsedMillis();
                    }
                    if (request.cancelled) {
                        return;
                    }
                }
                long now = clock.elapsedMillis();
                double realSeconds = (now - last) / 1000.0;
                drivenSeconds += realSeconds * speedup;
                last = now;
                double meters = metersAfter(drivenSeconds);
                n0_2 point = route.pointAt(meters);
                if (point == null) {
                    return;
                }
                Location fix = toLocation(jitter(point));
                if (realSeconds > 0.0) {
                    fix.setSpeed((float) ((meters - lastMeters) / realSeconds));
                }
                lastMeters = meters;
                ((ListenerRegistry) bus).post(new app.gps.LocationUpdate(fix));
                if (meters >= end()) {
                    return;
                }
                synchronized (request) {
                    if (!request.cancelled && request.state == 1) {
                        request.wait(PERIOD_MILLIS);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Meters along the route reached after the given seconds of the route's travel time. */
    public double metersAfter(double seconds) {
        double low = 0.0;
        double high = end();
        if (secondsTo(high) <= seconds) {
            return high;
        }
        for (int i = 0; i < 50 && high - low > 0.01; i++) {
            double mid = (low + high) / 2.0;
            if (secondsTo(mid) < seconds) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** Meters from the route's start to its last vertex. */
    public double end() {
        double[] distances = route.cumulativeDistances;
        return distances.length > 0 ? distances[distances.length - 1] : 0.0;
    }

    private double secondsTo(double meters) {
        return route.travelTime(0.0, meters).toMillis() / 1000.0;
    }

    /** The point moved by up to jitterMeters in a random direction. */
    private n0_2 jitter(n0_2 point) {
        if (jitterMeters <= 0.0) {
            return point;
        }
        double distance = random.nextDouble() * jitterMeters * point.R();
        double angle = random.nextDouble() * 2.0 * Math.PI;
        return new n0_2(point.a + (int) Math.round(distance * Math.cos(angle)),
                point.b + (int) Math.round(distance * Math.sin(angle)));
    }

    private Location toLocation(n0_2 point) {
        h0_2 latLng = point.r();
        Location location = new Location("gps");
        location.setLatitude(latLng.a);
        location.setLongitude(latLng.b);
        location.setAccuracy(9.99f);
        location.setTime(clock.instant().toEpochMilli());
        location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(clock.elapsedMillis()));
        return location;
    }
}
