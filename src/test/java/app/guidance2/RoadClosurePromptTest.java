package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.maps2.ViewEventApi;
import app.pelvator.incident.RoadClosurePrompt;
import app.phenotype2.PhenotypeFlag;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A road closure ahead on the guided route (an incident of the closure type that the directions server puts on
 * the route, reaching the navigation service's prompt slot as the incident prompts do) shows as the road-closure
 * reroute prompt: its timer lets it leave the slot, and its reroute card switches guidance to the session's route
 * around the closure (one the directions server answered).
 */
@RunWith(RobolectricTestRunner.class)
public class RoadClosurePromptTest {
    /** Where the closure lies: 600 m north of the start, on the straight route. */
    static final double CLOSURE_LAT = 48.0 + 600 / 111195.0;
    static final double CLOSURE_LNG = 11.0;

    MainApplication app;
    directions.DirectionsServer server;
    ServiceController<NavigationService> controller;

    /**
     * Guidance along the route the closure is on (its alternates beside it, as the directions server answered), with
     * the incident prompt settings (the lead time given to the road-closed type) and the other parameter groups given,
     * the navigation service created over it; the fix then moves on, so the closure's alert reaches the service's slot.
     */
    public static ServiceController<NavigationService> guideToTheClosure(MainApplication app, directions.DirectionsServer server,
            app.config7.FeatureRegistry... groups) throws Exception {
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        app.config7.FeatureRegistry parameters = IncidentPromptTest.promptParameters(0);
        ((app.proto3.RouteRequest) ((app.proto3.NavigationOptions2) parameters.payload).alertCues.entries.get(0)).mode = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        List<app.config7.FeatureRegistry> stored = new ArrayList<>(List.of(groups));
        stored.add(parameters);
        stored.add(IncidentPromptTest.promptsOn());
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, stored));
        shadowOf(Looper.getMainLooper()).idle();
        MapConfigMessage closure = IncidentPromptTest.incident(43L);
        closure.mask = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        server.incidents.add(new Object[] {closure, CLOSURE_LAT, CLOSURE_LNG});
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        while (shadowOf(app).getNextStartedService() != null) {
        }
        fix(app, 48.0, 11.0);
        answered(app.navigator, app.navigator.setDestinations(List.of(place(48.01, 11.0))));
        assertTrue(app.navigator.startGuidance(new RouteProgress(0, app.navigator.lastResult.routes.routes), true, false, false, 1, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
        fix(app, 48.0005, 11.0);
        return controller;
    }

    @After
    public void stop() {
        server.close();
        controller.destroy();
    }

    @Test
    public void theClosurePromptLeavesAfterItsTime() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        server = directions.DirectionsServer.start();
        beyondHal2000.hanyan.MainActivity activity = Robolectric.buildActivity(beyondHal2000.hanyan.MainActivity.class).setup().get();
        messaging.MessageCodec codec = (messaging.MessageCodec) ViewEventApi.codec.getValue();
        List<String> seen = new ArrayList<>();
        activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPromptVisibilityChanged", (message, reply) -> {
            seen.add(String.valueOf(codec.decode(message)));
            reply.respond(codec.encode(new ArrayList<>()));
        });
        controller = guideToTheClosure(app, server);
        RoadClosurePrompt prompt = (RoadClosurePrompt) controller.get().d.d.l;
        assertNotNull(prompt);
        assertEquals(1, prompt.closureCause);
        assertEquals(app.getString(beyondHal2000.hanyan.R.string.PELVATOR_UGC_ROAD_CLOSURE_REROUTE_PROMPT_TITLE), prompt.title);
        assertNotNull(prompt.icon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(prompt, controller.get().d.d.l);
        assertEquals(List.of("[0, true]"), seen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(prompt.finished);
        assertNull(controller.get().d.d.l);
        assertEquals(List.of("[0, true]", "[0, false]"), seen);
        app.navigator.stopGuidance();
    }

    @Test
    public void itsRerouteGuidesAlongARouteAroundTheClosure() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        server = directions.DirectionsServer.start();
        controller = guideToTheClosure(app, server);
        Mode navigator = app.navigator;
        DurationCalculator driven = navigator.guiderManager.getActiveRoute();
        List answeredRoutes = navigator.lastResult.routes.routes;
        RoadClosurePrompt prompt = (RoadClosurePrompt) controller.get().d.d.l;
        int asked = server.requests;
        prompt.secondaryCard.click();
        assertNull(controller.get().d.d.l);
        shadowOf(Looper.getMainLooper()).idle();
        // The switch goes to a route the directions server answered: none is asked for anew.
        assertEquals(asked, server.requests);
        DurationCalculator around = navigator.guiderManager.getActiveRoute();
        assertNotSame(driven, around);
        assertTrue(answeredRoutes.contains(around));
        // The new route keeps off the closure (more than 50 m from it).
        com.google.android.libraries.navigation.internal.pk.n0_2 at =
                com.google.android.libraries.navigation.internal.pk.n0_2.C(CLOSURE_LAT, CLOSURE_LNG);
        for (Object point : around.points) {
            assertTrue(((com.google.android.libraries.navigation.internal.pk.n0_2) point).b0(at) > 50);
        }
        navigator.stopGuidance();
    }
}
