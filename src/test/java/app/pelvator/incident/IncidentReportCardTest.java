package app.pelvator.incident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.incidentdata.IncidentKind;
import app.phenotype2.PhenotypeFlag;
import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.ValueHolder;
import app.routing.request.MenuItem;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import incidentserver.IncidentServer;
import media.util.ConstantMaps;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report button on the started launcher: its click opens the report card with the incident types the
 * client parameters offer; a chosen kind is sent to the incident server once its confirmation runs out, and a
 * second report within the rate limit's window is held back (the card is dismissed, nothing is sent).
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentReportCardTest {
    private static void report(MainActivity activity) {
        activity.reportIncidentButton.performClick();
        IncidentCardPresenter card = activity.incidentCard;
        assertTrue(card.started);
        MenuItem crash = (MenuItem) card.getVisibleItems().get(0);
        crash.choose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    }

    @Test
    public void aChosenKindIsReportedAndASecondInTheWindowIsHeldBack() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        Banner crash = new Banner();
        crash.height = IncidentType.INCIDENT_CRASH.getNumber();
        ValueHolder ugc = new ValueHolder();
        ugc.incidents = ConstantMaps.copyWithDoubledCapacity(ugc.incidents);
        ugc.incidents.add(crash);
        // The rate limit: one report a 60 s window (cooldown 300 s).
        app.proto3.Timeouts limit = new app.proto3.Timeouts();
        limit.firstTimeoutMs = 60000;
        limit.secondTimeoutMs = 300000;
        limit.count = 1;
        ugc.timeouts = limit;
        ugc.bitField0 |= 1;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = ugc;
        assertTrue(app.clientParameters.storeParameters("params-card", null, 1000L, 3, Collections.singletonList(group)));
        Location fix = new Location("gps");
        fix.setLatitude(48.0);
        fix.setLongitude(11.0);
        fix.setAccuracy(5f);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new app.gps.LocationUpdate(fix));
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            report(activity);
            for (int i = 0; i < 100 && server.reports.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.reports.size());
            assertEquals(IncidentKind.INCIDENT_CRASH.getNumber(), server.reports.get(0).zoom);
            report(activity);
            assertTrue(activity.incidentCard.finished);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, server.reports.size());
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
