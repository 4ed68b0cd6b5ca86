/*
 * Builds one dependency per kind number from two config providers: get switches on the providerId
 * fixed at construction, reads or wraps the two dependencies that kind needs, and returns the
 * object it builds. Nothing is resolved in the constructor; every call to get resolves its
 * dependencies again. Kind 9 always returns the shared TexTilePriority.DEFAULT, and kind 10
 * returns the holder's flags when it has some. Ids without a case, among them 8, 12, 13, 15 and
 * 16, reach the default branch, which builds a Scanner.
 */
package app.notify;

import android.app.Application;
import android.net.Uri;
import app.alert.SensorHub;
import app.async.DeferredFuture;
import app.async.ListenerFuture;
import app.core3.Holder;
import app.core3.LazyValue;
import app.core3.TexTilePriority;
import app.future.ClockSource;
import app.locale.LocaleStateHolder;
import app.map2.MapFlags;
import app.maps3.ViewState;
import app.maps3.ViewStateFactory;
import app.mapview2.SettingsBundle;
import app.navigation.bridge.InstanceFactory;
import app.navigation8.ConfigChangeListener;
import app.network2.NetworkMetricsRegistry;
import app.queue.ThrottledExecutor;
import app.routing.SnaptileDecoder;
import app.scheduling.DataBoundProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;
import app.tasks.ProtoDataStore;
import app.tasks.ProtoDataStoreConfig;
import app.tasks.ProtoDataStoreConfigBuilder;
import app.tasks.ProtoDataStoreFactory;
import app.time.TimeSpan;
import app.util7.Provider;
import app.environment2.ApplicationProvider;
import bindings.BoundProvider;
import cache.style.Defaults;
import checks.Heading;
import app.stats.StatsSink;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import components.DefaultComponent;
import config.RuntimeConfig;
import diagnostics.DiagnosticsConfig;
import featureset.FeatureSet;
import featureset.FeatureSetFactory;
import futures.ImmediateFutures;
import gestures.GestureDispatcher;
import app.settings.GmmSettings;
import config.ConfigProvider;
import inject.InstanceHolder;
import inject.LazyProviders;
import config.MigrationProvider;
import java.util.Optional;
import java.util.regex.Pattern;
import language.LanguageTagService;
import lifecycle.ApplicationComponent;
import media.PlaybackHelper;
import pelverio.LocaleUtils;
import notification.channels.NotificationChannels;
import notification.setup.NotificationSetup;
import paths.PathPatterns;
import plugins.PluginSet;
import prefs.NotificationPreferences;
import quota.QuotaCache;
import registry.RegistryOwner;
import reporting.StatsReporter;
import scanning.Scanner;
import snaptile.SnaptileService;
import storage.AndroidUriBuilder;
import views.LocaleStateComponent;
import views.ViewStateComponent;

/**
 * The kinds of ModuleProviders that nothing in the tree creates (kinds 1-7, 9-11, 14, 17-22 and the
 * default; EnvironmentWiring makes only kind 12; kinds 0, 8, 13, 15 and 16, whose classes are in the
 * build, are ModuleProviders'). Out of the build until the classes their lines use exist.
 */
final class ModuleProvidersKinds implements MigrationProvider
{
	/**
	 * Picks the branch of get. Each kind reads the two providers in its own way: through get, cast
	 * to a narrower provider type, or through a holder's instance field.
	 */
	public final int providerId;
	public final ConfigProvider firstDependency;
	public final ConfigProvider secondDependency;


	/**
	 * The id comes last here although it is the first field, so callers pass the two providers
	 * first.
	 */
	ModuleProvidersKinds(ConfigProvider firstDependency, ConfigProvider secondDependency, int providerId)
	{
		this.providerId = providerId;
		this.firstDependency = firstDependency;
		this.secondDependency = secondDependency;
	}


	@Override
	public final Object get()
	{
		// Locals copy the fields once. First is seen only as a Provider, and the branches that
		// need more cast it.
		int id = this.providerId;
		ConfigProvider second = this.secondDependency;
		Provider first = this.firstDependency;
		switch (id)
		{
			case 1:
			{
				// The decoder is wrapped in a LazyValue before it reaches the service, while the
				// executor is passed as resolved.
				ThrottledExecutor throttledExecutor = (ThrottledExecutor) first.get();
				SnaptileDecoder decoder = (SnaptileDecoder) second.get();
				LazyValue lazyValue = new LazyValue(decoder);
				return new SnaptileService(throttledExecutor, lazyValue);
			}
			case 2:
			{
				((SingleSourceProvider) first).get();
				// The second provider is wrapped lazily rather than resolved, and the component
				// takes neither dependency.
				LazyProviders.lazy(second);
				return new DefaultComponent();
			}
			case 3:
			{
				((SingleSourceProvider) first).get();
				LazyProviders.lazy(second);
				return new DefaultComponent();
			}
			case 4:
			{
				Application application = ((ApplicationProvider) first).get();
				// The component gets the second provider itself, not its value.
				return new ApplicationComponent(application, second);
			}
			case 5:
			{
				// The holder's instance field is read directly rather than through get and must be
				// an Optional. A present value ends in ClassCastException, so only an empty one
				// yields the plugin set.
				Object instance = ((InstanceHolder) second).instance;
				((BoundProvider) first).get();
				Optional optional = (Optional) instance;
				PluginSet pluginSet = new PluginSet();
				if (optional.orElse(null) != null)
				{
					throw new ClassCastException();
				}
				return pluginSet;
			}
			case 6:
			{
				// The runtime config is resolved first, then the bundle takes the first provider
				// itself, not a value from it.
				RuntimeConfig runtimeConfig = (RuntimeConfig) second.get();
				return new SettingsBundle(first);
			}
			case 7:
			{
				FeatureSetFactory factory = (FeatureSetFactory) first.get();
				// As in kind 5, the holder is read through its instance field. The factory's set
				// is returned only when orNull gives null; anything held throws
				// ClassCastException.
				Holder holder = (Holder) ((InstanceHolder) second).instance;
				FeatureSet featureSet = factory.create();
				if (holder.orNull() != null)
				{
					throw new ClassCastException();
				}
				return featureSet;
			}
			case 9:
			{
				RuntimeConfig runtimeConfig = (RuntimeConfig) first.get();
				Holder holder = (Holder) second.get();
				// Both dependencies are resolved, but the result is always the shared default
				// priority.
				return TexTilePriority.DEFAULT;
			}
			case 10:
			{
				Holder holder = (Holder) ((InstanceHolder) first).instance;
				SettingsBundle settingsBundle = (SettingsBundle) second.get();
				Log2 log2 = DefaultState.DEFAULT_LOG;
				DefaultState defaultState = DefaultState.of(ActivityDefaults.DEFAULT);
				boolean booleanVal = (Boolean) settingsBundle.debugFlag.value();
				// The byte expression is constant: 1|6 is 7, 7|8 is 15 and 15|1 is 15. The first
				// test is therefore never true, and only a null defaultState throws here.
				if ((byte) ((byte) ((byte) ((byte) 1 | 6) | 8) | 1) != 15 || defaultState == null)
				{
					throw new IllegalStateException();
				}
				// Flags already in the holder win. The fallback flags are still built on every
				// call, so the bundle's debugFlag must hold a non-null Boolean even when the
				// holder's value is used.
				final MapFlags mapFlags = (MapFlags) holder.or(new MapFlags(defaultState, booleanVal));
				Heading.checkNotNull(mapFlags);
				return mapFlags;
			}
			case 11:
				// Both providers are handed over unresolved.
				return new Defaults(first, second);
			case 14:
			{
				Application application = ((ApplicationProvider) first).get();
				ProtoDataStoreFactory storeFactory = (ProtoDataStoreFactory) second.get();
				Pattern pattern = PathPatterns.PATTERN;
				AndroidUriBuilder uriBuilder = new AndroidUriBuilder(application);
				// The URI comes from AndroidUriBuilder for the application, with an empty
				// directory and the file name quota_cache.pb. The URI and the schema are each
				// checked for null before going into the config, and each fails with its own
				// message.
				uriBuilder.setDirectory("");
				uriBuilder.setFileName("quota_cache.pb");
				Uri uri = uriBuilder.build();
				ProtoDataStoreConfigBuilder configBuilder = ProtoDataStoreConfig.builder();
				if (uri == null)
				{
					throw new NullPointerException("Null uri");
				}
				configBuilder.uri = uri;
				QuotaCache schema = QuotaCache.DEFAULT_INSTANCE;
				if (schema == null)
				{
					throw new NullPointerException("Null schema");
				}
				configBuilder.schema = schema;
				ProtoDataStore store = storeFactory.create(configBuilder.build());
				// The factory's store is checked for null before it is returned.
				Heading.checkNotNull(store);
				return store;
			}
			case 17:
			{
				TimeSpan timeSpan = (TimeSpan) first.get();
				// The tag comes from the locale of the holder's application. For example, an
				// English locale in the United States gives en-US from toLanguageTag.
				String languageTag = LocaleUtils.getLocale(((LocaleStateHolder) second.get()).application).toLanguageTag();
				return new LanguageTagService(languageTag, timeSpan);
			}
			case 18:
			{
				ClockSource executor = ((SingleSourceProvider) first).get();
				ListenerFuture listenerFuture = (ListenerFuture) second.get();
				ImmediateFutures.of(Boolean.TRUE);
				bx_2 future = listenerFuture.asFuture();
				// Kinds 18 and 19 differ only in the first number given to ThrottledExecutor: 1
				// here and 2 in kind 19. The executor is built over the listener's future. That
				// future is then given an InstanceFactory of kind 24 wrapping the executor, along
				// with the clock source to run on.
				final ThrottledExecutor throttledExecutor1 = new ThrottledExecutor(1, executor, future);
				future.K0(new InstanceFactory(24, throttledExecutor1), executor);
				return throttledExecutor1;
			}
			case 19:
			{
				ClockSource executor = ((SingleSourceProvider) first).get();
				ListenerFuture listenerFuture = (ListenerFuture) second.get();
				ImmediateFutures.of(Boolean.TRUE);
				bx_2 future = listenerFuture.asFuture();
				final ThrottledExecutor throttledExecutor = new ThrottledExecutor(2, executor, future);
				future.K0(new InstanceFactory(24, throttledExecutor), executor);
				return throttledExecutor;
			}
			case 20:
			{
				ViewState viewState = ((ViewStateFactory) first).get();
				ClockSource executor = (ClockSource) ((DataBoundProvider) second).get();
				ViewStateComponent component = new ViewStateComponent();
				((DeferredFuture) viewState.stateHolder.future).addListener(new ConfigChangeListener(1), executor);
				return component;
			}
			case 21:
			{
				LocaleStateHolder translationViewState = (LocaleStateHolder) first.get();
				ClockSource executor2 = (ClockSource) ((DataBoundProvider) second).get();
				LocaleStateComponent component = new LocaleStateComponent();
				// Works as kind 20 does, but uses the locale state's observable and listener kind
				// 2.
				translationViewState.observableState.addListener(new ConfigChangeListener(2), executor2);
				return component;
			}
			case 22:
			{
				StatsSink statsSink = (StatsSink) first.get();
				DiagnosticsConfig diagnosticsConfig = (DiagnosticsConfig) second.get();
				// The diagnostics config is resolved first, and the reporter is then built from
				// the sink alone.
				return new StatsReporter(statsSink);
			}
			default:
			{
				// Reached by every id that has no case of its own.
				Application application = ((ApplicationProvider) first).get();
				TimeSpan scanner = (TimeSpan) second.get();
				return new Scanner(application, scanner);
			}
		}
	}
}
