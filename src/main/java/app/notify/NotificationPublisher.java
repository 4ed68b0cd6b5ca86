/*
 * Keeps the persistent-notification provider together with the system NotificationManager, which
 * it looks up from the Application once, at construction.
 */
package app.notify;

import android.app.Application;
import android.app.NotificationManager;

public final class NotificationPublisher
{
	public final NotificationManager notificationManager;
	public final PersistentNotificationProvider notificationProvider;

	public NotificationPublisher(Application app, PersistentNotificationProvider notificationProvider)
	{
		this.notificationProvider = notificationProvider;
		// "notification" is the Context.NOTIFICATION_SERVICE name.
		this.notificationManager = (NotificationManager) app.getSystemService("notification");
	}
}
