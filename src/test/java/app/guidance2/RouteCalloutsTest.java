/*
 * Routes a drive from 48N 11E to a point 1.1 km north through a local directions server, then
 * checks that the activity's route decorations carry one callout for each alternate the navigator
 * holds, with the text and logged notice the callout request defines.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.messages4.MessageExtensions;
import app.messages4.Waypoint;
import app.navigation.decor.NavigationSession;
import app.phenotype2.PhenotypeFlag;
import app.protos.Notice;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import java.util.List;

import navigation.route.RouteProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each alternate's callout in a guided drive from the start is the one the start's RouteCalloutFactory builds. */
@RunWith(RobolectricTestRunner.class)
public class RouteCalloutsTest {
    @Test
    public void eachAlternatesCalloutComesFromTheCalloutFactory() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSession decorations = activity.routeDecorations;
        directions.DirectionsServer server = directions.DirectionsServer.start();
        // Committed before any route is asked for, so the navigator's requests go to the local
        // server and not the default address.
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            // The first fix gives the route its origin; the helper sleeps a second so the
            // pipeline's 0.8 s gap lets it through.
            NavigatorTest.fix(app, 48.0, 11.0);
            // Blocks up to 20 s for the routes, then idles the main looper up to 5 s until the
            // navigator has taken them.
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(List.of(NavigatorTest.place(48.01, 11.0))));
            RouteProgress routes = app.navigator.guiderManager.buildProgress();
            // With a single route there would be no callouts and the loop below would check
            // nothing.
            assertTrue(routes.routeCount() > 1);
            // The selected route gets no callout, so three routes give two callouts.
            assertEquals(routes.routeCount() - 1, decorations.callouts.size());
            for (Object item : decorations.callouts) {
                NavigationSession.Callout callout = (NavigationSession.Callout) item;
                // The request's first waypoint is the time difference, worded as relative time; the callout's text.
                Waypoint first = (Waypoint) callout.request.origin.waypoints.get(0);
                assertTrue(first.label.startsWith("Da relative"));
                assertEquals(first.label, callout.text.get(0));
                // A route without options from the server logs its callout as a default one.
                assertEquals(40600, ((Notice) callout.request.a(MessageExtensions.routeRequestNotice)).type_);
            }
        } finally {
            // Undone in this order even when an assertion fails, so later tests neither keep a
            // session nor reach a closed server through a stale flag.
            app.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
