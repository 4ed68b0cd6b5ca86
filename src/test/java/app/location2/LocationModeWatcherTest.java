/*
 * Registers two collectors on the application's bus, then switches the shadowed location providers
 * and advances the main looper's clock so the polling runs and posts. The events are checked by
 * their position in the list, so the order in which the bus delivers them matters.
 */
package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import app.feature.Feature;
import app.locationevents.LocationCleared;
import beyondHal2000.hanyan.MainApplication;
import eventbus.BaseTask;
import location.updates.LocationStateEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The started program polls the location settings and posts their state on its bus. */
@RunWith(RobolectricTestRunner.class)
public class LocationModeWatcherTest {
    /**
     * Shared by both collectors, in the order the bus dispatches to them; cleared between the two
     * phases so the indices start over.
     */
    private final List<Feature> events = new ArrayList<>();

    /**
     * Builds a bus task for one event class whose dispatch only appends to the shared list; the
     * raw Class lets both event types use this helper.
     */
    private BaseTask collect(Class type) {
        return new BaseTask(type, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                events.add(event);
            }
        };
    }

    @Test
    public void providerChangesReachTheBus() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.bus.register(this, Arrays.asList(collect(LocationStateEvent.class), collect(LocationCleared.class)));
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Without idling nothing runs on the main looper, so the list would stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Reads only the newest event, since earlier polls may have posted states from before GPS
        // was enabled.
        assertEquals(3, ((LocationStateEvent) events.get(events.size() - 1)).status.gpsMode);

        events.clear();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With both providers off, the cleared event must come before the state event.
        assertTrue(events.get(0) instanceof LocationCleared);
        assertEquals(4, ((LocationStateEvent) events.get(1)).status.gpsMode);
    }
}
