package app.di2;

import app.clearcut.ClearcutController;
import app.core3.Holder;
import app.dispatch.Dispatcher;
import app.environment2.ApplicationProvider;
import eventbus.ListenerBus; // Join: EventBusHandle and UsageTracker are the app's one event bus, eventbus.ListenerBus (DirectionsFetcher's appBus)
import app.events.RegistryOwner;
import app.scheduling.ExecutorBoundProvider; // Join: Main/Auxiliary/BackgroundClockSourceProvider are the components' executor provider
import app.location2.NavigationController; // Join: FeatureState is the fetcher's location controller, NavigationController
import app.future.ClockSource;
import app.incidents.NavigationFlags;
import app.incidents.StateProvider; // Join: NavigationFlagsProvider is StateProvider, the NavigationFlags provider
import app.navigation.decor.LifecycleAwareLoader;
import dn.TrafficManager; // Join: NavigationStore is the fetcher's refresher, dn.TrafficManager
import config.suppliers.LazyHandleProvider; // Join: ProviderResponse is the fetcher's user provider, LazyHandleProvider
import app.requestconfig.RequestConfigFactory;
import app.navrequest.RequestBuilder;
import app.routes.proto.ResponseConverter; // Join: NavConfigSource is the fetcher's ResponseConverter
import app.routes.proto.NavConfigSourceProvider;
import app.routes.proto.RouteFetcher; // Join: DorbeMexHandler is the fetcher's RouteFetcher
import app.routes.proto.DorbeMexHandlerProvider;
import app.routes.proto.GalnoRelConverter;
import app.routes.proto.SessionFactory;
import app.config7.RouteOptions; // Join: app.routing.RouteOptions is the route request's options message (app.config7, as the fetcher's)
import app.time.TimeSpan;

import android.app.Application;

import capability.intents.CapabilityRegistry;

/**
 * Provides either a LocatorService or an AlertManager, depending on which constructor built it.
 */
public final class AppComponentProvider implements ci.c_2 {
  // 0 builds a LocatorService, 1 an AlertManager.
  public final int mode;

  /**
   * The meaning and runtime type of every provider field depend on which constructor ran. For
   * example, storageProvider holds a ClearcutController source in mode 0 but a
   * MainClockSourceProvider in mode 1, so each cast below holds only for its own mode.
   */
  public final ci.g_2 appSource;
  public final ci.g_2 settingsProvider;
  public final ci.g_2 storageProvider;
  public final ci.g_2 cacheProvider;
  public final ci.g_2 networkProvider;
  public final ci.g_2 lifecycleProvider;
  public final ci.g_2 dispatcherProvider;
  public final ci.g_2 analyticsProvider;

  public final ci.g_2 accountProvider;
  public final ci.g_2 sessionProvider;
  public final ci.g_2 moduleProvider;
  public final ci.g_2 clockProvider;
  public final ci.g_2 scopeProvider;
  public final ci.g_2 queueProvider;
  public final ci.g_2 executorProvider;
  public final ci.g_2 stringsProvider;
  public final ci.g_2 storeProvider;
  public final ci.g_2 eventsProvider;
  public final ci.g_2 handlerProvider;
  public final ci.g_2 workerProvider;
  public final ci.c_2 serviceProvider;

  /**
   * Builds the LocatorService; used when mode is 0.
   */
  public DirectionsFetcher buildLocatorProvider() {
    // Every cast here relies on the parameter types of the mode-0 constructor. Calling this on a
    // mode-1 instance would cast providers of other types.
    Application app = ((ApplicationProvider) appSource).a();
    ai.a_2 config = ci.b_2.c(settingsProvider);
    ClearcutController clearcut = (ClearcutController) storageProvider.a();
    CapabilityRegistry capabilities = (CapabilityRegistry) cacheProvider.a();
    TimeSpan timeSpan = (TimeSpan) networkProvider.a();
    RouteOptions routeOptions = (RouteOptions) accountProvider.a();
    LifecycleAwareLoader loader = (LifecycleAwareLoader) sessionProvider.a();

    ResponseConverter navConfigSource = ((NavConfigSourceProvider) lifecycleProvider).a();
    Dispatcher dispatcher = (Dispatcher) dispatcherProvider.a();

    // Same work as the DorbeMexHandlerProvider, done on its dependencies directly.
    DorbeMexHandlerProvider navConfigBuilder = (DorbeMexHandlerProvider) this.moduleProvider;
    // This local shadows the settingsProvider field, so below this line the name means the
    // EventBusHandle and not the field.
    ListenerBus settingsProvider = (ListenerBus) navConfigBuilder.eventBusHandleProvider.a();
    ci.d_2 surfaceFactory = (ci.d_2) navConfigBuilder.holderFactory;
    Holder holder = (Holder) surfaceFactory.a;
    RequestConfigFactory requestConfigFactory =
        (RequestConfigFactory) navConfigBuilder.requestConfigProvider;
    ai.a_2 configForRequest = ci.b_2.c(requestConfigFactory.component.configProvider);

    RequestBuilder requestBuilder = new RequestBuilder(configForRequest, 12);
    RouteFetcher dorbeMexHandler = new RouteFetcher(holder, requestBuilder);

    RegistryOwner notifications = (RegistryOwner) analyticsProvider.a();
    NavigationController clock4 = (NavigationController) clockProvider.a();
    ai.a_2 config2 = ci.b_2.c(scopeProvider);
    ListenerBus clock3 = (ListenerBus) queueProvider.a();
    LazyHandleProvider client = (LazyHandleProvider) executorProvider.a();
    StateProvider navFlagsBuilder = (StateProvider) stringsProvider;
    NavigationFlags navFlags = navFlagsBuilder.a();
    TrafficManager store = (TrafficManager) storeProvider.a();
    ClockSource clock = ((ExecutorBoundProvider) eventsProvider).a();
    ClockSource clock2 = ((ExecutorBoundProvider) handlerProvider).a();
    ((ExecutorBoundProvider) workerProvider).a();
    SessionFactory factory = (SessionFactory) serviceProvider;
    GalnoRelConverter converter = factory.create(); // Join: a() is SessionFactory's one GalnoRelConverter member, create (its MigrationProvider role; s22: createBundle = MigrationProvider.create)

    // Join: the LocatorService is DirectionsFetcher (the same 17 inputs in the same order).
    return new DirectionsFetcher(app, config, clearcut, capabilities, timeSpan, navConfigSource,
        dorbeMexHandler, notifications, clock4, config2, clock3, client, navFlags, store,
        clock, clock2, converter);
  }

  /**
   * Constructor for the LocatorService (mode 0).
   */
  public AppComponentProvider(
      ApplicationProvider appSource,
      ci.g_2 settingsProvider,
      ci.g_2 storageProvider,
      ci.g_2 cacheProvider,
      ci.g_2 networkProvider,
      ci.g_2 accountProvider,
      ci.g_2 sessionProvider,
      NavConfigSourceProvider lifecycleProvider,
      ci.g_2 dispatcherProvider,
      DorbeMexHandlerProvider moduleProvider,
      ci.g_2 analyticsProvider,
      ci.g_2 clockProvider,
      ci.g_2 scopeProvider,
      ci.g_2 queueProvider, // Join: MergedProvider is any one binding's provider
      ci.g_2 executorProvider,
      StateProvider stringsProvider,
      ci.g_2 storeProvider,
      ExecutorBoundProvider eventsProvider,
      ExecutorBoundProvider handlerProvider,
      ExecutorBoundProvider workerProvider,
      SessionFactory serviceProvider) {
    // The mode is fixed at construction and is the only thing a() uses to choose what to build.
    this.mode = 0;
    this.appSource = appSource;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moduleProvider = moduleProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.queueProvider = queueProvider;
    this.executorProvider = executorProvider;
    this.stringsProvider = stringsProvider;
    this.storeProvider = storeProvider;
    this.eventsProvider = eventsProvider;
    this.handlerProvider = handlerProvider;
    this.workerProvider = workerProvider;
    this.serviceProvider = serviceProvider;
  }

  // The AlertManager constructor (mode 1) waits in AppComponentProviderKinds: its classes are not in the build.

  @Override
  public final Object a() {
    switch (mode) {
      case 0:
        return buildLocatorProvider();

      // Mode 1 (the AlertManager) waits in AppComponentProviderKinds.
      default:
        throw new AssertionError(mode);
    }
  }
}
