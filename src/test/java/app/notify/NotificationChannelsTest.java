/*
 * Checks what the application sets up for notifications when Robolectric starts it. The first test
 * reads each channel's id, resource name and importance. It then plants a deprecated channel and a
 * renamed one, and calls ensureChannels again to act as the next start. The second test checks the
 * foreground notification's channel and icon. It also checks that the publisher's manager holds
 * that channel and that the persistent notification hands back the same object.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program sets up the notification channels and the foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    @Test
    public void startCreatesTheChannelsAndReplacesStaleOnes() {
        // The application's onCreate has already run by the time the test starts, so the channels
        // exist without any call here.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel navigation = manager.getNotificationChannel("1_foreground_1");
        // getName returns a CharSequence, so it is turned into a String before it is compared with
        // the resource text.
        assertEquals(app.getString(R.string.NAVIGATION_CATEGORY_TITLE), navigation.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, navigation.getImportance());
        NotificationChannel urgent = manager.getNotificationChannel("1_2");
        assertEquals(app.getString(R.string.NAVIGATION_URGENT_SETTINGS_TITLE), urgent.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, urgent.getImportance());
        // Only the importance of this channel is checked.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("OtherChannel").getImportance());

        // On the next run the deprecated foreground channel goes, and a channel whose name no
        // longer matches its resource is rebuilt under its id with the user's importance kept.
        manager.createNotificationChannel(new NotificationChannel("1_foreground", "old", NotificationManager.IMPORTANCE_DEFAULT));
        // IMPORTANCE_LOW stands for a change the user made, and the check below expects it to
        // survive the rebuild rather than fall back to HIGH.
        manager.createNotificationChannel(new NotificationChannel("1_2", "renamed", NotificationManager.IMPORTANCE_LOW));
        // Called directly to act as a second start, without creating a new application.
        app.notificationChannels.ensureChannels();
        assertNull(manager.getNotificationChannel("1_foreground"));
        urgent = manager.getNotificationChannel("1_2");
        assertEquals(app.getString(R.string.NAVIGATION_URGENT_SETTINGS_TITLE), urgent.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, urgent.getImportance());
    }

    @Test
    public void foregroundNotificationHasItsChannelAndIcon() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Notification notification = app.notificationPublisher.notificationProvider.getNotification();
        assertEquals("default", notification.getChannelId());
        assertEquals(R.drawable.nav_notification_icon, notification.icon);
        // The channel the notification names must exist on the same manager the publisher posts
        // through.
        assertNotNull(app.notificationPublisher.notificationManager.getNotificationChannel("default"));
        // The notification is built once and handed out again.
        assertEquals(notification, app.persistentNotification.getNotification());
    }
}
