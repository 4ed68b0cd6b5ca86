/*
 * Checks that routing options given to the navigator's quota-checked request reach the directions
 * request that the local server records, and that the simulation multiplier scales the simulated
 * drive. Each test waits for the start parameters, points the server-address flag at a fresh
 * DirectionsServer and gives a location fix before any request. It then sends requests through
 * asked, which builds its options with options and reads back the recorded profile. The finally
 * blocks close the server and clear the flag, and one of them also resets the speedup setting, so
 * later tests don't inherit them.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.config7.SharingProfile;
import app.maps2.DataStatus;
import app.maps2.RouteMode;
import app.maps2.RoutingOptions;
import app.phenotype2.PhenotypeFlag;
import app.status.RouteStatus;
import app.traffic.convert.RouteConverters;

import beyondHal2000.hanyan.MainApplication;

import directions.DirectionsServer;

import java.util.List;

import mapmath.SimulationOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routing.NavRoutingOptions;

/**
 * The facade's routing options as the navigator takes them behind the quota check (Mode.E): the request
 * that reaches the directions server carries them (app.camera4.RouteRequests builds its profile), and the
 * simulated drive goes at the simulation's speed multiplier.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingOptionsTest {
    /** The profile of the directions request the server got for a request with these options. */
    private static SharingProfile asked(MainApplication app, DirectionsServer server, NavRoutingOptions options,
            SimulationOptions simulation) throws Exception {
        // The OK status is asserted before the profile is read, so a request that failed stops the
        // test here. The 0L argument and the simulation, which may be null, are passed straight on
        // to the navigator.
        assertEquals(RouteStatus.OK, NavigationApiTest.answered(app.navigator.E(
                routing.RouteWaypoint.a(NavigationApiTest.waypoints(48.01, 11.0)),
                navapi.RoutingRequestFactory.a(options, null, null, null), 0L, simulation)));
        // Reads the details of the request the server saw last, so it is only meaningful right
        // after the answered call above.
        return server.lastRequest.tileSource.details;
    }

    private static NavRoutingOptions options(DataStatus alternates, List<Long> routeIds, RouteMode mode, Boolean tolls,
            Boolean ferries, Boolean highways) {
        // The first and last RoutingOptions arguments stay null, and the conversion runs through
        // RouteConverters just as for options from the facade.
        return RouteConverters.toNavRoutingOptions(new RoutingOptions(null, alternates, routeIds, mode, tolls, ferries, highways, null));
    }

    @Test
    public void avoidancesRouteIdsAndTheSpeedMultiplierReachTheRequestAndTheDrive() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        DirectionsServer server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        // commit writes the setting synchronously, so the speedup of 10 is in place before the
        // first request is made.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("simulated_drive_speedup", "10").commit();
        try {
            NavigatorTest.fix(app, 48.0, 11.0);
            SimulationOptions twice = new SimulationOptions(1, false);
            // With a multiplier of 2 and a setting of 10, the drive's speedup comes out as 2 × 10
            // = 20, which is asserted below.
            twice.b = 2.0f;
            // Tolls true, ferries true and highways false give visible true, avoidHighways false
            // and moving true: in these two calls visible follows tolls, avoidHighways follows
            // highways and moving follows ferries.
            SharingProfile profile = asked(app, server, options(null, null, RouteMode.MODE_0, true, true, false), twice);
            assertTrue(profile.trip.visible);
            assertFalse(profile.trip.avoidHighways);
            assertTrue(profile.moving);
            // The drive along the route goes at the multiplier times the setting's speedup.
            assertEquals(20.0f, ((app.navigation7.AvoidSpec) app.simulatedDrive.simulator.activeRequest.runner).speedup, 0f);

            // All three flags are flipped, and each profile field flips with them; with a null
            // simulation the speedup is the setting's 10 alone.
            profile = asked(app, server, options(null, null, RouteMode.MODE_0, false, false, true), null);
            assertFalse(profile.trip.visible);
            assertTrue(profile.trip.avoidHighways);
            assertFalse(profile.moving);
            assertEquals(10.0f, ((app.navigation7.AvoidSpec) app.simulatedDrive.simulator.activeRequest.runner).speedup, 0f);

            // Route ids: the first id reaches the request.
            profile = asked(app, server, options(DataStatus.UNAVAILABLE, List.of(7L, 9L), null, null, null, null), null);
            assertEquals(7, profile.dwell);
            // Guidance stops while the server is still up, before the finally block closes it.
            app.navigator.stopGuidance();
        } finally {
            // Sets the stored speedup back to 0 so other tests don't drive at 10.
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("simulated_drive_speedup", "0").commit();
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** Tolls and highways are avoided only for a drive or a taxicab; a walk's request carries no avoidance. */
    @Test
    public void onlyDrivesAndTaxicabsAvoidTollsAndHighways() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        DirectionsServer server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            NavigatorTest.fix(app, 48.0, 11.0);
            // The walk mode drops both avoidances even though tolls and highways are true; ferries
            // is false here, so moving isn't checked.
            SharingProfile walk = asked(app, server, options(null, null, RouteMode.MODE_2, true, false, true), null);
            assertFalse(walk.trip.visible);
            assertFalse(walk.trip.avoidHighways);
            // The same flags in the taxicab mode keep both avoidances.
            SharingProfile taxi = asked(app, server, options(null, null, RouteMode.MODE_4, true, false, true), null);
            assertTrue(taxi.trip.visible);
            assertTrue(taxi.trip.avoidHighways);
            app.navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
