/*
 * On API 26 and above, ensureChannels creates every channel spec that channelSource returns,
 * deletes the channel with ChannelIds.DEPRECATED_ID if it exists, and then creates the static
 * OtherChannel spec. On older versions it does nothing. The NotificationManager comes from a
 * LazyValue, so it is looked up on the first ensureChannels call rather than at construction.
 */
package app.notify;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Build;

import app.map2.MapConfigBuilder;

import app.notifications.NotificationIdFallback;

import beyondHal2000.hanyan.R;

import kn.ChannelIds;
import kn.ChannelSpec;

import java.util.List;

import lazy.LazyValue;

import notification.channels.NotificationChannels;
import app.notification.NotificationChannelHelper;

import z0.Settings;

import suppliers.NotificationManagerSupplier;

// Creates the configured notification channels, replacing the deprecated channel id.
public final class NotificationChannelsManager implements NotificationChannels
{
	/**
	 * Built once when the class loads and shared by every instance.
	 */
	public static final ChannelSpec otherChannel2;
	public final Application application;
	public final NotificationIdFallback channelSource;
	public final LazyValue managerProvider;

	static
	{
		MapConfigBuilder builder = ChannelSpec.builder(2);
		builder.label = "OtherChannel";
		builder.setSecondaryValue(R.string.OTHER_NOTIFICATION_CHANNEL);
		otherChannel2 = builder.buildAlt();
	}

	public NotificationChannelsManager(Application application, NotificationIdFallback channelSource)
	{
		this.application = application;
		this.channelSource = channelSource;
		NotificationManagerSupplier factory = new NotificationManagerSupplier(this, application);
		// The supplier is given this manager and the application, and the LazyValue runs it only
		// on first get().
		this.managerProvider = new LazyValue(factory);
	}

	public final void ensureChannels()
	{
		int i = Settings.value;
		// Notification channels exist only from API 26, so every step below is skipped on older
		// devices.
		if (Build.VERSION.SDK_INT >= 26)
		{
			final NotificationManager manager = (NotificationManager) this.managerProvider.get();
			// The spec list is requested again on every call, so changes in channelSource show up
			// on the next call.
			List channels = this.channelSource.createChannels().channels;
			int size = channels.size();
			for (int index = 0; index < size; index++)
			{
				NotificationChannelHelper.ensureChannel(this.application, (ChannelSpec) channels.get(index), manager);
			}
			String id = ChannelIds.DEPRECATED_ID;
			// Deletes only when a channel with that id is present, so repeated calls do not touch
			// the manager after the first removal.
			if (manager.getNotificationChannel(id) != null)
			{
				manager.deleteNotificationChannel(id);
			}
			// Ensured last, after the deprecated channel has been removed.
			NotificationChannelHelper.ensureChannel(this.application, otherChannel2, manager);
		}
	}
}
