package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.pelvator.incident.RoadClosurePrompt;
import app.phenotype2.PhenotypeFlag;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import navigation.route.RouteProgress;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A road closure ahead on the guided route (an incident of the closure type that the directions server puts on
 * the route, reaching the navigation service's prompt slot as the incident prompts do) shows as the road-closure reroute prompt, which its timer closes and a stop clears.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadClosurePromptTest {
    @Test
    public void aClosureOnTheRouteShowsItsPrompt() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // The incident prompt settings, with the lead time given to the road-closed type.
        app.config7.FeatureRegistry parameters = IncidentPromptTest.promptParameters(0);
        ((app.proto3.RouteRequest) ((app.proto3.NavigationOptions2) parameters.payload).alertCues.entries.get(0)).mode = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, List.of(parameters, IncidentPromptTest.promptsOn())));
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        // The directions server knows of a road closure 600 m north of the start, on the route.
        MapConfigMessage closure = IncidentPromptTest.incident(43L);
        closure.mask = IncidentType.INCIDENT_ROAD_CLOSED.getNumber();
        server.incidents.add(new Object[] {closure, 48.0 + 600 / 111195.0, 11.0});
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        while (shadowOf(app).getNextStartedService() != null) {
        }
        fix(app, 48.0, 11.0);
        answered(app.navigator, app.navigator.setDestinations(List.of(place(48.01, 11.0))));
        assertTrue(app.navigator.startGuidance(new RouteProgress(0, List.of(app.navigator.lastResult.routes.routeAt(0))), true, false, false, 1, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
        try {
            fix(app, 48.0005, 11.0);
            RoadClosurePrompt prompt = (RoadClosurePrompt) controller.get().d.d.l;
            assertNotNull(prompt);
            assertEquals(1, prompt.closureCause);
            assertEquals(app.getString(beyondHal2000.hanyan.R.string.PELVATOR_UGC_ROAD_CLOSURE_REROUTE_PROMPT_TITLE), prompt.title);
            assertNotNull(prompt.icon);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertTrue(prompt.finished);
            app.navigator.stopGuidance();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(controller.get().d.d.l);
        } finally {
            server.close();
            controller.destroy();
        }
    }
}
