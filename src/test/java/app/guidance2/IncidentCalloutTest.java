package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.incidentdata.IncidentKind;
import app.proto13.MapConfigMessage;
import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.ValueHolder;
import app.phenotype2.PhenotypeFlag;
import app.render.PickableLayer;
import app.routing.request.MenuItem;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import incidentserver.IncidentServer;

import media.util.ConstantMaps;

import nav.events.ResultTileJob;

import navigation.route.RouteProgress;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;

/**
 * The incidents controller on the started launcher: a reported incident's marker (NavigationReporter.sendMarkerIcon
 * on the bus) becomes a callout on the map's session through the controller's handler, and a tap on it opens the
 * card of the guided route's incident it names.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentCalloutTest {
    @Test
    public void aReportedIncidentsCalloutOpensTheCardOfTheIncidentAlongTheRoute() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // The user-generated-content group offers a crash report, with its marker's day and night icons.
        Banner crash = new Banner();
        crash.height = IncidentType.INCIDENT_CRASH.getNumber();
        crash.iconId = "crash";
        crash.nightIconId = "crash_night";
        crash.bitField0 |= 4 | 8;
        ValueHolder ugc = new ValueHolder();
        ugc.incidents = ConstantMaps.copyWithDoubledCapacity(ugc.incidents);
        ugc.incidents.add(crash);
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = ugc;
        assertTrue(app.clientParameters.storeParameters("params-callout", null, 1000L, 3, List.of(group)));
        shadowOf(Looper.getMainLooper()).idle();
        // The callout's text: the crash's prompt, as the reporter's marker names it; the route's incident has that title.
        int kind = mapping.BannerTypes.forNumber(crash.height);
        String label = app.getString(app.incidentReports.markerProvider.getPromptResId(kind == 0 ? 1 : kind));
        MapConfigMessage alongRoute = IncidentPromptTest.incident(7L);
        alongRoute.legs = new ProtobufArrayList(new Object[] {label}, 1, false);
        try (directions.DirectionsServer routes = directions.DirectionsServer.start();
                IncidentServer incidents = IncidentServer.start()) {
            routes.incidents.add(new Object[] {alongRoute, 48.0 + 600 / 111195.0, 11.0});
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", routes.address());
            Mode navigator = app.navigator;
            fix(app, 48.0, 11.0);
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
            assertTrue(navigator.startGuidance(new RouteProgress(0, List.of(navigator.lastResult.routes.routeAt(0))), true, false, false, 1, null, null));
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNotNull(activity.incidents);

            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", incidents.address());
            activity.reportIncidentButton.performClick();
            ((MenuItem) activity.incidentCard.getVisibleItems().get(0)).choose();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // The report's marker is the controller's callout, drawn as a label on the map's session.
            assertEquals(1, activity.incidents.pendingListeners.size());
            ResultTileJob job = (ResultTileJob) activity.incidents.pendingListeners.get(0);
            PickableLayer callout = job.spec.route;
            assertTrue(((app.render.MapSession) activity.mapScreen.session).layers.contains(callout));

            // With the camera over it, the labeler places the callout's label at a frame; a tap on it is picked at the next.
            activity.cameraTransitions.jumpTo(new CameraPosition(callout.request.anchor.point.a.r(), 15f, 0f, 0f, NormalizedPoint.ORIGIN, 0f, 0f));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the camera settles
            // (placed on the screen: a pass from before the camera's jump may have placed it off it)
            RectF screen = new RectF(0, 0, activity.getResources().getDisplayMetrics().widthPixels,
                    activity.getResources().getDisplayMetrics().heightPixels);
            for (int i = 0; i < 500 && !(callout.tileSlot.renderer.placed && activity.labelController.isReady()
                    && RectF.intersects(callout.tileSlot.renderer.screenBox, screen)); i++) {
                activity.mapRenderer.onFrame(null, null, () -> { });   // the labeler's pass runs on its own thread
                Thread.sleep(20);
            }
            // A tap while the following camera still moves lands off the label (a map click): it is tapped again, placed anew.
            for (int tap = 0; tap < 3 && activity.incidentDetails == null; tap++) {
                activity.mapRenderer.onFrame(null, null, () -> { });
                Thread.sleep(100);
                activity.mapRenderer.onFrame(null, null, () -> { });
                RectF box = callout.tileSlot.renderer.screenBox;
                long time = 1000 + tap * 5000;
                activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
                activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                activity.mapRenderer.onFrame(null, null, () -> { });
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(7L, activity.incidentDetails.model.incident.id);
            assertEquals("crash", activity.incidentDetails.title.toString());   // the card names the incident (its key)
            // The clicked callout's prompt (IncidentCalloutPromptLayout over the card) shows its title.
            java.util.ArrayList<android.view.View> titled = new java.util.ArrayList<>();
            activity.incidentCalloutPrompt.findViewsWithText(titled, "crash", android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, titled.size());
            // A new route from the navigator: its route event reaches the card through its request, and the callout's
            // ResultSubscriber posts a fresh request, whose card is made again.
            app.routing.request.IncidentCard card = activity.incidentDetails;
            assertTrue(navigator.startGuidance(new RouteProgress(0, List.of(navigator.lastResult.routes.routeAt(0))), true, false, false, 1, null, null));
            for (int i = 0; i < 500 && card.selectedIndex == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(card.selectedIndex != 0);
            assertTrue(card != activity.incidentDetails);
            assertEquals(7L, activity.incidentDetails.model.incident.id);
            // The host's stop (onResume) cancels the callouts and leaves the bus: a later marker draws none.
            activity.incidents.onResume();
            assertTrue(job.cancelled);
            app.incidentReports.sendMarkerIcon(callout.request.anchor.point.a, IncidentKind.INCIDENT_CRASH);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.incidents.pendingListeners.isEmpty());
            navigator.stopGuidance();
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
