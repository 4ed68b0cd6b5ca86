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

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.navigation.events.IncidentSchedulableItem;
import app.phenotype2.PhenotypeFlag;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.proto3.NavigationOptions2;
import app.proto3.RouteRequest;
import app.proto3.SoundCueList;
import app.routing.request.DirectionsPresenter;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.p1_2;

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

import problems.StatusInfo;
import protos.ProblemDetails;

/**
 * Incident prompts on the started program: an incident the directions server puts on the guided route that lies ahead
 * comes within its lead time, goes through the mid-trip alert scheduler and shows as the incident prompt in the
 * navigation service session's slot; its dismiss card (the declinesuggestion extra) withdraws it, a stop clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentPromptTest {
    private MainApplication app;
    private directions.DirectionsServer server;
    private Intent started;
    private ServiceController<NavigationService> controller;

    /** A crash incident message (the directions server places it on the route). */
    static MapConfigMessage incident(long id) {
        ProblemDetails details = new ProblemDetails();
        details.tagList = new p1_2(new Object[] {Long.toString(id)}, 1, false);
        // Status value 2: the prompt kind (CodeLookup 3) that the prompt's eligibility takes.
        details.status = new StatusInfo();
        details.status.value = 2;
        MapConfigMessage message = new MapConfigMessage();
        message.routeHints = new ProtobufArrayList(new Object[] {"crash"}, 1, false);
        message.legs = new ProtobufArrayList(new Object[] {"Crash ahead"}, 1, false);
        message.mask = IncidentType.INCIDENT_CRASH.getNumber();   // its type
        message.valueCase = 22;
        message.value = details;
        return message;
    }

    /** The client parameters' incident group: the incident prompts switched on. */
    public static FeatureRegistry promptsOn() {
        paramgroups.IncidentParameters incidents = new paramgroups.IncidentParameters();
        incidents.promptsEnabled = true;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.TRAFFIC.getNumber();
        group.payload = incidents;
        return group;
    }

    /**
     * The client parameters' incident prompt settings (the UGC pelvator group): a crash incident's prompt lead time
     * of 60 s (an alert cue: type 0, 60 s, its prompt bit 0x2).
     */
    public static FeatureRegistry promptParameters(int minIntervalSeconds) {
        RouteRequest cue = new RouteRequest();
        cue.startIndex = 2;
        cue.mode = IncidentType.INCIDENT_CRASH.getNumber();
        cue.endIndex = 60;
        SoundCueList cues = new SoundCueList();
        cues.entries = new p1_2(new Object[] {cue}, 1, false);
        NavigationOptions2 options = new NavigationOptions2();
        options.alertCues = cues;
        options.incidentPromptConfig = new promptconfig.IncidentPromptConfig();
        options.incidentPromptConfig.minIntervalSeconds = minIntervalSeconds;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.UGC_PELVATOR.getNumber();
        group.mode = 238;
        group.payload = options;
        return group;
    }

    @Before
    public void start() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, List.of(promptParameters(0), promptsOn())));
        shadowOf(Looper.getMainLooper()).idle();
        server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    /** The directions server knows of an incident the given meters north of the start (on the route). */
    void incidentAt(long id, int meters) {
        server.incidents.add(new Object[] {incident(id), 48.0 + meters / 111195.0, 11.0});
    }

    /** A guided drive north from the start, its navigation service created. */
    void guide() throws Exception {
        Mode navigator = app.navigator;
        fix(app, 48.0, 11.0);
        answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
        assertTrue(navigator.startGuidance(new RouteProgress(0, List.of(navigator.lastResult.routes.routeAt(0))), true, false, false, 1, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
    }

    @After
    public void stop() {
        server.close();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void anIncidentAheadIsPromptedAndItsDismissCardWithdrawsIt() throws Exception {
        incidentAt(42L, 600);
        guide();
        fix(app, 48.0005, 11.0);
        DirectionsPresenter prompt = (DirectionsPresenter) controller.get().d.d.l;
        assertNotNull(prompt);
        assertEquals(42L, ((IncidentSchedulableItem) prompt.model).incident.id);
        controller.withIntent(new Intent(started).putExtra("declinesuggestion", true)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().d.d.l);
        assertNull(app.alertSlot.current());
        // Prompted once a session: the next tick does not bring it back.
        fix(app, 48.001, 11.0);
        assertNull(controller.get().d.d.l);
        app.navigator.stopGuidance();
    }

    @Test
    public void aStopClearsTheIncidentPrompt() throws Exception {
        incidentAt(42L, 600);
        guide();
        fix(app, 48.0005, 11.0);
        assertNotNull(controller.get().d.d.l);
        app.navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().d.d.l);
    }

    /** An incident passed gets no prompt; one ahead waits until its travel time is within the lead time (60 s at 13.9 m/s). */
    @Test
    public void anIncidentIsPromptedOnlyAheadAndWithinItsLeadTime() throws Exception {
        incidentAt(7L, 20);
        incidentAt(8L, 1000);
        guide();
        fix(app, 48.0005, 11.0);
        assertNull(controller.get().d.d.l);
        fix(app, 48.002, 11.0);
        DirectionsPresenter prompt = (DirectionsPresenter) controller.get().d.d.l;
        assertEquals(8L, ((IncidentSchedulableItem) prompt.model).incident.id);
        app.navigator.stopGuidance();
    }

    /** Prompts are throttled: a second incident due within the settings' least interval after a prompt is dropped. */
    @Test
    public void aPromptWithinTheLeastIntervalIsDropped() throws Exception {
        assertTrue(app.clientParameters.storeParameters("params-2", null, 2000L, 3, List.of(promptParameters(600), promptsOn())));
        incidentAt(42L, 600);
        incidentAt(43L, 650);
        guide();
        fix(app, 48.0005, 11.0);
        assertEquals(42L, ((IncidentSchedulableItem) ((DirectionsPresenter) controller.get().d.d.l).model).incident.id);
        controller.withIntent(new Intent(started).putExtra("declinesuggestion", true)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        fix(app, 48.001, 11.0);
        assertNull(controller.get().d.d.l);
        app.navigator.stopGuidance();
    }
}
