/*
 * Runs a guided drive inside a NavigationService that a Robolectric controller created from the
 * intent the program started. A faster route offered by BetterRouteTest.refreshed is then
 * declined, accepted or withdrawn. Setup stores the application, the server, the started intent
 * and the controller in fields, and each test uses them. Answers go back as copies of the started
 * intent carrying an extra, delivered to the same controller with rising start ids. Each test
 * destroys its own controller, and teardown closes the server.
 */
package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.maps2.ViewEventApi;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The navigation service's suggestion extras on the started program: a faster route the navigator offers while
 * guiding is shown as the route-around-traffic prompt in the service session's slot; the declinesuggestion extra
 * keeps the route driven, the acceptsuggestion extra guides along the offered route.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionExtrasTest {
    private MainApplication app;
    private directions.DirectionsServer server;
    private Intent started;
    private ServiceController<NavigationService> controller;

    /** Guidance along the slower alternate, the navigation service created over its start. */
    @Before
    public void guideTheSlowerRoute() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        // Drains any service starts that are already queued, so the intent read after
        // startGuidance is the one that guidance caused.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        Mode navigator = app.navigator;
        fix(app, 48.0, 11.0);
        answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
        RouteProgress routes = navigator.lastResult.routes;
        // Guidance goes over the answer's first two routes, and setup fails here if startGuidance
        // doesn't return true.
        assertTrue(navigator.startGuidance(new RouteProgress(1, List.of(routes.routeAt(0), routes.routeAt(1))), true, false, false, 1, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
        fix(app, 48.0, 11.0);
    }

    @After
    public void stop() {
        // Closes only the server, because each test has already destroyed its controller.
        server.close();
    }

    @Test
    public void theSuggestionExtrasDeclineOrTakeTheOfferedRoute() throws Exception {
        Mode navigator = app.navigator;
        // Kept so that its identity can be compared after the decline.
        DurationCalculator driven = navigator.guiderManager.getActiveRoute();
        BetterRouteTest.refreshed(app);
        // A non-null d.d.l on the service after the refresh is what shows that the offer reached
        // the service.
        assertNotNull(controller.get().d.d.l);
        // The offer's prompt shows: started, its time-out armed.
        assertTrue(controller.get().d.d.l.started && controller.get().d.d.l.clock.isRunning());
        // The copied intent keeps the service's start arguments, and start id 1 follows the
        // controller's first command at 0.
        controller.withIntent(new Intent(started).putExtra("declinesuggestion", true)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(navigator.betterRoute);
        assertNull(controller.get().d.d.l);
        // assertSame checks that the very same route object is still driven, not merely an equal
        // one.
        assertSame(driven, navigator.guiderManager.getActiveRoute());

        // The decline cleared the first offer, so a second refresh is needed to make a new one,
        // and its route is kept for the identity check.
        Mode.BetterRoute offered = BetterRouteTest.refreshed(app);
        controller.withIntent(new Intent(started).putExtra("acceptsuggestion", true)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(navigator.betterRoute);
        assertSame(offered.route, navigator.guiderManager.getActiveRoute());
        navigator.stopGuidance();
        controller.destroy();
    }

    /** A stop withdraws the open offer: its prompt leaves the session's slot. */
    @Test
    public void aStopWithdrawsTheOpenOffer() throws Exception {
        BetterRouteTest.refreshed(app);
        assertNotNull(controller.get().d.d.l);
        app.navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.navigator.betterRoute);
        assertNull(controller.get().d.d.l);
        controller.destroy();
    }

    /** The prompt's showing and withdrawal reach the Dart side's navigation view (the launcher's map, view 0). */
    @Test
    public void thePromptsVisibilityReachesTheNavigationView() throws Exception {
        beyondHal2000.hanyan.MainActivity activity = Robolectric.buildActivity(beyondHal2000.hanyan.MainActivity.class).setup().get();
        messaging.MessageCodec codec = (messaging.MessageCodec) ViewEventApi.codec.getValue();
        List<String> seen = new java.util.ArrayList<>();
        // The handler answers each message with an encoded empty list, so the sender gets a reply,
        // and it records each decoded argument list as a string.
        activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPromptVisibilityChanged", (message, reply) -> {
            seen.add(String.valueOf(codec.decode(message)));
            reply.respond(codec.encode(new java.util.ArrayList<>()));
        });
        BetterRouteTest.refreshed(app);
        app.navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        // View 0 first gets true when the prompt shows, and then false when the stop withdraws it,
        // in that order.
        org.junit.Assert.assertEquals(List.of("[0, true]", "[0, false]"), seen);
        controller.destroy();
    }
}
