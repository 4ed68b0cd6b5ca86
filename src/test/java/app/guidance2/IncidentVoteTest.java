/*
 * Drives the started application end to end for a vote on a reported incident. Client parameters
 * are stored with prompts on and a cap of one prompt per session and per day. A directions server
 * places an attributed crash incident 600 m up the route, and guidance north starts the navigation
 * service, whose slot then holds the vote presenter. Once the prompt shows, the server address
 * flag is pointed at a separate incident server, so the click's request lands there. The test
 * polls that server for the vote and checks that a second button press adds none.
 */
package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config7.FeatureRegistry;
import app.pelvator.incident.IncidentVotePresenter;
import app.phenotype2.PhenotypeFlag;
import app.progress.ui.PropertyGetterRef;
import app.proto13.MapConfigMessage;
import app.proto3.NavigationOptions2;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import incidentserver.IncidentServer;

import navigation.route.RouteProgress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import protos.Attribution;
import protos.OriginInfo;
import protos.ProblemDetails;

/**
 * The incident vote on the started program: a reported incident (one with a source) on the guided route is prompted
 * as its vote prompt in the navigation service's slot, and a click on its "still there" button sends the vote through
 * the request stack to the incident server, once a prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentVoteTest {
    @Test
    public void aVoteOnAReportedIncidentAlongTheRouteReachesTheIncidentServer() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // Starts from the shared prompt settings with a least interval of 0, so throttling plays
        // no part. The caps below are set on this same payload object before it is stored.
        FeatureRegistry prompts = IncidentPromptTest.promptParameters(0);
        // An interactive prompt (a vote) is held to a number a session and a day.
        ((NavigationOptions2) prompts.payload).incidentPromptConfig.maxPromptsPerSession = 1;
        ((NavigationOptions2) prompts.payload).incidentPromptConfig.maxPromptsPerDay = 1;
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, List.of(prompts, IncidentPromptTest.promptsOn())));
        shadowOf(Looper.getMainLooper()).idle();
        MapConfigMessage reported = IncidentPromptTest.incident(42L);
        // An attribution with an origin name makes the incident a reported one. That is what puts
        // an IncidentVotePresenter, rather than the plain incident prompt, in the slot, and the
        // cast below depends on it.
        Attribution attribution = new Attribution();
        attribution.origin = new OriginInfo();
        attribution.origin.name = "A driver";
        ((ProblemDetails) reported.value).attribution = attribution;
        ServiceController<NavigationService> controller = null;
        try (directions.DirectionsServer routes = directions.DirectionsServer.start();
                IncidentServer incidents = IncidentServer.start()) {
            // The offset turns 600 m into degrees of latitude at about 111195 m per degree. The
            // incident therefore sits about 0.0054° north of the start, on the way to the
            // destination at 48.01.
            routes.incidents.add(new Object[] {reported, 48.0 + 600 / 111195.0, 11.0});
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", routes.address());
            // Drains the service intents left over from the start, so that the next started
            // service read below is the one that guidance starts.
            while (shadowOf(app).getNextStartedService() != null) {
            }
            Mode navigator = app.navigator;
            fix(app, 48.0, 11.0);
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
            assertTrue(navigator.startGuidance(new RouteProgress(0, List.of(navigator.lastResult.routes.routeAt(0))), true, false, false, 1, null, null));
            shadowOf(Looper.getMainLooper()).idle();
            controller = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 0);
            // This fix is about 56 m north of the start, which leaves roughly 544 m to the
            // incident. At 13.9 m/s that is about 39 s, inside the 60 s lead time, so the prompt
            // is due on this tick.
            fix(app, 48.0005, 11.0);
            IncidentVotePresenter vote = (IncidentVotePresenter) controller.get().d.d.l;
            assertEquals(42L, vote.model.incident.id);

            // Switched only after the prompt is on screen. The route fetch has already gone to the
            // directions server, and the vote request now goes to the incident server.
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", incidents.address());
            PropertyGetterRef.onClickGetter.invoke(vote.stillThereButton);
            // The vote arrives asynchronously. This waits up to 100 rounds of 50 ms, 5 s in all,
            // and idles the main looper each round so that callbacks queued there run.
            for (int i = 0; i < 100 && incidents.votes.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, incidents.votes.size());
            assertEquals(42L, incidents.votes.get(0).startTime);
            assertEquals(6, incidents.votes.get(0).height);   // "still there"
            // One vote a prompt: its other button records and sends nothing more.
            PropertyGetterRef.onClickGetter.invoke(vote.notThereButton);
            // A fixed wait rather than a poll, because the expected outcome is that no second vote
            // ever arrives.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, incidents.votes.size());
            // The application's report entries hold a count of 1 under incident 42, which agrees
            // with the single vote the server received.
            assertEquals(1L, (long) (Long) app.incidentReports.entries.get(42L));
            app.navigator.stopGuidance();
        } finally {
            // Cleared in finally even when an assertion fails, so the flag does not keep pointing
            // at a server that has been closed.
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
            if (controller != null) {
                controller.destroy();
            }
        }
    }
}
