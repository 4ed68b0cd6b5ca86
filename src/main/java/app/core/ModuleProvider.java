/*
 * Builds a HeaderMessage by pulling one value from each stored provider every time get() runs. The
 * constructor only stores the providers, and get() resolves them in a fixed order. It calls get()
 * on most of them, wraps some in lazy handles through LazyProviders.lazy, reads the instance field
 * of two, and passes sensorProvider on unresolved. featureProvider.initialize() runs midway: after
 * the session, map, search, location and report values are fetched, and before the executor,
 * dispatcher and worker values. Every call repeats all of this and returns a new HeaderMessage.
 */
package app.core;

import android.app.Application;

import app.core3.Holder;
import app.environment2.ConfigFactory;
import app.features.FeatureModule;
import app.future.ClockSource;
import app.inject.ClientConfig;
import app.logging2.EventFlusher;
import app.memory2.CacheManager;
import config.ConfigProvider;
import app.provider.InstanceProvider;
import inject.LazyProviders;
import config.MigrationProvider;
import app.registry.RegistryOwner;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.KeyedProvider;
import app.scheduling.SingleSourceProvider;
import app.search.SearchService;
import app.session.SessionFactory;
import app.session.SessionState;
import app.state.LocationModel;
import app.state.MapModel;
import app.time.TimeSpan;

import java.util.concurrent.Executor;

public final class ModuleProvider implements MigrationProvider {

  public final ConfigProvider applicationProvider;
  public final ConfigProvider analyticsProvider;
  public final ConfigProvider clockProvider;
  public final ConfigProvider storageProvider;
  public final ConfigProvider networkProvider;
  public final ConfigProvider cacheProvider;
  public final ConfigProvider loggerProvider;
  public final ConfigProvider settingsProvider;
  public final ConfigProvider routeProvider;
  public final ConfigProvider trafficProvider;
  public final ConfigProvider configProvider;
  public final ConfigProvider sessionProvider;
  public final ConfigProvider mapProvider;
  public final ConfigProvider tileProvider;
  public final ConfigProvider searchProvider;
  public final ConfigProvider locationProvider;
  public final ConfigProvider sensorProvider;
  public final ConfigProvider reportProvider;
  public final ConfigProvider eventProvider;
  public final FeatureModule featureProvider;
  public final ConfigProvider executorProvider;
  public final ExecutorBoundProvider dispatcherProvider;
  public final ConfigProvider jobProvider;
  public final ConfigProvider workerProvider;
  public final ConfigProvider taskProvider;

  /**
   * Several parameters have narrower types than the fields that store them. get() later casts
   * applicationProvider, routeProvider, trafficProvider and sessionProvider back to those types,
   * so these fields must keep holding objects of those types.
   */
  public ModuleProvider(
      ConfigFactory applicationProvider,
      ConfigProvider analyticsProvider,
      ConfigProvider clockProvider,
      ConfigProvider storageProvider,
      ConfigProvider networkProvider,
      ConfigProvider cacheProvider,
      ConfigProvider loggerProvider,
      ConfigProvider settingsProvider,
      KeyedProvider routeProvider,
      SingleSourceProvider trafficProvider,
      ConfigProvider configProvider,
      SessionFactory sessionProvider,
      ConfigProvider mapProvider,
      ConfigProvider tileProvider,
      ConfigProvider searchProvider,
      ConfigProvider locationProvider,
      ConfigProvider sensorProvider,
      ConfigProvider reportProvider,
      ConfigProvider eventProvider,
      FeatureModule featureProvider,
      ConfigProvider executorProvider,
      ExecutorBoundProvider dispatcherProvider,
      ConfigProvider jobProvider,
      ConfigProvider workerProvider,
      ConfigProvider taskProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.routeProvider = routeProvider;
    this.trafficProvider = trafficProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.mapProvider = mapProvider;
    this.tileProvider = tileProvider;
    this.searchProvider = searchProvider;
    this.locationProvider = locationProvider;
    this.sensorProvider = sensorProvider;
    this.reportProvider = reportProvider;
    this.eventProvider = eventProvider;
    this.featureProvider = featureProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.jobProvider = jobProvider;
    this.workerProvider = workerProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final Object get() {
    // Each cast in this method throws ClassCastException if a provider yields an object of another
    // type. The expected type is the one named in that cast.
    ConfigFactory applicationStub = (ConfigFactory) applicationProvider;
    Application applicationValue = applicationStub.get();
    CacheManager analyticsManager = (CacheManager) analyticsProvider.get();
    TimeSpan clockValue = (TimeSpan) clockProvider.get();
    RegistryOwner storageValue = (RegistryOwner) storageProvider.get();

    // The network, cache, settings, tile, event and job providers are wrapped rather than called
    // directly. Each becomes a ClientConfig handle from LazyProviders.lazy, and that handle goes
    // into the HeaderMessage.
    ClientConfig networkConfig = LazyProviders.lazy(networkProvider);
    ClientConfig cacheConfig = LazyProviders.lazy(cacheProvider);
    LazyProviders.lazy(loggerProvider);

    // configProvider and taskProvider must be InstanceProvider objects: their instance field is
    // read directly instead of calling get(), and both values are then used as Holder.
    Object configValue = ((InstanceProvider) configProvider).instance;
    ClientConfig settingsConfig = LazyProviders.lazy(settingsProvider);
    ClockSource navigationHandler = (ClockSource) ((KeyedProvider) routeProvider).get();
    ClockSource statsCollector = (ClockSource) ((SingleSourceProvider) trafficProvider).get();
    Holder configHolder = (Holder) configValue;

    SessionState sessionValue = ((SessionFactory) sessionProvider).get();
    MapModel mapValue = (MapModel) mapProvider.get();
    ClientConfig tileConfig = LazyProviders.lazy(tileProvider);
    SearchService searchValue = (SearchService) searchProvider.get();
    LocationModel locationValue = (LocationModel) locationProvider.get();
    EventFlusher reportValue = (EventFlusher) reportProvider.get();
    ClientConfig eventConfig = LazyProviders.lazy(eventProvider);

    featureProvider.initialize();

    Executor executorValue = (Executor) executorProvider.get();
    // dispatcherProvider is stored with its own ExecutorBoundProvider type, so only the value it
    // returns needs a cast, not the provider.
    ClockSource dispatcherValue = (ClockSource) dispatcherProvider.get();

    ClientConfig jobConfig = LazyProviders.lazy(jobProvider);
    Holder workerHolder = (Holder) workerProvider.get();
    Holder taskHolder = (Holder) ((InstanceProvider) taskProvider).instance;
    // The arguments must follow the order of the HeaderMessage constructor's parameters.
    return new HeaderMessage(
        applicationValue,
        analyticsManager,
        clockValue,
        storageValue,
        networkConfig,
        cacheConfig,
        settingsConfig,
        navigationHandler,
        statsCollector,
        configHolder,
        sessionValue,
        mapValue,
        tileConfig,
        searchValue,
        locationValue,
        sensorProvider,
        reportValue,
        eventConfig,
        executorValue,
        dispatcherValue,
        jobConfig,
        workerHolder,
        taskHolder);
  }
}
