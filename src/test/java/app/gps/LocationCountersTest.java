package app.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.clearcut.IntGauge;
import app.identity.scope.IntMetric;
import beyondHal2000.hanyan.MainApplication;
import keys.StatKeys;
import metrickeys.MetricKeys;

import java.time.Duration;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The started program's location providers count their events in its counters controller. */
@RunWith(RobolectricTestRunner.class)
public class LocationCountersTest {
    /** How often the code was recorded since the last call. */
    private static long taken(IntMetric counter, long code) {
        long count = 0;
        for (TreeMap<Long, Long> counts : counter.takeCounts().values()) {
            count += counts.getOrDefault(code, 0L);
        }
        return count;
    }

    @Test
    public void lateFixesLatePressureReadingsAndRepeatedSatelliteSetsAreCounted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        IntMetric events = ((IntGauge) app.clearcut.getMetric(MetricKeys.LOCATION_EVENTS)).counter;
        IntMetric satellites = ((IntGauge) app.clearcut.getMetric(StatKeys.GPS_STATUS)).counter;
        events.takeCounts();
        satellites.takeCounts();

        // A GPS fix taken a second ago is more than half a second behind the clock: counted with code 18.
        Location late = new Location(LocationManager.GPS_PROVIDER);
        late.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - 1_000_000_000L);
        app.locationController.gpsListener.onLocationChanged(late);
        assertEquals(1, taken(events, 18));

        // A pressure reading stamped a second ago is raised to the clock: counted with code 17.
        app.pressureListener.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE),
                new float[] {1013.25f}).setTimestamp(SystemClock.elapsedRealtimeNanos() - 1_000_000_000L).build());
        assertEquals(1, taken(events, 17));

        // The same used satellite signals again: not posted, counted with code 19.
        GnssStatus.Builder builder = new GnssStatus.Builder();
        for (int i = 0; i < 6; i++) {
            builder.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 10f * (i + 1) + 0.5f, 10f, 20f, true, true, true, false, 0f, false, 0f);
        }
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateGnssStatus(builder.build());
        shadowOf(locations).simulateGnssStatus(builder.build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, taken(satellites, 19));
    }
}
