/*
 * Builds one component on demand: a() switches on kind, casts the three stored providers to the
 * concrete types that kind expects, reads their values and passes them to a constructor or
 * builder. A provider of the wrong type for its kind fails with ClassCastException at the cast.
 * a() keeps no state between calls, so each call repeats all provider reads, and most branches
 * return a newly built object.
 */
package app.guidance2;

import android.app.Application;
import android.app.Service;
import com.google.android.libraries.geo.mapcore.renderer.ei_2;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * The kinds of ModuleProvider that nothing in the tree creates (kinds 0-3 and 5-10; EnvironmentWiring
 * makes only kind 4). Out of the build until the classes their lines use exist.
 */
final class ModuleProviderKinds
	implements
		ci.c_2
{
	/**
	 * Chooses the branch of a(); any value without its own case, including 4, goes to the default
	 * branch.
	 */
	public final int		kind;
	public final ci.g_2 firstProvider;
	public final ci.g_2 secondProvider;
	public final ci.g_2 thirdProvider;


	/**
	 * This overload stores its arguments in first, third, second field order, so the second
	 * argument becomes thirdProvider.
	 */
	ModuleProviderKinds(
		ci.c_2 provider,
		ci.g_2 variant,
		ci.g_2 avoid,
		int kind)
	{
		this.kind = kind;
		this.firstProvider = provider;
		this.thirdProvider = variant;
		this.secondProvider = avoid;
	}

	/**
	 * This overload puts its first argument in thirdProvider and its second in firstProvider,
	 * unlike the other constructor.
	 */
	ModuleProviderKinds(
		ci.g_2 close,
		ci.g_2 closed,
		ci.g_2 enabling,
		int kind)
	{
		this.kind = kind;
		this.thirdProvider = close;
		this.firstProvider = closed;
		this.secondProvider = enabling;
	}


	// Builds the component selected by kind.
	@Override public final Object a() {
		switch (this.kind) {
			case 0: {
				alerts.AlertSource alertSource =
					((alerts.AlertSourceProvider)this.firstProvider)
						.a();
				alertqueue.AlertQueue listener =
					(alertqueue.AlertQueue)
					this.thirdProvider.a();
				// The settings provider is still invoked here even though only alertSource and
				// listener reach the dispatcher.
				config.suppliers.LazyHandleProvider config =
					(config.suppliers.LazyHandleProvider)
					((app.settings.providers.SettingsProviderFactory)this.secondProvider)
						.provider.a();
				return new EventDispatcher(
					alertSource,
					listener);
			}
			case 1: {
				app.runtime2.ServiceFactory factory =
					(app.runtime2.ServiceFactory)this.firstProvider;
				// In this kind the first provider is a ServiceFactory whose secondary holds the
				// flag map and whose primary gives the Application.
				Object supplier =
					((ci.d_2)factory.secondary)
						.a;
				Application apps =
					((app.environment2.ApplicationProvider)factory.primary)
						.a();
				Map supplier0 =
					(Map)supplier;
				flags.FlagFactory factory0 =
					new flags.FlagFactory(
						apps,
						supplier0);
				ai.a_2 config =
					ci.b_2.c(
						this.thirdProvider);
				ai.a_2 config0 =
					ci.b_2.c(
						(environment.ContextProvider)this.secondProvider);
				return new navigation.flags.FlagStore(
					factory0,
					config,
					config0);
			}
			case 2: {
				app.future.ClockSource primaryExecutor =
					((app.scheduling.SingleSourceProvider)this.thirdProvider)
						.a();
				app.future.ClockSource timeSpan =
					((app.scheduling.KeyedProvider)this.firstProvider)
						.a();
				app.navigation2.ComponentFactory factory =
					(app.navigation2.ComponentFactory)
					this.secondProvider;
				// The holder receives the factory's three providers unchanged plus the fixed
				// argument 14.
				return new scheduling.ScheduledService(
					primaryExecutor,
					timeSpan,
					new app.core4.ServiceHolder(
						factory.primary,
						factory.secondary,
						factory.tertiary,
						14));
			}
			// Sits before case 3 but is taken only when no case matches, and it returns, so
			// nothing falls through into case 3.
			default: {
				app.preload.PlatformInitializerState platformProvider =
					((uplink.PlatformStateProvider)this.firstProvider)
						.provide();
				ai.a_2 lazyValue =
					ci.b_2.c(
						this.thirdProvider);
				app.time.TimeSpan clock =
					(app.time.TimeSpan)
					this.secondProvider.a();
				return new initialization.Initializer(
					platformProvider,
					lazyValue,
					clock);
			}
			case 3: {
				stateupdates.StateUpdater state =
					((app.navigation2.SessionFactory)this.firstProvider)
						.a();
				preferences.SettingsStore settings =
					(preferences.SettingsStore)
					this.thirdProvider.a();
				aa.p_2 platformLogger =
					paint.PaintLogging.logger;
				URL default0;
				try {
					// The URL is parsed on every call. A non-https protocol is only logged and the
					// URL is still used.
					default0 =
						new URL("https://www.google.com/maps/vt");
					if (!"https".equals(
						default0.getProtocol()))
					{
						((aa.m_2) platformLogger.c(
							logtags.LogTags.DEFAULT)
							.B(818))
							.A(
								"Paint server URL should be an https URL: %s",
								"https://www.google.com/maps/vt");
					}
				} catch (MalformedURLException ratelimit) {
					((aa.m_2) platformLogger.c(
						logtags.LogTags.DEFAULT)
						.B(817))
						.A(
							"Invalid paint service address: %s",
							"https://www.google.com/maps/vt");
					// a() cannot throw the checked MalformedURLException, so it is logged and
					// rethrown wrapped as an unchecked IllegalArgumentException.
					throw new IllegalArgumentException(
						ratelimit);
				}
				uplink.RequestFactory factory =
					(uplink.RequestFactory)this.secondProvider;
				// The same URL object goes to both the provider and the channel handler, so they
				// point at one server.
				return new app.navigation2.PreferenceAwareProvider(
					default0,
					state,
					new app.channel.ChannelHandler(
						19,
						default0,
						factory));
			}
			case 5: {
				preferences.SettingsStore a =
					(preferences.SettingsStore)
					((zerorating.SettingsStoreProvider)this.firstProvider).provider
						.a();
				preferences.SettingsStore default1 =
					(preferences.SettingsStore)
					((app.settings.providers.SettingsProviderFactory)this.secondProvider)
						.provider.a();
				Set set =
					(Set)
					((ci.d_2)this.thirdProvider)
						.a;
				y9.i3_2 builder =
					new y9.i3_2(
						4);
				// For an https URL getDefaultPort gives 443, so each hint here carries 443 as both
				// of its ports.
				URL quic =
					zerorating.ZeroRatingUrls.serviceUrl();
				String ip =
					quic.getHost();
				int port =
					quic.getDefaultPort();
				cronet.QuicHint hint =
					new cronet.QuicHint(
						port,
						port,
						ip);
				builder.j(hint);
				URL url1;
				try {
					url1 =
						new URL(
							"https://clients4.google.com/glm/mmap");
				} catch (MalformedURLException ratelimit) {
					((aa.m_2) zerorating.ZeroRatingLogging.logger.c(
						logtags.LogTags.DEFAULT)
						.B(741))
						.A(
							"Invalid non-zero-rated service address: %s",
							"https://clients4.google.com/glm/mmap");
					// Same pattern as the paint URL: a parse failure is logged and rethrown
					// unchecked.
					throw new IllegalArgumentException(
						ratelimit);
				}
				String host1 =
					url1.getHost();
				int port1 =
					url1.getDefaultPort();
				hint =
					new cronet.QuicHint(
						port1,
						port1,
						host1);
				builder.j(hint);
				// Hints are added in this order: the service URL host, the fixed mmap host, the
				// fixed video host, then each host in the set.
				hint =
					new cronet.QuicHint(
						443,
						443,
						"any.googlevideo.com");
				builder.j(hint);
				// Every element of the set is cast to String; a non-String element fails with
				// ClassCastException in this loop.
				for (String a0 : (Set<String>) set) {
					hint =
						new cronet.QuicHint(
							443,
							443,
							a0);
					builder.j(hint);
				}
				// All hints are added before the builder is finished, so hosts from the set are
				// included in the result.
				y9.k3_2 default2 =
					builder.i();
				hb0.c0_2.z(default2);
				return default2;
			}
			case 6: {
				app.core3.Holder componentProvider =
					(app.core3.Holder)
					this.thirdProvider.a();
				// Its result is discarded, as is the ExecutorBoundProvider's value below; only
				// EmptyService is returned.
				ci.b_2.c(
					this.firstProvider);
				((app.scheduling.ExecutorBoundProvider)this.secondProvider)
					.a();
				return new stubs.EmptyService();
			}
			case 7: {
				heartbeat.HeartbeatInfo context =
					(heartbeat.HeartbeatInfo)
					this.thirdProvider.a();
				ci.b_2.c(
					(app.navigation2.ComponentFactory)this.firstProvider);
				speech.SpeechService config0 =
					(speech.SpeechService)
					ci.b_2.c(
						(audio.AudioServiceProvider)this.secondProvider)
						.a();
				hb0.c0_2.z(config0);
				return config0;
			}
			case 8: {
				app.navigation2.ComponentFactory factory =
					(app.navigation2.ComponentFactory)
					this.firstProvider;
				// The three results are discarded; only the new OverlayState is returned after the
				// other two providers are read.
				ci.b_2.c(factory.primary);
				ci.b_2.c(factory.secondary);
				ci.b_2.c(factory.tertiary);
				overlay.OverlayState type =
					new overlay.OverlayState();
				((ei_2)this.secondProvider).b();
				heartbeat.HeartbeatInfo context =
					(heartbeat.HeartbeatInfo)
					this.thirdProvider.a();
				return type;
			}
			case 9: {
				mapconfig.MapConfigHolder configHolder =
					(mapconfig.MapConfigHolder)
					this.thirdProvider.a();
				Object settings =
					((ci.d_2)this.secondProvider)
						.a;
				clientconfig.ClientHandle clientHandle =
					((uplink.ClientHandleProvider)this.firstProvider)
						.a();
				app.core3.Holder allowlist =
					(app.core3.Holder)
					settings;
				app.core3.Holder payload;
				// When the gate is off, the shared EmptyPayload.INSTANCE is returned and the
				// config holder and client handle read above go unused.
				if (navsupport.FeatureGate.isEnabled()) {
					mapconfig.MapConfig mapConfig =
						configHolder.mapConfig;
					environment.ValueFactory valueFactory =
						new environment.ValueFactory(
							allowlist,
							clientHandle,
							1);
					flags2.RouteFlagsProvider flagsProvider =
						new flags2.RouteFlagsProvider(
							mapConfig,
							valueFactory);
					// The flags provider combines the map config with a value factory built from
					// the allowlist, the client handle and the fixed argument 1.
					payload =
						new app.core3.IntValue(
							flagsProvider);
				} else {
					payload =
						app.core3.EmptyPayload.INSTANCE;
				}
				return payload;
			}
			case 10: {
				nav.actions.NavigationHelper navigationImpl =
					((navhelper.NavHelperProvider)this
						.firstProvider).a();
				app.environment2.ApplicationProvider analyticsTimer =
					(app.environment2.ApplicationProvider)
					this.thirdProvider;
				Application primary =
					analyticsTimer.a();
				app.clearcut.ClearcutController translator =
					(app.clearcut.ClearcutController)this.secondProvider
						.a();
				// The runner gets the navigation helper, the Application and the clearcut
				// controller in that order.
				Object arrivalHolder =
					new navrunner.NavRunner(
						navigationImpl,
						primary,
						translator);
				return arrivalHolder;
			}
		}
	}
}
