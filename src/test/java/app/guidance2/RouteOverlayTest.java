package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callout.StyledLengthLabel;
import app.phenotype2.PhenotypeFlag;
import app.route3.RouteOverlayRenderer;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;

import navigation.route.DurationCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The route overlay the decorations session makes for a guided drive's selected route (the launcher's factory): its
 * incident labels come from the route's traffic incidents, each along the route from where the directions server
 * placed it; a stop drops the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteOverlayTest {
    @Test
    public void selectedRouteIncidentsBecomeOverlayLabelsUntilStop() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(application);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        server.incidents.add(new Object[] {IncidentPromptTest.incident(7), 48.005, 11.0});
        try {
            NavigatorTest.fix(application, 48.0, 11.0);
            NavigatorTest.answered(application.navigator, application.navigator.setDestinations(List.of(NavigatorTest.place(48.01, 11.0))));
            shadowOf(Looper.getMainLooper()).idle();
            DurationCalculator route = application.navigator.guiderManager.buildProgress().getSelectedRoute();

            RouteOverlayRenderer overlay = activity.routeDecorations.overlay;
            assertNotNull(overlay);
            assertEquals(route, overlay.routeData);
            assertEquals(1, overlay.routeSegments.size());
            StyledLengthLabel label = (StyledLengthLabel) overlay.routeSegments.iterator().next();
            assertEquals(app.proto13.IncidentType.INCIDENT_CRASH.getNumber(), label.feature.mask);
            // The label's path starts where the incident lies along the route and runs on along it.
            int along = ((protos.ProblemDetails) label.feature.value).coordinates.longitudeE6;
            c_2 path = label.polyline;
            assertEquals(route.pointAt(along), path.k(0));
            assertEquals(route.points.get(route.segmentIndexAt(along) + 1), path.k(1));
            assertNotNull(overlay.incidentCache);
            // An incident callout's marker (markers on): its adapter opens a callout session in the map's callout manager.
            map.adapter.BoundAdapter marker = overlay.renderer.newAdapter();
            navigation.callout.CalloutSession session = (navigation.callout.CalloutSession) marker.getProvider();
            assertEquals(session, ((navigation.callout.CalloutManager) overlay.layerHost).sessions.get(session.owner));
            assertNotNull(marker.getDescriptor());
            // At night the overlay's road callout jobs take the map-object adapter too: one more session in the manager.
            app.callout.RenderConfig day = overlay.calloutProvider.settings;
            app.callout.RenderConfig night = new app.callout.RenderConfig(true, day.STANDALONE, day.resources, day.TIME_SOURCE,
                    day.AUTOLINK, day.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO, day.PARAM_DEBUG_SHOW_NOISE_RATIO, day.PARAM_FIX_VOCALIZER,
                    (map.adapter.ClientImageFactory) day.REGIONS_HTTP);
            app.messages4.NumberedEnum slot = app.messages4.EnumLookup.DECORATION_PRIMARY;
            int sessions = ((navigation.callout.CalloutManager) overlay.layerHost).sessions.size();
            new app.callout.RouteResultFactory(night).create(app.callout.RouteKey.newBuilder(new app.callout.StyleKey(slot, slot, slot, slot,
                    slot), new app.callout.LabelState(path), nav.events.LogTag.POLYLINE_DECORATION, 0).build());
            assertEquals(sessions + 1, ((navigation.callout.CalloutManager) overlay.layerHost).sessions.size());
            // A pick on an incident tile hands its incident to the tiles' notifier on their executor.
            app.route3.RouteTileManager tiles = activity.routeDecorations.tiles;
            java.util.ArrayList picked = new java.util.ArrayList();
            tiles.notifier.value = (java.util.function.Consumer) picked::add;
            new app.route3.ListenerForwarder(tiles, (app.proto13.MapConfigMessage) tiles.routeList.get(0), 0).onEvent(null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tiles.routeList, picked);
            // The point queue of the selected route holds its incidents in route order.
            assertEquals(tiles.routeList, activity.routeDecorations.queue.sortedPoints);

            application.navigator.stopGuidance(false);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.routeDecorations.overlay);
            assertNull(activity.routeDecorations.tiles);
            assertNull(activity.routeDecorations.queue);
        } finally {
            application.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
