package app.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.clearcut.IntGauge;
import app.identity.scope.IntMetric;
import beyondHal2000.hanyan.MainApplication;
import metrickeys.MetricKeys;

import java.time.Duration;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's location providers count their events in its counters controller. */
@RunWith(RobolectricTestRunner.class)
public class LocationCountersTest {
    @Test
    public void aFixLaggingBehindTheClockIsCounted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        IntMetric events = ((IntGauge) app.clearcut.getMetric(MetricKeys.LOCATION_EVENTS)).counter;
        events.takeCounts();

        // A GPS fix taken a second ago is more than half a second behind the clock: counted with code 18.
        Location late = new Location(LocationManager.GPS_PROVIDER);
        late.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - 1_000_000_000L);
        app.locationController.gpsListener.onLocationChanged(late);

        long lateFixes = 0;
        for (TreeMap<Long, Long> counts : events.takeCounts().values()) {
            lateFixes += counts.getOrDefault(18L, 0L);
        }
        assertEquals(1, lateFixes);
    }
}
