/*
 * Posts location fixes on the application bus and polls app.currentLocation until its CameraState
 * reflects each one, checking that the second fix replaces the first.
 */
package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.location.Location;

import beyondHal2000.hanyan.MainApplication;
import positioning.CameraState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's current location: each fix on the bus becomes the navigation fix it hands out. */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {
    private static Location fix(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /**
     * Polls every 20 ms for up to 5 s until the state's position field a equals lat exactly. On
     * timeout it returns null, so the caller's assertNotNull fails instead of hanging.
     */
    private static CameraState awaitFix(GmmLocationController controller, double lat) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            CameraState state = controller.getCameraState();
            if (state != null && state.getPosition().a == lat) {
                return state;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void latestFixOnTheBusIsTheCurrentLocation() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        GmmLocationController controller = app.currentLocation;
        // Before any fix is posted, the controller has no state to hand out.
        assertNull(controller.getCameraState());

        app.bus.post(new app.gps.LocationUpdate(fix(48.1, 11.5)));
        CameraState first = awaitFix(controller, 48.1);
        assertNotNull(first);
        assertEquals(11.5, first.getPosition().b, 1e-9);
        // A raw GPS fix posted this way is expected to come through as not snapped to a road.
        assertFalse(first.getSnapInfo().isRoadSnapped);

        app.bus.post(new app.gps.LocationUpdate(fix(52.5, 13.4)));
        CameraState second = awaitFix(controller, 52.5);
        assertNotNull(second);
        // The second fix's 13.4 is read through getVehicle().getExtras() rather than the position,
        // so both views of the state are checked.
        assertEquals(13.4, second.getVehicle().getExtras().b, 1e-9);
    }
}
