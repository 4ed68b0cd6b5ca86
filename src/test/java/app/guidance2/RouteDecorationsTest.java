package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.Matrix;
import android.os.Looper;

import animation.LineRenderable;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.navigation.decor.NavigationSession;
import app.phenotype2.PhenotypeFlag;
import app.routeoptions.RouteOptions;
import app.velsaria.RenderTarget;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGroupBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.Builder;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y9.k2_2;

/**
 * The route decorations the launcher makes over its map renderer: a guided drive's route and alternates become line
 * groups drawn at the renderer's frames, each alternate gets its time-difference callout, progress trims the selected
 * route's line, and a stop removes them; the drive's start initializes them and its end stops them.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDecorationsTest {
    private static void frame(MainActivity activity, SortedRenderBin world) {
        frame(activity, world, () -> { });
    }

    private static void frame(MainActivity activity, SortedRenderBin world, Runnable labels) {
        GlyphRasterizer frame = new GlyphRasterizer();
        Builder camera = new Builder();
        Matrix.setIdentityM(camera.viewProjectionMatrix, 0);
        frame.cameraState.set(camera);
        activity.mapRenderer.onFrame(k2_2.R(world, new SortedRenderBin(null), new SortedRenderBin(null)), null,
                () -> {
                    world.draw(frame);
                    labels.run();
                });
    }

    @Test
    public void routeAndAlternatesAreDrawnWithCalloutsTrimmedAndRemovedOnStop() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSession decorations = activity.routeDecorations;
        // The map camera over the way the routes take.
        MapCamera camera = activity.mapCamera.engine;
        camera.setPosition(new CameraPosition(new com.google.android.libraries.navigation.internal.pk.h0_2(48.005, 11.0),
                14.0f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            NavigatorTest.fix(app, 48.0, 11.0);
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(List.of(NavigatorTest.place(48.01, 11.0))));
            RouteProgress routes = app.navigator.guiderManager.buildProgress();
            assertTrue(routes.routeCount() > 1);

            // The routes' options, built by the navigation map controller the launcher made (its alternates mode the
            // start icon's endpoint) and drawn through its decorations' controller: a traffic style a route, only the
            // selected one's selected.
            assertEquals(routes, decorations.currentRoute().route);
            assertTrue(decorations.currentRoute().startIcon == activity.routeMap.primaryCallback);
            assertTrue(activity.routeDecorationController.navigationSession == decorations);
            // The drive's start initialized the decorations: their entity-menu queue and the session's listeners.
            assertTrue(activity.routeDecorationController.requestQueue != null);
            assertTrue(decorations.started.get());
            for (int i = 0; i < routes.routeCount(); i++) {
                assertEquals(i == routes.selectedIndex, ((traffic.TrafficStyle) decorations.currentRoute().trafficStyles.get(i)).selected);
            }

            // One line group a route, its vertices the route's points (laid in the tile of its first point).
            assertEquals(routes.routeCount(), decorations.lines.size());
            for (int i = 0; i < routes.routeCount(); i++) {
                DurationCalculator route = routes.routeAt(i);
                c_2 line = (c_2) decorations.lines.get(i);
                cn_2 tile = NavigationSession.tileOf((n0_2) route.points.get(0));
                assertEquals(route.points.size(), line.j());
                for (int p = 0; p < line.j(); p++) {
                    n0_2 point = (n0_2) route.points.get(p);
                    assertEquals(point.a, line.a[p * 2] + tile.e);
                    assertEquals(point.b, line.a[p * 2 + 1] + tile.f);
                }
                fk mesh = (fk) ((LineGroupBuilder) decorations.lineGroups.get(i)).groups.get(0);
                assertEquals(5 * (line.j() - 1), mesh.vertexCount);
            }
            // Each alternate's callout: its time difference to the selected route.
            assertEquals(routes.routeCount() - 1, decorations.callouts.size());
            for (Object callout : decorations.callouts) {
                NavigationSession.Callout alternate = (NavigationSession.Callout) callout;
                assertTrue(alternate.routeIndex != routes.selectedIndex);
                assertTrue(((String) alternate.text.get(0)).startsWith("Da relative"));
            }
            // Drawn at the renderer's next frame, the callouts' labels laid along their alternates.
            SortedRenderBin world = new SortedRenderBin(null);
            NavigationSession.Callout first = (NavigationSession.Callout) decorations.callouts.get(0);
            boolean[] drawn = new boolean[1];
            frame(activity, world, () -> drawn[0] = first.label.drawLabel(new RenderTarget(), camera,
                    activity.mapRenderer.labels));
            LineRenderable selected = (LineRenderable) ((List) decorations.renderables.get(routes.selectedIndex)).get(0);
            assertTrue(world.entities.contains(selected));
            assertTrue(selected.isAttached());
            assertTrue(((com.google.android.libraries.geo.mapcore.renderer.ek_2) selected.program).isInUse());
            assertTrue(drawn[0]);
            assertTrue(first.label.layout != null);

            // A tap on an alternate's callout switches guidance to it (the navigation map controller's trip events ask
            // the navigator's controller adapter), a tap on the first route's line back to it; the decorations follow.
            NavigationSession.Callout tapped = (NavigationSession.Callout) decorations.callouts.get(0);
            activity.mapTouch.listener.onSingleTap(null, tapped.position.r(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tapped.routeIndex, app.navigator.guiderManager.buildProgress().selectedIndex);
            assertTrue(activity.routeMap.delegate != null);
            assertEquals(tapped.routeIndex, decorations.currentRoute().route.selectedIndex);
            List firstRoute = routes.routeAt(routes.selectedIndex).points;
            activity.mapTouch.listener.onSingleTap(null, ((n0_2) firstRoute.get(firstRoute.size() / 2)).r(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(routes.selectedIndex, decorations.currentRoute().route.selectedIndex);

            // Progress along the selected route trims its travelled part.
            int before = ((c_2) decorations.lines.get(routes.selectedIndex)).j();
            NavigatorTest.fix(app, 48.006, 11.0);
            assertTrue(decorations.trimmedMeters > 0);
            assertTrue(((c_2) decorations.lines.get(routes.selectedIndex)).j() <= before);
            frame(activity, world);
            assertFalse(world.entities.contains(selected));


            // A stop removes the lines and callouts.
            LineRenderable trimmed = (LineRenderable) ((List) decorations.renderables.get(routes.selectedIndex)).get(0);
            assertTrue(decorations.worker != null);
            app.navigator.stopGuidance(false);
            shadowOf(Looper.getMainLooper()).idle();
            // The drive's end stopped them through their controller: the session's worker stopped and dropped.
            assertTrue(decorations.worker == null);
            assertTrue(decorations.lines.isEmpty());
            assertTrue(decorations.callouts.isEmpty());
            assertTrue(decorations.currentRoute() == null);
            frame(activity, world);
            assertFalse(world.entities.contains(trimmed));
        } finally {
            app.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** With the alternates hidden and a later route selected, only that route is drawn, and the drive's end removes it. */
    @Test
    public void withAlternatesHiddenALaterSelectedRouteIsRemovedOnStop() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSession decorations = activity.routeDecorations;
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            NavigatorTest.fix(app, 48.0, 11.0);
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(List.of(NavigatorTest.place(48.01, 11.0))));
            RouteOptions o = decorations.currentRoute();
            Object[] styles = new Object[o.route.routeCount()];
            java.util.Arrays.fill(styles, traffic.TrafficStyle.UNSELECTED_WITH_TRAFFIC);
            styles[1] = traffic.TrafficStyle.SELECTED_WITH_TRAFFIC;
            decorations.setRoute(new RouteOptions(RouteProgress.create(1, o.route.routes), collect.DefaultState.of(styles), false,
                    o.showRouteLabels, o.showTrafficIcons, o.routePreferences, o.legs, o.waypoints, o.stopMarkers, o.displayMode,
                    o.compact, o.showDelays, o.travelMode, o.selectedIndex, o.visibleFeatures, o.showStopNames, o.showLineLabels,
                    o.collapsed, o.elevated, o.alternateIndex, o.highlightIndex, o.renderStyle, o.showTrafficAlerts, o.startIcon,
                    o.tripTimeLabel, o.showBadges, o.showDetails, o.fallbackCameraMode, o.cameraMode, o.interactive), true, null);
            assertTrue(decorations.lines.get(0) == null && decorations.lines.get(1) != null);
            LineRenderable selected = (LineRenderable) ((List) decorations.renderables.get(1)).get(0);

            app.navigator.stopGuidance(false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(decorations.lines.isEmpty());
            SortedRenderBin world = new SortedRenderBin(null);
            frame(activity, world);
            assertFalse(world.entities.contains(selected));
        } finally {
            app.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
