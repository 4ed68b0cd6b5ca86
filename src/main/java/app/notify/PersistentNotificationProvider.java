/*
 * Builds one Notification on the first getNotification call and returns that same object on later
 * calls. On API 26 and above it first registers a channel with id "default" and importance 3
 * (IMPORTANCE_DEFAULT), which happens at most once per instance because the id is kept in
 * channelId.
 */
package app.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import beyondHal2000.hanyan.R;

import compat.NotificationBuilder;

public final class PersistentNotificationProvider
{
	public final Application application;
	public String channelId;
	public Notification notification;

	public PersistentNotificationProvider(Application application)
	{
		this.application = application;
	}

	public final Notification getNotification()
	{
		// Only the first call builds anything; later calls skip straight to returning the cached
		// notification.
		if (notification == null)
		{
			String channelId;
			Application application = this.application;
			if (Build.VERSION.SDK_INT >= 26)
			{
				// A channel id already stored means the channel was registered earlier, so it is
				// not created again.
				if (this.channelId == null)
				{
					NotificationManager manager = (NotificationManager) application.getSystemService("notification");
					NotificationChannel channel = new NotificationChannel("default", "Default persistent notification", 3);
					manager.createNotificationChannel(channel);
					this.channelId = channel.getId();
				}
				channelId = this.channelId;
			}
			else
			{
				// Before API 26 there are no channels, so none is registered.
				channelId = "";
			}
			NotificationBuilder builder = new NotificationBuilder(application, channelId);
			builder.contentTitle = NotificationBuilder.limitLength("");
			Notification notif = builder.notification;
			// The small icon is set on the builder's notification before build(), so the built
			// notification carries it.
			notif.icon = R.drawable.nav_notification_icon;
			this.notification = builder.build();
		}
		return this.notification;
	}
}
