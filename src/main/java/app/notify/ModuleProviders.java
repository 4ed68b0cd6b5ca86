package app.notify;

import app.util7.Provider;

import config.ConfigProvider;
import config.MigrationProvider;

import notification.channels.NotificationChannels;
import channels.ChannelGate;

import app.notifications.NotificationIdFallback;

// Builds the binding selected by providerId from its two dependency providers.
public final class ModuleProviders implements MigrationProvider
{
	public final int providerId;
	public final ConfigProvider firstDependency;
	public final ConfigProvider secondDependency;

	public ModuleProviders(ConfigProvider firstDependency, ConfigProvider secondDependency, int providerId)
	{
		this.providerId = providerId;
		this.firstDependency = firstDependency;
		this.secondDependency = secondDependency;
	}

	@Override
	public final Object get()
	{
		int id = this.providerId;
		ConfigProvider second = this.secondDependency;
		Provider first = this.firstDependency;
		switch (id)
		{
			case 12:
			{
				NotificationChannels notificationChannels = (NotificationChannels) first.get();
				NotificationIdFallback preferences = (NotificationIdFallback) second.get();
				return new ChannelGate(notificationChannels, preferences);
			}
			default:
				throw new AssertionError(id);
		}
	}
}
