package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.guidance.NavigationState;
import app.imaging.RateValue;
import app.event.dispatch.EventDispatchTask;
import app.gps.LocationUpdate;
import app.location2.LocationCallback;
import app.mapview.Registration;
import app.navstate.CruisingState;
import app.proto4.Config;
import app.route.RouteProgress;
import app.session.GuidanceInfo;

import beyondHal2000.hanyan.MainApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import location.updates.UpdateFrequency;
import location.updates.UpdateMode;

import threading.ThreadExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's provider switching: GPS feeds location outside navigation and on foot;
 * once the navigation lifecycle leaves mode 1 in DRIVE, the drive provider takes over.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderSwitchingTest {

    @Test
    public void navigationModeAndTravelModeChooseTheProvider() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The switcher reads the blue-dot parameters when it is made.
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.emptyList()));
        ProviderSwitcher switcher = (ProviderSwitcher) app.providerSwitcher.get();
        assertSame(switcher.gpsProvider, switcher.activeProvider);
        assertTrue(switcher.gpsProvider.listeners.contains(switcher.listener));

        // DRIVE outside navigation: still GPS.
        app.travelModes.dispatch(l -> ((LocationCallback) l).onTravelModeChanged(RateValue.DRIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(switcher.gpsProvider, switcher.activeProvider);

        // The lifecycle moves to cruising (mode 3): the drive provider feeds location.
        switcher.lifecycle.publishState(new NavigationState(Config.defaultInstance,
                new GuidanceInfo(null, null, null, null, null), 1, new RouteProgress(new CruisingState())));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(switcher.driveProvider, switcher.activeProvider);
        assertFalse(switcher.gpsProvider.listeners.contains(switcher.listener));

        // On foot while navigating: back to GPS.
        app.travelModes.dispatch(l -> ((LocationCallback) l).onTravelModeChanged(RateValue.WALK));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(switcher.gpsProvider, switcher.activeProvider);
        assertTrue(switcher.gpsProvider.listeners.contains(switcher.listener));
    }

    @Test
    public void registrationsStartTheProviderAtTheBestModeAndTheLastOneStopsIt() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.emptyList()));
        ProviderSwitcher switcher = (ProviderSwitcher) app.providerSwitcher.get();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().contains(switcher.gpsProvider.fixListener));

        // A slow subscriber (the my-location layer's role) starts GPS; its handlers get the fixes.
        List<Location> received = new ArrayList<>();
        EventDispatchTask.Receiver receiver = (index, event) -> received.add(((LocationUpdate) event).location);
        Registration slow = new Registration();
        switcher.register(slow, new y9.l2_2(1).j(LocationUpdate.class,
                new EventDispatchTask(0, LocationUpdate.class, receiver, ThreadExecutors.UI_THREAD, 6)).q(), UpdateMode.SLOW);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().contains(switcher.gpsProvider.fixListener));
        assertEquals(UpdateFrequency.UPDATE_FREQUENCY_SLOW, switcher.gpsProvider.frequency);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.37);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.2, switcher.gpsProvider.lastFix.getLatitude(), 1e-9);
        assertTrue(received.stream().anyMatch(l -> l.getLatitude() == 48.2 && l.getLongitude() == 16.37));

        // FAST wins while any FAST registration stays; the last one gone stops GPS.
        Registration fast = new Registration();
        switcher.register(fast, new y9.l2_2(0).q(), UpdateMode.FAST);
        assertEquals(UpdateFrequency.UPDATE_FREQUENCY_FAST, switcher.gpsProvider.frequency);
        switcher.unregister(fast);
        assertEquals(UpdateFrequency.UPDATE_FREQUENCY_SLOW, switcher.gpsProvider.frequency);
        switcher.unregister(slow);
        assertFalse(switcher.active);
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().contains(switcher.gpsProvider.fixListener));
    }

    @Test
    public void whileRegisteredTheSwitchStopsGpsForTheDriveProviderAndRestartsItOnFoot() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.emptyList()));
        ProviderSwitcher switcher = (ProviderSwitcher) app.providerSwitcher.get();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        switcher.register(new Registration(), new y9.l2_2(0).q(), UpdateMode.FAST);

        // Driving while navigating: GPS is stopped before the drive provider starts.
        app.travelModes.dispatch(l -> ((LocationCallback) l).onTravelModeChanged(RateValue.DRIVE));
        switcher.lifecycle.publishState(new NavigationState(Config.defaultInstance,
                new GuidanceInfo(null, null, null, null, null), 1, new RouteProgress(new CruisingState())));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(switcher.driveProvider, switcher.activeProvider);
        assertFalse(switcher.gpsProvider.started);
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().contains(switcher.gpsProvider.fixListener));

        // On foot: GPS runs again, at the registrations' best rate.
        app.travelModes.dispatch(l -> ((LocationCallback) l).onTravelModeChanged(RateValue.WALK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().contains(switcher.gpsProvider.fixListener));
        assertEquals(UpdateFrequency.UPDATE_FREQUENCY_FAST, switcher.gpsProvider.frequency);
    }
}
