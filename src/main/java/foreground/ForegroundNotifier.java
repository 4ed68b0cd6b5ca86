package foreground;

import android.app.Service;

import app.notify.NotificationPublisher;
import app.notify.PersistentNotificationProvider;

/**
 * Keeps the navigation service in the foreground with the app's persistent notification while no
 * navigation notification is up; the service cancels it ({@link #NOTIFICATION_ID}) through
 * {@link #publisher} when it is destroyed.
 */
public final class ForegroundNotifier {
    /** The id the persistent notification is posted under. */
    public static final int NOTIFICATION_ID = 1001;

    public final Service service;
    public final NotificationPublisher publisher;
    public final PersistentNotificationProvider notificationProvider;

    public ForegroundNotifier(Service service, NotificationPublisher publisher, PersistentNotificationProvider notificationProvider) {
        this.service = service;
        this.publisher = publisher;
        this.notificationProvider = notificationProvider;
    }

    /** Puts the service in the foreground with the persistent notification (or updates it). */
    public void post() {
        service.startForeground(NOTIFICATION_ID, notificationProvider.getNotification());
    }
}
