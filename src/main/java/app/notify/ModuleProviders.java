/*
 * A provider whose get() builds a new object of one of six kinds, chosen by providerId, and feeds
 * it the values of the two stored dependency providers. All three fields are final, so each call
 * on the same instance builds the same kind again, and nothing is cached between calls. The casts
 * in each case require the dependencies to be wired to match the id; a mismatch fails with
 * ClassCastException when get() runs, not at construction.
 */
package app.notify;

import app.environment2.ApplicationProvider;
import app.future.ClockSource;
import app.network2.NetworkMetricsRegistry;
import app.scheduling.SingleSourceProvider;
import app.stats.StatsSink;
import app.time.TimeSpan;
import android.app.Application;
import gestures.GestureDispatcher;
import registry.RegistryOwner;
import app.util7.Provider;

import config.ConfigProvider;
import config.MigrationProvider;

import notification.channels.NotificationChannels;
import channels.ChannelGate;

import app.notifications.NotificationIdFallback;

import app.alert.SensorHub;
import app.scheduling.ExecutorBoundProvider;
import app.settings.GmmSettings;
import media.PlaybackHelper;

// Builds the binding selected by providerId from its two dependency providers: kinds 0, 8, 12, 13, 15 and 16 here,
// the others in ModuleProvidersKinds.
public final class ModuleProviders implements MigrationProvider
{
	public final int providerId;
	public final ConfigProvider firstDependency;
	public final ConfigProvider secondDependency;

	/**
	 * The id is the last argument but is the field that decides what get() returns.
	 */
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
		// Held as a plain Provider because most cases only need its get(); case 0 casts the
		// provider object itself.
		Provider first = this.firstDependency;
		switch (id)
		{
			case 0:
			{
				Application application = ((ApplicationProvider) first).get();
				PersistentNotificationProvider notificationProvider = (PersistentNotificationProvider) second.get();
				return new NotificationPublisher(application, notificationProvider);
			}
			case 8:
			{
				TimeSpan timeSpan = (TimeSpan) first.get();
				RegistryOwner registryOwner = (RegistryOwner) second.get();
				return new GestureDispatcher(timeSpan, registryOwner);
			}
			case 12:
			{
				NotificationChannels notificationChannels = (NotificationChannels) first.get();
				NotificationIdFallback preferences = (NotificationIdFallback) second.get();
				return new ChannelGate(notificationChannels, preferences);
			}
			case 13:
			{
				GmmSettings settings = (GmmSettings) first.get();
				TimeSpan timeSpan = (TimeSpan) second.get();
				return new PlaybackHelper(18, settings, timeSpan, false);
			}
			case 15:
			{
				StatsSink statsSink = (StatsSink) first.get();
				// This case casts the second provider object itself to SingleSourceProvider and
				// uses its typed get() rather than casting the result.
				ClockSource executor = ((SingleSourceProvider) second).get();
				return new NetworkMetricsRegistry(statsSink, executor);
			}
			case 16:
			{
				GmmSettings settings = (GmmSettings) first.get();
				ClockSource executor = ((ExecutorBoundProvider) second).get();
				return new SensorHub(settings, executor);
			}
			default:
				// Any id outside the six cases handled here ends up here, with the boxed id as the
				// error's detail message.
				throw new AssertionError(id);
		}
	}
}
