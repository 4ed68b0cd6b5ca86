/*
 * Runs navigation on the started application through the service's controller adapter and checks
 * the mode controller's state after each step. A guided start enters GUIDED_NAV. Clearing
 * destinations stops the navigator and leaves the controller in FREE_NAV. A FREE_NAV request with
 * a walking travel mode keeps that mode and passes WALK to the state publisher. Each step only
 * takes effect after the main looper is idled, because the controller handles requests there.
 */
package com.google.android.libraries.geo.navcore.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import beyondHal2000.hanyan.MainApplication;

import app.event.dispatch.AggregatedNavStatePublisher;
import app.guidance2.NavigatorTest;
import app.imaging.RateValue;
import app.state.ValueHolder;
import guidance.NavMode;
import nav.mode.NavState;
import navigation.route.RouteProgress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Free navigation on the started program: guidance the user stops (the facade's clearDestinations) ends with the
 * guidance-stopped event, on which the mode controller goes on from its guided session in free navigation (the
 * cruising state published); the service's controller adapter starts free navigation in a FREE_NAV state's travel mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeNavigationTest {

    @Test
    public void stoppedGuidanceGoesOnInFreeNavigation() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // Idling runs whatever the start posted to the main looper, so the controller is settled
        // before the first request.
        shadowOf(Looper.getMainLooper()).idle();
        NavigationControllerAdapter adapter = app.navEnvironment.N1();
        NavState guided = new NavState();
        // A guided request: a route progress at index 0 of a one-route list.
        guided.session = new RouteProgress(0, List.of(NavigatorTest.route()));
        adapter.navigationController.createRequest(guided);
        // The request is handled on the main looper, so the mode changes only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NavMode.GUIDED_NAV, app.modeController.currentMode);

        // Stops guidance. The navigator stop and the switch to free navigation appear only after
        // the next idle.
        app.navigationApi.clearDestinations();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.navigator.started);
        assertEquals(NavMode.FREE_NAV, app.modeController.currentMode);
        assertEquals(3, app.navigationState.currentState.mode);

        NavState free = new NavState();
        free.mode = NavMode.FREE_NAV;
        free.options = new ValueHolder(RateValue.WALK);
        // The adapter answers with a future that completes once the main looper has handled the
        // request.
        java.util.concurrent.Future started = adapter.createRequest(free);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) started.get());
        assertEquals(NavMode.FREE_NAV, app.modeController.currentMode);
        // The travel mode from the request's options reaches the publisher held in the
        // controller's client config.
        assertEquals(RateValue.WALK, ((AggregatedNavStatePublisher) app.modeController.clientConfig.get()).lock.travelMode);
    }

    @Test
    public void aFreeNavigationEventIsTakenOnTheMainThread() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Records the mode so the check below shows the bus event left it unchanged.
        NavMode before = app.modeController.currentMode;
        app.bus.post(new app.navevents.FreeNavEvent());
        // The event is delivered on the main looper, so it is handled only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, app.modeController.currentMode);
    }
}
