/*
 * Starts the program with location permissions and checks its LocationController: GPS and network
 * updates requested and passive ones not, fixes reaching the bus as LocationUpdates with one a
 * tenth of a second after another dropped, and a silent GPS making the providers drop and be
 * requested again with a RestartEvent posted.
 */
package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.feature.Feature;
import beyondHal2000.hanyan.MainApplication;
import eventbus.BaseTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The started program listens to the GPS and network providers and restarts them when GPS fixes stop. */
@RunWith(RobolectricTestRunner.class)
public class LocationControllerTest {
    private final List<Feature> events = new ArrayList<>();

    /**
     * Builds a bus task for the given event class whose dispatch appends each event it gets to
     * events, so the order of posting can be checked by index.
     */
    private BaseTask collect(Class type) {
        return new BaseTask(type, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                events.add(event);
            }
        };
    }

    /**
     * A GPS-provider fix at the given latitude, with longitude 11.5 and 5 m accuracy, stamped with
     * the current wall and elapsed-realtime clocks so it is not behind the clock when delivered.
     */
    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(11.5);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void fixesReachTheBusSpacedAndSilentGpsIsRestarted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.bus.register(this, List.of(collect(LocationUpdate.class), collect(RestartEvent.class)));
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Running the main looper lets the startup register the listeners whose state the asserts
        // below inspect.
        shadowOf(Looper.getMainLooper()).idle();
        LocationController controller = app.locationController;
        assertTrue(controller.started);
        assertTrue(controller.gpsListener.updatesActive);
        assertTrue(controller.networkListener.updatesActive);
        assertFalse(controller.passiveListener.updatesActive);

        locations.simulateLocation(fix(48.1));
        shadowOf(Looper.getMainLooper()).idle();
        // A second fix a tenth of a second later is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Straight to the GPS listener: the platform's 900 ms minimum time is only a hint to the provider.
        controller.gpsListener.onLocationChanged(fix(48.2));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first fix (48.1) was posted; the one at 48.2 came 100 ms later.
        assertEquals(1, events.size());
        assertEquals(48.1, ((LocationUpdate) events.get(0)).location.getLatitude(), 1e-9);

        // 57 s without a GPS fix drop the providers; they are requested again a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        // 57 s after the last fix the GPS listener is no longer active; one second later it is
        // requested again, and a RestartEvent typed location follows the LocationUpdate, at index
        // 1.
        assertFalse(controller.gpsListener.updatesActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(controller.gpsListener.updatesActive);
        assertEquals(2, events.size());
        assertEquals("location", ((RestartEvent) events.get(1)).type);
    }
}
