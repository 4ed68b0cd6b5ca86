package com.google.android.libraries.geo.navcore.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import beyondHal2000.hanyan.MainApplication;

import app.feature.Feature;
import app.guidance2.NavigatorTest;
import app.navevents.SessionEndedEvent;
import eventbus.BaseTask;
import guidance.NavMode;
import nav.mode.NavCallback;
import nav.mode.NavState;
import navevents.SessionEvent;
import navigation.route.RouteProgress;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The navigation mode controller the start made, reached as the navigation service reaches it (the
 * environment's controller adapter and its legacy controller): a guided start starts guidance on the
 * navigator and posts the session's event on the bus (a running session ended first); a stop ends guidance and posts
 * the session's end.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationModeControllerTest {

    @Test
    public void aGuidedStartAndItsStopAreBroadcastOnTheBus() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        List<Feature> posted = new ArrayList<>();
        app.bus.register(this, List.of(new BaseTask(SessionEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                posted.add(event);
            }
        }, new BaseTask(SessionEndedEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                posted.add(event);
            }
        }));
        NavCallback legacy = app.navEnvironment.N1().navigationController;

        NavState start = new NavState();
        start.session = new RouteProgress(0, List.of(NavigatorTest.route()));
        legacy.createRequest(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.navigator.started);
        assertEquals(NavMode.GUIDED_NAV, app.modeController.currentMode);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof SessionEvent);

        // One session at a time: a new start ends the running one before it starts.
        legacy.createRequest(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.navigator.started);
        assertEquals(3, posted.size());
        assertTrue(posted.get(1) instanceof SessionEndedEvent);
        assertTrue(posted.get(2) instanceof SessionEvent);

        legacy.onAvailabilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.navigator.started);
        assertNull(app.modeController.currentMode);
        assertEquals(4, posted.size());
        assertTrue(posted.get(3) instanceof SessionEndedEvent);
    }
}
