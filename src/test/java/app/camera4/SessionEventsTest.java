/*
 * Drives the started application's location side through Robolectric shadows and checks what the
 * navigation plugin's session event channels deliver to the Dart side. Each test first installs
 * listeners on the activity's messenger, then feeds input: GPS fixes posted on the application's
 * bus, or provider state and simulated GNSS status on the shadow location manager. After each
 * input the main looper is idled, so the queued work runs before the assertions read the captured
 * lists. A fresh application and activity are set up before every test.
 */
package app.camera4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.gps.LocationUpdate;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import bridge.GpsAvailabilityData;
import bridge.LatLngData;
import bridge.SessionEventApi;

import messaging.MessageCodec;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The navigation plugin's session events from the started program's location side. */
@RunWith(RobolectricTestRunner.class)
public class SessionEventsTest {
    /**
     * Prefix of the pigeon channel names; each listener appends its event name to it.
     */
    private static final String API = "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.";
    private MainApplication app;
    private MainActivity activity;

    @Before
    public void start() {
        // The application's bus is where fix posts its location updates.
        app = (MainApplication) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What the Dart side receives on one event channel of the launcher's messenger. */
    private List<Object> listen(String event) {
        // The codec comes from SessionEventApi, so messages decode the same way the plugin encoded
        // them.
        MessageCodec codec = (MessageCodec) SessionEventApi.codec.getValue();
        List<Object> received = new ArrayList<>();
        activity.messenger.setMessageHandler(API + event, (message, reply) -> {
            // An event message decodes to a list of arguments; only the first is kept, so the
            // returned list holds one payload per event.
            received.add(((List) codec.decode(message)).get(0));
            // Every event is answered with an encoded empty list, so the sender's reply completes.
            reply.respond(codec.encode(new ArrayList<>()));
        });
        return received;
    }

    /** A GPS fix on the bus, a second after the previous one (the pipeline lets fixes through at most every 0.8 s). */
    private void fix(double lat, float speed) {
        // Sleeping advances the clock that the fix is stamped with below, so consecutive calls
        // give fixes 1,000,000,000 ns apart.
        SystemClock.sleep(1000);
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(11.0);
        location.setAccuracy(5f);
        location.setSpeed(speed);
        location.setSpeedAccuracyMetersPerSecond(1f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new LocationUpdate(location));
        // Runs whatever the post queued on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPlatformFixReachesTheRawLocationEvent() {
        List<Object> raw = listen("onRoadSnappedRawLocationUpdated");
        fix(48.0, 0f);
        fix(48.001, 0f);
        // Two fixes 0.001 degrees apart, both at speed 0, give two raw events, one per fix.
        assertEquals(2, raw.size());
        assertEquals(48.001, ((LatLngData) raw.get(1)).latitude, 1e-9);
    }

    private void simulate(GnssStatus status) {
        // The simulated status goes to the registered GNSS callbacks, and idling runs any delivery
        // queued on the main looper.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateGnssStatus(status);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gpsAvailabilityFollowsTheGpsProviderAndTheSatellitesInTheFix() {
        List<Object> available = listen("onGpsAvailabilityUpdate");
        List<Object> changes = listen("onGpsAvailabilityChange");
        // The location-mode watcher polls every 5 s: the GPS provider turned off is sent once.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The changes list ends with exactly two entries after the two statuses below, so turning
        // the provider off put nothing on the change channel.
        assertEquals(List.of(false), available);

        // Four satellites used in the fix, then one seen and none used.
        GnssStatus.Builder four = new GnssStatus.Builder();
        for (int i = 1; i <= 4; i++) {
            // The eighth argument marks the satellite as used in the fix; satellites 1 to 4 get
            // signal strengths 21 to 24.
            four.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 20f + i, 45f, 90f, true, true, true, false, 0f, false, 0f);
        }
        simulate(four.build());
        // The eighth argument is false here: satellite 9 is seen but not used in the fix.
        simulate(new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 9, 20f, 45f, 90f, true, true, false, false, 0f, false, 0f).build());
        // One change per status, in order: first the valid fix, then the loss.
        assertEquals(2, changes.size());
        GpsAvailabilityData fixed = (GpsAvailabilityData) changes.get(0);
        GpsAvailabilityData lost = (GpsAvailabilityData) changes.get(1);
        assertFalse(fixed.isGpsLost);
        assertTrue(fixed.isGpsValidForNavigation);
        assertTrue(lost.isGpsLost);
        assertFalse(lost.isGpsValidForNavigation);
    }
}
