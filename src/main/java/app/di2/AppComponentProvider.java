/*
 * Builds one of two objects from the same twenty-one provider fields, chosen by the final mode set
 * in each constructor. Mode 0 assembles a DirectionsFetcher from routing, config and executor
 * dependencies; any other mode builds an AlertManager and wires an AudioRouteTracker, a media
 * router, a locale receiver and a sensor listener around it. The two constructors store different
 * types in the same slots, so each branch's casts only hold for the constructor that set the mode.
 * The mode-1 path also touches process-wide state: the static GlobalMediaRouter in MediaRouter.c
 * and its list of weakly held routers.
 */
package app.di2;

import app.clearcut.ClearcutController;
import app.core3.Holder;
import app.dispatch.Dispatcher;
import app.environment2.ApplicationProvider;
import eventbus.ListenerBus;
import app.events.RegistryOwner;
import app.scheduling.ExecutorBoundProvider;
import app.location2.NavigationController;
import app.future.ClockSource;
import app.incidents.NavigationFlags;
import app.incidents.StateProvider;
import app.navigation.decor.LifecycleAwareLoader;
import dn.TrafficManager;
import config.suppliers.LazyHandleProvider;
import app.requestconfig.RequestConfigFactory;
import app.navrequest.RequestBuilder;
import app.routes.proto.ResponseConverter;
import app.routes.proto.NavConfigSourceProvider;
import app.routes.proto.RouteFetcher;
import app.routes.proto.DorbeMexHandlerProvider;
import app.routes.proto.GalnoRelConverter;
import app.routes.proto.SessionFactory;
import app.config7.RouteOptions;
import app.time.TimeSpan;

import app.alert.AlertManager;
import app.alert.AlertTask;
import app.alert.AudioPlayerFactory;
import app.alert.AudioRouteTracker;
import app.alert.AudioSession;
import app.alert.EventHandler;
import app.alert.PlayerFactoryProvider;
import app.alert.RouteController;
import app.alert.SensorHub;
import app.alert.SensorListener;
import app.alertevents.RouteChangeEvent;
import app.alertlog.AlertEventLogger;
import app.audio.AudioSessionState;
import app.eventbus.ListenerBinding;
import app.events.ListenerRegistry;
import app.locale.LocaleStateHolder;
import app.navigation.bridge.VoiceLocaleReceiver;
import app.navigation.bridge.MediaRouter;
import app.navigation.bridge.GlobalMediaRouter;
import app.navigation.state.StateHolder;
import app.params.SessionProvider;
import app.playback.AlertSettings;
import app.settings.AppSettings;
import app.status.StatusService;
import app.voice.VoiceGuidanceState;
import config.suppliers.ClientParametersBlockingReference;
import speech.metrics.CompositeLoggerProvider;
import speech.metrics.CompositeSpeechLogger;
import threading.ThreadExecutors;
import y9.l2_2;
import y9.m3_2;
import y9.s2_2;
import y9.t7_2;

import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import android.app.Application;

import capability.intents.CapabilityRegistry;

/**
 * Provides either a LocatorService or an AlertManager, depending on which constructor built it.
 */
public final class AppComponentProvider implements ci.c_2 {
  // 0 builds a LocatorService, 1 an AlertManager.
  public final int mode;

  /**
   * The slots are shared by both modes, but their contents differ by constructor: for example,
   * storageProvider yields a ClearcutController in mode 0, while in mode 1 it holds an
   * ExecutorBoundProvider.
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
  /**
   * Declared with the ci.c_2 type. The mode-0 constructor stores a SessionFactory here and the
   * mode-1 constructor a CompositeLoggerProvider; each branch casts it back to its own type.
   */
  public final ci.c_2 serviceProvider;

  /**
   * Builds the LocatorService; used when mode is 0.
   */
  public DirectionsFetcher buildLocatorProvider() {
    // Only valid on a mode-0 instance, since the casts assume the mode-0 constructor's types.
    // Every dependency is pulled again on each call, so each call returns a new DirectionsFetcher.
    Application app = ((ApplicationProvider) appSource).a();
    ai.a_2 config = ci.b_2.c(settingsProvider);
    ClearcutController clearcut = (ClearcutController) storageProvider.a();
    CapabilityRegistry capabilities = (CapabilityRegistry) cacheProvider.a();
    TimeSpan timeSpan = (TimeSpan) networkProvider.a();
    RouteOptions routeOptions = (RouteOptions) accountProvider.a();
    LifecycleAwareLoader loader = (LifecycleAwareLoader) sessionProvider.a();

    // Slots that the mode-0 constructor types as concrete providers are cast to those provider
    // classes and asked directly, rather than having their result cast.
    ResponseConverter navConfigSource = ((NavConfigSourceProvider) lifecycleProvider).a();
    Dispatcher dispatcher = (Dispatcher) dispatcherProvider.a();

    // Same work as the DorbeMexHandlerProvider, done on its dependencies directly.
    DorbeMexHandlerProvider navConfigBuilder = (DorbeMexHandlerProvider) this.moduleProvider;
    // The EventBusHandle is read and not used.
    ListenerBus eventBusHandle = (ListenerBus) navConfigBuilder.eventBusHandleProvider.a();
    ci.d_2 surfaceFactory = navConfigBuilder.holderFactory;
    Holder holder = (Holder) surfaceFactory.a;
    RequestConfigFactory requestConfigFactory =
        navConfigBuilder.requestConfigProvider;
    ai.a_2 configForRequest = ci.b_2.c(requestConfigFactory.component.configProvider);

    // A new RequestBuilder is made on each call with the constant 12. It is paired with the holder
    // in a new RouteFetcher, which becomes the seventh DirectionsFetcher argument.
    RequestBuilder requestBuilder = new RequestBuilder(configForRequest, 12);
    RouteFetcher dorbeMexHandler = new RouteFetcher(holder, requestBuilder);

    RegistryOwner notifications = (RegistryOwner) analyticsProvider.a();
    NavigationController clock4 = (NavigationController) clockProvider.a();
    ai.a_2 config2 = ci.b_2.c(scopeProvider);
    ListenerBus clock3 = (ListenerBus) queueProvider.a();
    LazyHandleProvider client = (LazyHandleProvider) executorProvider.a();
    // In mode 0 stringsProvider holds a StateProvider, so the slot itself is cast and asked for
    // the NavigationFlags.
    StateProvider navFlagsBuilder = (StateProvider) stringsProvider;
    NavigationFlags navFlags = navFlagsBuilder.a();
    TrafficManager store = (TrafficManager) storeProvider.a();
    ClockSource clock = ((ExecutorBoundProvider) eventsProvider).a();
    ClockSource clock2 = ((ExecutorBoundProvider) handlerProvider).a();
    ((ExecutorBoundProvider) workerProvider).a();
    // create() on the mode-0 SessionFactory yields the converter passed as the last argument.
    SessionFactory factory = (SessionFactory) serviceProvider;
    GalnoRelConverter converter = factory.create();

    // Several arguments share a type, so the order is what wires them: config and config2 come
    // from different providers, and so do clock and clock2. Swapping two of them would still
    // compile but connect the wrong dependencies.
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
      ci.g_2 queueProvider,
      ci.g_2 executorProvider,
      StateProvider stringsProvider,
      ci.g_2 storeProvider,
      ExecutorBoundProvider eventsProvider,
      ExecutorBoundProvider handlerProvider,
      ExecutorBoundProvider workerProvider,
      SessionFactory serviceProvider) {
    // Mode is final, so every a() call on an object from this constructor takes the
    // DirectionsFetcher branch.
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

  /**
   * Constructor for the AlertManager (mode 1).
   */
  public AppComponentProvider(
      ApplicationProvider appSource,
      ci.g_2 settingsProvider,
      ExecutorBoundProvider storageProvider,
      ExecutorBoundProvider cacheProvider,
      ci.g_2 networkProvider,
      ci.g_2 accountProvider,
      SessionProvider sessionProvider,
      ci.g_2 lifecycleProvider,
      PlayerFactoryProvider dispatcherProvider,
      ci.g_2 moduleProvider,
      ci.g_2 analyticsProvider,
      ci.g_2 clockProvider,
      ci.g_2 scopeProvider,
      ci.g_2 queueProvider,
      ci.g_2 executorProvider,
      ci.g_2 stringsProvider,
      CompositeLoggerProvider serviceProvider,
      ci.g_2 storeProvider,
      ci.g_2 eventsProvider,
      ci.g_2 handlerProvider,
      ci.g_2 workerProvider) {
    // Mode 1 sends a() to its default branch. This constructor takes serviceProvider as its
    // seventeenth parameter, against last in the mode-0 constructor, which is why the assignment
    // order differs.
    this.mode = 1;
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
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.eventsProvider = eventsProvider;
    this.handlerProvider = handlerProvider;
    this.workerProvider = workerProvider;
  }

  /**
   * Dispatches on mode: 0 builds the DirectionsFetcher, and any other value runs the AlertManager
   * wiring. Neither branch caches, so each call creates new objects and, in mode 1, registers a
   * new receiver and sensor listener.
   */
  @Override
  public final Object a() {
    switch (mode) {
      case 0:
        return buildLocatorProvider();

      default:
        {
          // The first eighteen providers are read in the order of the AlertManager constructor's
          // arguments. The events, handler and worker providers are only read once the manager
          // exists.
          Application app = ((ApplicationProvider) appSource).a();
          StateHolder settings = (StateHolder) settingsProvider.a();
          ClockSource clock = ((ExecutorBoundProvider) storageProvider).a();
          ClockSource clock2 = ((ExecutorBoundProvider) cacheProvider).a();
          RegistryOwner notifications = (RegistryOwner) networkProvider.a();
          AppSettings prefs = (AppSettings) accountProvider.a();
          ClientParametersBlockingReference params =
              ((SessionProvider) sessionProvider).a();
          ClearcutController clearcut = (ClearcutController) lifecycleProvider.a();
          AudioPlayerFactory audioFactory = ((PlayerFactoryProvider) dispatcherProvider).a();
          SensorHub sensors = (SensorHub) moduleProvider.a();
          AlertEventLogger analytics = (AlertEventLogger) analyticsProvider.a();
          AlertSettings clock3 = (AlertSettings) clockProvider.a();
          ai.a_2 config1 = ci.b_2.c(scopeProvider);
          ai.a_2 config2 = ci.b_2.c(queueProvider);
          VoiceGuidanceState provider = (VoiceGuidanceState) executorProvider.a();
          LocaleStateHolder locale = (LocaleStateHolder) stringsProvider.a();
          CompositeSpeechLogger speech = ((CompositeLoggerProvider) serviceProvider).a();
          LazyHandleProvider client = (LazyHandleProvider) storeProvider.a();

          AlertManager manager = new AlertManager(app, settings, clock, clock2, notifications,
              prefs, params, clearcut, audioFactory, sensors, analytics, clock3, config1, config2,
              provider, locale, speech, client);
          TimeSpan timeSpan = (TimeSpan) eventsProvider.a();
          ListenerBus usageTracker = (ListenerBus) handlerProvider.a();
          StatusService statusService = (StatusService) workerProvider.a();
          // The tracker is wired from fields read back off the new manager, not from the locals
          // above. This way it shares the manager's application, settings, event registry,
          // executors and audio session state.
          Application application = manager.application;
          AppSettings managerSettings = manager.settings;
          RegistryOwner registryOwner = manager.eventRegistry;
          ClockSource mainExecutor = manager.mainExecutor;
          ClockSource backgroundExecutor = manager.backgroundExecutor;
          AudioSessionState audioSessionState = manager.audioSessionState;
          int defaultMode = AudioRouteTracker.defaultMode;
          Object routeLock = RouteController.LOCK;

          // Looks up the media router for this context, creating it on first use.
          if (application == null) {
            // Reached only when application is null: the lookup fails with
            // IllegalArgumentException, and no router, tracker or receiver is created.
            GlobalMediaRouter globalRouter = MediaRouter.c;
            throw new IllegalArgumentException("context must not be null");
          }
          MediaRouter.a();
          // The shared GlobalMediaRouter is created lazily from the application context and kept
          // in the static MediaRouter.c. Later calls then reuse the same instance and its router
          // list.
          if (MediaRouter.c == null) {
            Context applicationContext = application.getApplicationContext();
            MediaRouter.c = new GlobalMediaRouter(applicationContext);
          }
          // routers holds WeakReferences to MediaRouter instances. The scan runs from the end, so
          // removing a cleared entry at index size only shifts entries that were already visited.
          ArrayList routers = MediaRouter.c.f;
          int size = routers.size();
          MediaRouter mediaRouter;
          while (true) {
            // Once the scan passes index 0 without a match, a new router for this application is
            // appended. For example, with [cleared, other], the loop checks other, removes cleared
            // and adds a new router, leaving [other, new].
            if (--size < 0) {
              mediaRouter = new MediaRouter(application);
              routers.add(new WeakReference(mediaRouter));
              break;
            }
            mediaRouter = (MediaRouter) ((WeakReference) routers.get(size)).get();
            if (mediaRouter == null) {
              routers.remove(size);
              continue;
            }
            // Matching is by identity on the router's stored context, so the same Application
            // object reuses its existing router instead of adding another.
            if (mediaRouter.a == application) {
              break;
            }
          }

          // The found or new router goes into the RouteController, which the tracker is then built
          // with.
          RouteController routeController = new RouteController(managerSettings, mediaRouter);
          AudioSession audioSession = (AudioSession) audioSessionState.session;
          AudioRouteTracker tracker = new AudioRouteTracker(application, managerSettings,
              registryOwner, timeSpan, routeController, mainExecutor, backgroundExecutor,
              audioSession);
          RegistryOwner trackerRegistry = tracker.eventRegistry;
          ClockSource trackerExecutor = tracker.mainExecutor;
          ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
          t7_2 threadBinding = s2_2.g(uiThread, trackerExecutor);
          // The tracker is registered on its own event registry with an EventHandler for
          // RouteChangeEvent that targets the tracker on the UI thread. Its executor is built from
          // the UI thread and the tracker's main executor.
          l2_2 handlersBuilder = new l2_2(1);
          Class<RouteChangeEvent> eventClass = RouteChangeEvent.class;
          Class<RouteChangeEvent> handlerEventClass = RouteChangeEvent.class;
          Executor executor = ListenerBinding.bindingExecutor(uiThread, threadBinding);
          handlersBuilder.j(
              eventClass, new EventHandler(handlerEventClass, tracker, uiThread, executor, 1));
          m3_2 handlers = handlersBuilder.q();
          ((ListenerRegistry) trackerRegistry).register(tracker, handlers);
          // After registration, mode 1 is set and the route state is pointed at the tracker's
          // state listener. Only then is the tracker stored on the manager and the background task
          // queued, so a task that reads manager.routeTracker finds it set.
          tracker.setMode(1);
          tracker.routeState.listener = tracker.stateListener;
          manager.routeTracker = tracker;
          // The AlertTask is only queued on the background executor, so this call returns without
          // waiting for it.
          backgroundExecutor.execute(new AlertTask(manager, 4));
          // A new VoiceLocaleReceiver for the system LOCALE_CHANGED broadcast is registered on
          // every call, so the manager hears locale changes.
          application.registerReceiver(
              new VoiceLocaleReceiver(manager), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
          SensorHub sensorHub = manager.sensorHub;
          SensorListener sensorListener = manager.sensorListener;
          // The listener list is changed while holding the hub's monitor, so this add cannot
          // interleave with other code that synchronizes on the same hub.
          synchronized (sensorHub) {
            sensorHub.listeners.add(sensorListener);
          }
          // The back-link from tracker to manager is set last, completing the two-way link before
          // the manager is returned.
          tracker.manager = manager;
          return manager;
        }
    }
  }
}
