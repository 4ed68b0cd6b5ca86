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

            application.navigator.stopGuidance(false);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.routeDecorations.overlay);
        } finally {
            application.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
