package notifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

/**
 * Shows the navigation service's ongoing notification: the first post makes the service a
 * foreground service with it, later posts update it in place.
 */
public final class Notifier {
    public final Service service;
    public final int notificationId;
    public boolean foreground;
    /** The content intent of the notification last posted (cleared when the service leaves the foreground). */
    public android.app.PendingIntent contentIntent;

    public Notifier(Service service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    public void post(Notification notification) {
        contentIntent = notification.contentIntent;
        if (!foreground) {
            service.startForeground(notificationId, notification);
            foreground = true;
        } else {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notificationId, notification);
        }
    }

    /** Takes the notification down and leaves the foreground state. */
    public void cancel() {
        if (foreground) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            foreground = false;
            contentIntent = null;
        }
    }
}
