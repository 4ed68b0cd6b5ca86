package app.guidance2;

import static app.guidance2.NavigatorTest.answered;
import static app.guidance2.NavigatorTest.fix;
import static app.guidance2.NavigatorTest.place;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import navigation.route.DurationCalculator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Better routes on the navigator the start makes: driving a slower route, the routes asked for again while
 * guiding offer a faster one (the faster-route event); declining keeps the route driven, taking it guides along it.
 */
@RunWith(RobolectricTestRunner.class)
public class BetterRouteTest {

    /** A tick after the refresh interval: the routes from the fix are asked for again and answered. */
    static Mode.BetterRoute refreshed(MainApplication app) throws Exception {
        SystemClock.sleep(Mode.REFRESH_MILLIS);
        fix(app, 48.0, 11.0);
        assertNotNull(app.navigator.refreshRequest);
        answered(app.navigator, app.navigator.refreshRequest.routes);
        assertNotNull(app.navigator.betterRoute);
        return (Mode.BetterRoute) app.navigator.betterRoute.route;
    }

    @Test
    public void aFasterRouteIsOfferedAndDeclinedOrTaken() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            fix(app, 48.0, 11.0);
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
            // The user drives the first alternate (it bends off the straight way north).
            navigation.route.RouteProgress routes = navigator.lastResult.routes;
            assertTrue(navigator.startGuidance(new navigation.route.RouteProgress(1, List.of(routes.routeAt(0), routes.routeAt(1))),
                    true, false, false, 1, null, null));
            DurationCalculator driven = navigator.guiderManager.getActiveRoute();
            fix(app, 48.0, 11.0);
            assertNull(navigator.betterRoute);

            Mode.BetterRoute declined = refreshed(app);
            assertTrue(declined.route.length < driven.length);
            assertSame(driven, navigator.betterRoute.routeInfo);
            declined.decline();
            assertNull(navigator.betterRoute);
            assertSame(driven, navigator.guiderManager.getActiveRoute());

            Mode.BetterRoute taken = refreshed(app);
            taken.accept();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(navigator.betterRoute);
            assertSame(taken.route, navigator.guiderManager.getActiveRoute());
            navigator.stopGuidance();
        } finally {
            server.close();
        }
    }
}
