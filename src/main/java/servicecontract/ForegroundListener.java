package servicecontract;

import android.app.PendingIntent;

/**
 * The navigation service's current foreground-notification presenter: told when the notification
 * must be shown or updated (with the intent its content opens), when the foreground session stops,
 * and when a newer presenter replaces it.
 */
public interface ForegroundListener {
    void updateNotification(boolean foreground, boolean silent, PendingIntent contentIntent);

    void stop();

    void detach();
}
