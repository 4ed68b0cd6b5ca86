package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The navigation service's notification follows a guided drive from the start: the step and the distance left on it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationNotificationTest {
    static String shown(MainApplication app, String extra) {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(foreground.ForegroundNotifier.NOTIFICATION_ID);
        return notification == null ? null : notification.extras.getCharSequence(extra).toString();
    }

    @Test
    public void theNotificationShowsEachStepAndGoesWithTheSession() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedService() != null) {
        }
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            // A route north to A (1.1 km), then east to B; the navigation service Android creates shows its notification.
            NavigatorTest.fix(app, 48.0, 11.0);
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(
                    List.of(NavigatorTest.place(48.01, 11.0), NavigatorTest.place(48.01, 11.02))));
            Intent started = shadowOf(app).getNextStartedService();
            ServiceController<NavigationService> service = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // Its initial title until the first fix along the route.
            assertEquals(app.getString(beyondHal2000.hanyan.R.string.INITIAL_NOTIFICATION_CONTENT_TITLE), shown(app, Notification.EXTRA_TITLE));

            // 200 m along: the distance left on the first step; past A: the turn towards B.
            NavigatorTest.fix(app, 48.0018, 11.0002);
            assertEquals("Head north", shown(app, Notification.EXTRA_TITLE));
            assertEquals("900 m", shown(app, Notification.EXTRA_TEXT));
            NavigatorTest.fix(app, 48.01, 11.0067);
            assertEquals("Turn right", shown(app, Notification.EXTRA_TITLE));
            assertEquals("1.0 km", shown(app, Notification.EXTRA_TEXT));

            // A stop: the service is asked to stop, and its notification goes when Android destroys it.
            app.navigationApi.clearDestinations();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(shadowOf(app).getNextStoppedService());
            service.destroy();
            assertNull(shown(app, Notification.EXTRA_TITLE));
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
