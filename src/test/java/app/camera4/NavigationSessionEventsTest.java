package app.camera4;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;
import bridge.GpsAvailabilityData;
import bridge.LatLngData;
import bridge.SessionEventApi;
import gps.GpsAvailability;
import messaging.MessageCodec;
import positioning.CameraState;

/**
 * The navigation session's events as the Dart side receives them: the navigation plugin that the
 * launcher attaches sends road-snapped locations and GPS availability changes, each on its
 * channel, in the navigation plugin's codec.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationSessionEventsTest {
    private static final String PREFIX = "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.";

    private static List<Object> listen(MainActivity activity, String event) {
        MessageCodec codec = (MessageCodec) SessionEventApi.codec.getValue();
        List<Object> received = new ArrayList<>();
        activity.messenger.setMessageHandler(PREFIX + event, (message, reply) -> {
            received.add(codec.decode(message));
            reply.respond(codec.encode(new ArrayList<>()));
        });
        return received;
    }

    @Test
    public void sessionEventsReachTheDartSide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSessionEvents events = app.maps2.NavigationPlugin.attached.get(app.maps2.NavigationPlugin.attached.size() - 1).sessionEvents;
        List<Object> locations = listen(activity, "onRoadSnappedLocationUpdated");
        List<Object> gps = listen(activity, "onGpsAvailabilityChange");

        Location fix = new Location("gps");
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        events.sendRoadSnappedLocation(new CameraState(fix, true));
        events.sendGpsAvailabilityChange(new GpsAvailability(true, false));

        assertEquals(Arrays.asList(Arrays.asList(new LatLngData(48.8584, 2.2945))), locations);
        assertEquals(Arrays.asList(Arrays.asList(new GpsAvailabilityData(true, false))), gps);
        // The update's own location is left as it was: the snap flag goes on a copy.
        assertEquals(null, fix.getExtras());
    }
}
