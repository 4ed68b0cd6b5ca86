/*
 * Each get() call reads the int index fixed at construction, casts the delegate to the concrete
 * type that index implies, and pulls its inputs from the delegate's own get(), fields or nested
 * providers before building the result. Most branches construct a new object on every call. Kind
 * 16 instead returns Absent.EMPTY or a one-element set, and kind 22 returns the Context's
 * Resources. Kind 16 also reads and writes the static PlatformCompat.cachedFlag, which is the only
 * state shared across calls and instances.
 */
package app.providers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import app.dispatch2.ComponentProvider;
import app.notify.ModuleProviders;
import app.plugin2.PlatformBridge;
import caching.CacheProvider;
import callers.CallerHolder;
import config.ClientConfig;
import app.future.ClockSource;
import collect.Absent;
import common.TileFactory;
import platform.compat.PlatformCompat;
import app.navigation2.ComponentFactory;
import app.traffic.convert.RouteConverters;
import defaults.ConfigSource;
import defaults.ProviderDefaults;
import delegates.PlatformDelegate;
import app.geometry.ConfigHelper;
import app.geometry.ConfigHolder;
import config.ConfigProvider;
import config.MigrationProvider;
import app.geometry.SetSource;
import endpoints.AuthProvider;
import endpoints.HttpProvider;
import endpoints.LoggingProvider;
import endpoints.StorageProvider;
import environment.ContextProvider;
import app.environment2.OptionalSupplier;
import app.environment2.ProviderFactory;
import environment.ValueProvider;
import events.EventController;
import app.sync.ExecutorHolder;
import executors.ExecutorSource;
import threading.ThreadExecutors;
import app.guidance2.NoOpRouteListener;
import app.util4.TaggedHolder;
import logging.LogTag;
import app.messages5.Itinerary;
import app.messages5.TileType;
import app.module.ModuleFactory;
import motion.SensorTracker;
import media.PlaybackHelper;
import position.PositionSource;
import app.util7.Provider;
import app.readiness.StackReadiness;
import registry.RegistryOwner;
import remote.ServiceRef;
import remote.ServiceWrapper;
import render.RenderOptions;
import app.navrequest.RequestBuilder;
import app.settings.providers.SettingsHolder;
import app.settings.providers.SqliteResourceCacheProvider;
import util.holder.ResultSource;
import routes.RouteSource;
import app.runtime.SchedulerProvider;
import services.ServiceFactory;
import app.settings.AppSettings;
import app.scheduling.SingleSourceProvider;
import app.navigation.state.StateHolder;
import storage.CacheConfig;
import config.suppliers.ListenerRegistry;
import config.suppliers.ServiceHolder;
import app.navigation.decor.DispatchRunnable;
import app.tiles.ConverterFunction;
import app.time.TimeSpan;
import tracking.TrackerModule;
import app.checks.Heading;
import app.core3.IntValue;
import viewstate.ReportingSource;
import wiring.Dependencies;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * SwitchingProvider's kinds whose classes are not in the build (out of the build until their classes
 * exist, then each moves back to SwitchingProvider, which keeps kinds 0, 1, 2, 5, 8, 11, 14, 20, 21, 25
 * and the default). Creates the object selected by the case index from the wrapped delegate.
 */
public final class SwitchingProviderKinds implements MigrationProvider {

  /**
   * Each case casts this to a different concrete type, so it must match caseIndex.
   */
  private final ConfigProvider delegate;

  /**
   * Final and set once, so a given instance always takes the same branch of get().
   */
  private final int caseIndex;

  /**
   * Neither argument is checked, so a mismatched delegate or index only surfaces when get() runs.
   */
  public SwitchingProviderKinds(ConfigProvider delegate, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // A caseIndex that does not match the delegate's type fails with ClassCastException. Any index
    // outside 0 to 28, including a negative one, falls to default.
    switch (caseIndex) {
      // The delegate's background executor is cast to ClockSource and becomes the LogTag's only
      // input.
      case 3:
        final ClockSource clockSource = (ClockSource) ((ModuleFactory) delegate).createBackgroundExecutor();
        final LogTag logTag = new LogTag(clockSource);
        return logTag;
      case 4:
        // All three dependencies are fetched in this order before a new listener is built.
        final EventController eventController = (EventController) ((ComponentFactory) delegate).primary.get();
        final RouteSource routeSource = (RouteSource) ((ComponentFactory) delegate).secondary.get();
        final TimeSpan timeSpan = (TimeSpan) ((ComponentFactory) delegate).tertiary.get();
        final NoOpRouteListener noOpRouteListener = new NoOpRouteListener();
        return noOpRouteListener;
      case 6:
        // Kinds 6, 24, 26, 27 and 28 share one shape: the config is converted to a ClientConfig
        // and then wrapped in a RequestBuilder, which each kind tags with its own integer (3 here,
        // then 15, 8, 9 and 4). Kinds 6 and 28 read the config from ServiceRef.config, the others
        // from ProviderFactory.source.
        final ClientConfig clientConfig3 = ConfigHelper.toClientConfig(((ServiceRef) delegate).config);
        final RequestBuilder requestBuilder3 = new RequestBuilder(clientConfig3, 3);
        final ServiceWrapper serviceWrapper = new ServiceWrapper(requestBuilder3);
        return serviceWrapper;
      case 7:
        // The delegate itself is cast to SetSource here; it is not a provider whose result gets
        // cast.
        final Set set = ((SetSource) delegate).get();
        final StackReadiness stackReadiness = new StackReadiness(set);
        return stackReadiness;
      case 9:
        // The four dependencies are read into locals first, so each field is read only once.
        final ComponentProvider componentProvider = (ComponentProvider) delegate;
        final ServiceFactory serviceFactory = (ServiceFactory) componentProvider.serviceFactory;
        final Provider settingsProvider = componentProvider.settingsProvider;
        final Provider registryProvider = componentProvider.registryProvider;
        final Provider executorProvider = componentProvider.executorProvider;
        // getClass() throws NullPointerException, so a null provider fails here before any get()
        // is called.
        settingsProvider.getClass();
        registryProvider.getClass();
        executorProvider.getClass();
        final Object defaults = ProviderDefaults.DEFAULT;
        // serviceFactory gets no getClass() check, so a null factory throws NullPointerException
        // here, only after the three provider checks have passed.
        final ConfigSource configSource = (ConfigSource) serviceFactory.get();
        final AppSettings appSettings = (AppSettings) settingsProvider.get();
        // Each provider result gets the same null check before it reaches the constructor.
        appSettings.getClass();
        final RegistryOwner registryOwner = (RegistryOwner) registryProvider.get();
        registryOwner.getClass();
        final Executor executor = (Executor) executorProvider.get();
        executor.getClass();
        // The argument order differs from the fetch order: configSource is fetched first but
        // passed last.
        final ProviderDefaults providerDefaults = new ProviderDefaults(appSettings, registryOwner, executor, configSource);
        return providerDefaults;
      case 10:
        // The delegate itself is the wrapped object; no get() is called on it.
        final SqliteResourceCacheProvider sqliteResourceCacheProvider = (SqliteResourceCacheProvider) delegate;
        final CacheProvider cacheProvider = new CacheProvider(sqliteResourceCacheProvider);
        return cacheProvider;
      case 12:
        final ExecutorHolder executorHolder = (ExecutorHolder) ((ModuleFactory) delegate).delegate.get();
        final ThreadExecutors threadExecutors = ThreadExecutors.SHARED;
        final ClockSource clockSource4 = (ClockSource) ((ExecutorSource) executorHolder).get(threadExecutors);
        final CacheConfig cacheConfig = new CacheConfig(clockSource4);
        return cacheConfig;
      case 13:
        // The holder field is cast to SettingsHolder, and its dependencies supply two values: a
        // ServiceHolder from the config provider and a clock from the single-source provider. Both
        // go to the registry with the fixed PROTO_PAIR_B converter.
        final SettingsHolder settingsHolder = (SettingsHolder) ((ConfigHolder) delegate).holder;
        final ConverterFunction converterFunction = ConverterFunction.PROTO_PAIR_B;
        final Dependencies dependencies = settingsHolder.dependencies;
        final ServiceHolder serviceHolder = (ServiceHolder) ((ConfigProvider) dependencies.configProvider).get();
        final ClockSource clockSource5 = (ClockSource) ((SingleSourceProvider) dependencies.executorSource).get();
        final ListenerRegistry listenerRegistry = new ListenerRegistry(serviceHolder, clockSource5, converterFunction);
        return listenerRegistry;
      case 15:
        // The value is unwrapped from the IntValue and passed with the GMM_VECTOR_BASE tile type
        // to the factory.
        final Object value = ((IntValue) ((ValueProvider) delegate).get()).value;
        return TileFactory.create(TileType.GMM_VECTOR_BASE, value);
      case 16:
        final CallerHolder callerHolder = (CallerHolder) delegate;
        // The flag is computed once per process and kept in PlatformCompat.cachedFlag for later
        // calls.
        if (PlatformCompat.cachedFlag == null) {
          // A null Boolean marks "not yet computed". Once it is set, later calls from any instance
          // skip the Process lookup.
          PlatformCompat.cachedFlag = Process.isApplicationUid(Process.myUid());
        }
        // Outside an application UID this yields Absent.EMPTY; otherwise it yields a one-element
        // set holding the caller.
        return !PlatformCompat.cachedFlag.booleanValue() ? Absent.EMPTY : RouteConverters.singletonSet(callerHolder.getCaller());
      case 17:
        // The TimeSpan comes from ServiceFactory's source field and is wrapped twice, first in a
        // bridge and then in a delegate.
        final TimeSpan timeSpan2 = (TimeSpan) ((ServiceFactory) delegate).source.get();
        final PlatformBridge platformBridge = new PlatformBridge(timeSpan2);
        final PlatformDelegate platformDelegate = new PlatformDelegate(platformBridge);
        return platformDelegate;
      case 18:
        final TrackerModule trackerModule = (TrackerModule) delegate;
        // The clock comes from the primary provider, cast to SingleSourceProvider, and the
        // position from the secondary provider's get().
        final ClockSource clockSource6 = (ClockSource) ((SingleSourceProvider) trackerModule.primary).get();
        final PositionSource positionSource = (PositionSource) trackerModule.secondary.get();
        final SensorTracker sensorTracker = new SensorTracker(clockSource6, positionSource);
        // Two separate runnables are queued on the tracker's own executor before the tracker is
        // returned.
        final DispatchRunnable dispatchRunnable = new DispatchRunnable(10, sensorTracker);
        final Executor trackerExecutor = sensorTracker.executor;
        trackerExecutor.execute(dispatchRunnable);
        final DispatchRunnable dispatchRunnable1 = new DispatchRunnable(10, sensorTracker);
        trackerExecutor.execute(dispatchRunnable1);
        // The tracker is returned right after queuing, without waiting for either runnable to run.
        return sensorTracker;
      case 19:
        // The delegate's result is already typed as RenderOptions, so no cast is needed before it
        // is tagged with 24.
        final RenderOptions renderOptions = ((ResultSource) delegate).get();
        final TaggedHolder taggedHolder = new TaggedHolder(24, renderOptions);
        return taggedHolder;
      case 22:
        // The Context is fetched on every call, so the Resources returned are whatever that
        // Context holds at that moment.
        final Context context = ((ContextProvider) delegate).get();
        final Resources resources = context.getResources();
        // Resources are validated before being handed out.
        Heading.requireNonNull(resources);
        return resources;
      case 23:
        // The two dependencies are fetched in order, settings first and then the time span. Both
        // go into the PlaybackHelper along with the fixed 18 and false arguments, and the helper
        // is then wrapped for reporting.
        final ModuleProviders moduleProviders = (ModuleProviders) delegate;
        final AppSettings appSettings2 = (AppSettings) moduleProviders.firstDependency.get();
        final TimeSpan timeSpan3 = (TimeSpan) moduleProviders.secondDependency.get();
        final PlaybackHelper playbackHelper = new PlaybackHelper(18, appSettings2, timeSpan3, false);
        final ReportingSource reportingSource = new ReportingSource(playbackHelper);
        return reportingSource;
      case 24:
        // Same shape as kinds 26 and 27. The three differ only in the RequestBuilder tag (15, 8,
        // 9) and the wrapper type.
        final ClientConfig clientConfig4 = ConfigHelper.toClientConfig(((ProviderFactory) delegate).source);
        final RequestBuilder requestBuilder4 = new RequestBuilder(clientConfig4, 15);
        final AuthProvider authProvider = new AuthProvider(requestBuilder4);
        return authProvider;
      case 26:
        final ClientConfig clientConfig6 = ConfigHelper.toClientConfig(((ProviderFactory) delegate).source);
        final RequestBuilder requestBuilder6 = new RequestBuilder(clientConfig6, 8);
        final HttpProvider httpProvider = new HttpProvider(requestBuilder6);
        return httpProvider;
      case 27:
        final ClientConfig clientConfig7 = ConfigHelper.toClientConfig(((ProviderFactory) delegate).source);
        final RequestBuilder requestBuilder7 = new RequestBuilder(clientConfig7, 9);
        final StorageProvider storageProvider = new StorageProvider(requestBuilder7);
        return storageProvider;
      case 28:
        // Same source field as kind 6, but tagged 4 and wrapped as a LoggingProvider.
        final ClientConfig clientConfig8 = ConfigHelper.toClientConfig(((ServiceRef) delegate).config);
        final RequestBuilder requestBuilder8 = new RequestBuilder(clientConfig8, 4);
        final LoggingProvider loggingProvider = new LoggingProvider(requestBuilder8);
        return loggingProvider;
      // The hub's kinds (and the default) are SwitchingProvider's.
      default:
        // The index becomes the error message, so an index of 5 or 29 throws AssertionError("5")
        // or AssertionError("29").
        throw new AssertionError(caseIndex);
    }
  }
}
