/*
 * Drives a report through the started application to an IncidentServer opened for the test. It
 * stores user-generated-content parameters that offer only the crash type and points the
 * server-address flag at the server. It then reports fog and crash at the same place and polls
 * until a SessionEvent arrives. The assertions check that the server got exactly one report, of
 * the crash kind at the given place, that its id is in incidentReports.seenKeys, and that one
 * event was dispatched.
 */
package app.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import android.os.Looper;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.feature.Feature;
import app.incidentdata.IncidentKind;
import app.map.NavigationStatus;
import app.phenotype2.PhenotypeFlag;
import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.ValueHolder;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import eventbus.BaseTask;
import incidentserver.IncidentServer;
import media.util.ConstantMaps;
import navevents.SessionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's incident report: a report of a type the user-generated-content parameters
 * offer goes through the request stack to the incident server (the stand-in at the server-address
 * setting); its reply's id is kept and the reported type's event goes on the bus. A type the
 * parameters don't offer is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentReportJobTest {
    @Test
    public void aReportReachesTheIncidentServer() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitStartParameters(app);
        Banner crash = new Banner();
        crash.height = IncidentType.INCIDENT_CRASH.getNumber();
        ValueHolder ugc = new ValueHolder();
        // Only the crash type goes into the offered incidents, so the fog report below is expected
        // to be dropped before it reaches the server.
        ugc.incidents = ConstantMaps.copyWithDoubledCapacity(ugc.incidents);
        ugc.incidents.add(crash);
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = ugc;
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(group)));
        List<SessionEvent> events = new ArrayList<>();
        // The listener is registered after the parameters are stored and before any report, so
        // every SessionEvent from the reports is recorded.
        app.bus.register(this, new BaseTask(SessionEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                events.add((SessionEvent) event);
            }
        });
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            n0_2 place = n0_2.C(48.0, 11.0);
            app.incidentReports.reportIncident(place, IncidentKind.INCIDENT_FOG, Float.NaN, null, false, 1);
            app.incidentReports.reportIncident(place, IncidentKind.INCIDENT_CRASH, Float.NaN, null, false, 1);
            // Polls at most 100 times at 50 ms, about 5 s, and idles the main looper each round so
            // posted replies run. It ends early once any event arrives.
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.reports.size());
            NavigationStatus report = server.reports.get(0);
            assertEquals(IncidentKind.INCIDENT_CRASH.getNumber(), report.zoom);
            assertEquals(48.0, ((bg.o_2) report.location.location).b, 1e-5);
            assertTrue(app.incidentReports.seenKeys.contains(server.reportIds.get(0)));
            assertEquals(1, events.size());
        } finally {
            // The finally block commits null to the server-address flag, so later tests do not
            // send to this closed server.
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
