package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config7.SharingProfile;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import directions.DirectionsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The navigator's request for routes goes through its route task (RouteTask2 kind 0): the route layer builds the
 * request's options profile with RouteRequestBuilder, and guidance starts on the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTaskJobTest {
    @Test
    public void theNavigatorsRequestIsBuiltByItsRouteTask() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        DirectionsServer server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            NavigatorTest.fix(app, 48.0, 11.0);
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(java.util.List.of(NavigatorTest.place(48.01, 11.0))));
            assertTrue(app.navigator.lastResult.isSuccess());
            // RouteRequestBuilder's marks: the travel profile in mode 3, not enabled; the trip's step of distance 2.
            SharingProfile profile = server.lastRequest.tileSource.details;
            assertEquals(3, profile.vehicle.retryDelay);
            assertFalse(profile.vehicle.enabled);
            assertEquals(2, profile.trip.child.distance);
            assertTrue(app.navigator.started);
            app.navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
