package app.core4;

import android.location.Location;

import app.navigation7.LabelBase;
import app.navigation7.RouteCallback;
import app.time.TimeSpan;
import eventbus.ListenerRegistry;
import eventbus.RegistryOwner;

import java.util.concurrent.TimeUnit;

/**
 * A set location (LocationTracker.onLocationUpdate): the tracker's request that posts its one fix
 * on the event bus, as a GPS fix is posted (app.gps.LocationUpdate), stamped with the clock's time,
 * while the request runs (state 1), until it is cancelled.
 */
public final class LocationRequest implements RouteCallback {
    /** Time between two posts of the fix. The tree gives no rate: one a second, a GPS fix's rate. */
    public static final long PERIOD_MILLIS = 1000L;

    public final RegistryOwner bus;
    public final TimeSpan clock;
    public final Location location;

    public LocationRequest(RegistryOwner bus, TimeSpan clock, Location location) {
        this.bus = bus;
        this.clock = clock;
        this.location = location;
    }

    @Override
    public void onRequest(LabelBase request) {
        try {
            while (true) {
                synchronized (request) {
                    while (!request.cancelled && request.state != 1) {
                        request.wait();
                    }
                    if (request.cancelled) {
                        return;
                    }
                }
                Location fix = new Location(location);
                fix.setTime(clock.instant().toEpochMilli());
                fix.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(clock.elapsedMillis()));
                ((ListenerRegistry) bus).post(new app.gps.LocationUpdate(fix));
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
}
