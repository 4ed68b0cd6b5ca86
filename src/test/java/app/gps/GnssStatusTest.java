/*
 * Starts the program with location permissions, collects the CameraUpdateEvents its GNSS monitor
 * posts on the bus, and feeds a simulated satellite status through the shadow location manager. It
 * checks the counts and signal figures of one posted status, that the same used set sent again is
 * not posted, and that the monitor stops on request.
 */
package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Looper;

import app.feature.Feature;
import beyondHal2000.hanyan.MainApplication;
import camera.CameraUpdateEvent;
import eventbus.BaseTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program watches the GNSS satellites and posts their counts and signal strengths on the bus. */
@RunWith(RobolectricTestRunner.class)
public class GnssStatusTest {
    private final List<Feature> events = new ArrayList<>();

    @Test
    public void satelliteStatusReachesTheBus() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Permissions are granted before the main looper runs the startup, which the isRunning
        // check below relies on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.bus.register(this, List.of(new BaseTask(CameraUpdateEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                events.add(event);
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        GpsStatusMonitor monitor = app.gnssStatus;
        assertTrue(monitor.isRunning());

        // Six satellites seen, five used in the fix (SNRs 10.5..50.5), one unused at 60.5.
        GnssStatus.Builder builder = new GnssStatus.Builder();
        for (int i = 0; i < 6; i++) {
            // Satellite i gets signal 10(i+1)+0.5, so 10.5, 20.5 up to 60.5; only the first five
            // (i < 5) are marked used in the fix.
            builder.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 10f * (i + 1) + 0.5f, 10f, 20f,
                    true, true, i < 5, false, 0f, false, 0f);
        }
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateGnssStatus(builder.build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        CameraUpdateEvent status = (CameraUpdateEvent) events.get(0);
        assertEquals(5, status.usedSatellites);
        assertEquals(6, status.visibleSatellites);
        // The maximum 60.5 comes from the unused satellite, so it covers all visible ones; the
        // fifth value 10.5 is the fifth strongest of the five used (50.5 down to 10.5), not of all
        // six, which would be 20.5.
        assertEquals(60.5f, status.maxSnr, 1e-3);
        assertEquals(10.5f, status.fifthSnr, 1e-3);
        assertEquals(1, app.satelliteStatus.updates);

        // The same used set again (with fractional SNRs, so not rounded repeats) is a duplicate: not posted.
        shadowOf(locations).simulateGnssStatus(builder.build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());

        monitor.stop();
        assertTrue(!monitor.isRunning());
    }
}
