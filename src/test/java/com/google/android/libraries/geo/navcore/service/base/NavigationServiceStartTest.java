package com.google.android.libraries.geo.navcore.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import beyondHal2000.hanyan.MainApplication;

import app.guidance2.NavigatorTest;
import navigation.route.RouteProgress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The navigation foreground service that the manifest declares, in the started program: guidance on the
 * navigator asks for the service, Android creates it (Robolectric's ServiceController) over the navigation
 * environment the start set, and a start command with the abortcurrentsession extra ends the running session.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationServiceStartTest {

    @Test
    public void theAbortExtraEndsTheRunningSession() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // A drive as the navigator starts one on a route answer: the mode controller's guided session.
        nav.mode.NavState drive = new nav.mode.NavState();
        drive.session = new RouteProgress(0, List.of(NavigatorTest.route()));
        app.navigator.navCallback.createRequest(drive);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(NavigationService.class.getName(), started.getComponent().getClassName());

        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        controller.withIntent(new Intent(started).putExtra("abortcurrentsession", true)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.navigator.started);
        assertEquals(1, app.navigationState.currentState.mode);
        // The session's end asks for the service to stop.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(NavigationService.class.getName(), stopped.getComponent().getClassName());
        controller.destroy();
    }
}
