package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service's controller adapter's route operations on the navigator the start made (the legacy variant, as the
 * start's options pick it): switching to another of the session's routes, and removing a waypoint.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerAdapterTest {

    private static Object done(Future future) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return future.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theAdapterSwitchesRoutesAndRemovesWaypoints() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            NavigationControllerAdapter adapter = app.navEnvironment.N1();
            NavigatorTest.fix(app, 48.0, 11.0);
            navigation.route.NavEntityBase first = NavigatorTest.place(48.01, 11.0);
            NavigatorTest.answered(navigator, navigator.setDestinations(List.of(first, NavigatorTest.place(48.01, 11.02))));
            navigation.route.RouteProgress routes = navigator.guiderManager.buildProgress();
            assertTrue(routes.routeCount() > 1);

            // Switching to an alternate: guidance follows it, the others stay beside it.
            String alternate = routes.routeAt(1).routeId;
            assertTrue((Boolean) done(adapter.rerouteExcluding(alternate)));
            assertEquals(alternate, navigator.currentLeg().routeId);
            assertEquals(routes.routeCount(), navigator.guiderManager.buildProgress().routeCount());
            assertFalse((Boolean) done(adapter.rerouteExcluding("no such route")));

            // Removing the first waypoint: a route is asked for through the one left.
            assertTrue((Boolean) done(adapter.removeWaypoint(first)));
            assertEquals(1, navigator.destinations.size());
            // The request may be answered already (its answer comes on the navigator's executor): pending is then null.
            Mode.RouteRequest asked = navigator.pending;
            assertFalse((Boolean) done(adapter.removeWaypoint(first)));
            if (asked != null) {
                NavigatorTest.answered(navigator, asked.routes);
            }
            navigation.route.DurationCalculator route = navigator.currentLeg();
            com.google.android.libraries.navigation.internal.pk.n0_2 end =
                    (com.google.android.libraries.navigation.internal.pk.n0_2) route.points.get(route.points.size() - 1);
            assertEquals(11.02, end.r().b, 1e-3);
        } finally {
            app.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
