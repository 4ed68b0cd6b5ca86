/*
 * Registers a collector for Wi-Fi records on the application's bus, enables the network provider
 * and Wi-Fi in the shadows, and idles until the application's Wi-Fi provider reports itself
 * registered. Two network fixes are then fed through the shadowed location manager, one tagged
 * wifi and one tagged cell. The test expects exactly one record, carrying the latitude and
 * accuracy of the wifi-tagged fix.
 */
package app.location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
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

/** The started program's Wi-Fi provider follows the polled state and posts Wi-Fi fixes on the bus. */
@RunWith(RobolectricTestRunner.class)
public class WifiLocationProviderTest {
    private final List<Feature> records = new ArrayList<>();

    /**
     * Builds a network-provider fix whose extras carry the given type under networkLocationType;
     * longitude and accuracy are the same for every fix, so the record's latitude shows which fix
     * it came from.
     */
    private static Location fix(String type, double latitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(13.4);
        location.setAccuracy(25f);
        // Timed now: the platform spaces a listener's fixes by their elapsed realtime.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putString("networkLocationType", type);
        location.setExtras(extras);
        return location;
    }

    @Test
    public void wifiFixesReachTheBus() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.bus.register(this, new BaseTask(WifiLocationRecord.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                records.add(event);
            }
        });
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        // Five simulated seconds let the polled state reach the provider, so it is registered
        // before any fix is simulated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(app.wifiLocationProvider.registered);

        shadowOf(locationManager).simulateLocation(fix("wifi", 52.5));
        // Advancing two seconds also moves elapsed realtime, which the next fix is stamped with,
        // so the two fixes are not timed at the same instant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(locationManager).simulateLocation(fix("cell", 48.1));
        shadowOf(Looper.getMainLooper()).idle();

        // One record only: the cell-tagged fix at 48.1 must post nothing.
        assertEquals(1, records.size());
        WifiLocationRecord record = (WifiLocationRecord) records.get(0);
        assertEquals(52.5, record.latitude, 1e-9);
        // A zero delta, because the 25f set on the fix is expected back unchanged.
        assertEquals(25f, record.accuracy, 0f);
    }
}
