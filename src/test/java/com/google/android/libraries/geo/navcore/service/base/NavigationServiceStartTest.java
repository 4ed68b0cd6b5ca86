package com.google.android.libraries.geo.navcore.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * The navigation foreground service that the manifest declares, started as Android starts it (Robolectric's
 * ServiceController) in the started program. The start hands it no navigation environment yet, so the service
 * shows its placeholder foreground notification, takes it down and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationServiceStartTest {

    @Test
    public void startWithoutEnvironmentShowsPlaceholderAndStops() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNull(uv.b_2.a_3);
        ServiceController<NavigationService> controller =
                Robolectric.buildService(NavigationService.class, new Intent(app, NavigationService.class)).create();
        NavigationService service = controller.get();
        assertSame(app, service.getApplication());
        ShadowService shadow = shadowOf(service);
        assertEquals(1, shadow.getLastForegroundNotificationId());
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.getNotificationShouldRemoved());
        assertTrue(shadow.isStoppedBySelf());
    }
}
