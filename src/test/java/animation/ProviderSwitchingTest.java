package animation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.guidance.NavigationState;
import app.imaging.RateValue;
import app.location2.LocationCallback;
import app.navstate.CruisingState;
import app.proto4.Config;
import app.route.RouteProgress;
import app.session.GuidanceInfo;

import beyondHal2000.hanyan.MainApplication;

import java.util.Collections;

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
}
