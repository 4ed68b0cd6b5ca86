package app.di2;

import app.navigation.bridge.g0_2;
import app.navigation.bridge.v0_2;
import app.navigation.bridge.z;

import app.alert.AlertManager;
import app.alert.AlertTask;
import app.alert.AudioPlayerFactory;
import app.alert.AudioRouteTracker;
import app.alert.EventHandler;
import app.alert.PlayerFactoryProvider;
import app.alert.RouteController;
import app.alert.SensorHub;
import app.alert.SensorListener;
import app.alertevents.RouteChangeEvent;
import app.alertlog.AlertEventLogger;
import app.audio.AudioSession;
import app.audio.AudioSessionState;
import app.clearcut.ClearcutController;
import app.core3.Holder;
import app.dispatch.Dispatcher;
import app.environment2.ApplicationProvider;
import app.events.EventBusHandle;
import app.eventbus.ListenerBinding;
import app.events.ListenerRegistry;
import app.events.RegistryOwner;
import app.executors.AuxiliaryClockSourceProvider;
import app.executors.BackgroundClockSourceProvider;
import app.executors.MainClockSourceProvider;
import app.features.FeatureState;
import app.future.ClockSource;
import app.locale.LocaleStateHolder;
import app.modules.MergedProvider;
import app.incidents.NavigationFlags;
import app.navflags.NavigationFlagsProvider;
import app.navigation.decor.LifecycleAwareLoader;
import app.navstore.NavigationStore;
import config.suppliers.ClientParametersBlockingReference;
import app.params.ProviderResponse;
import app.paramsmodule.ClientParametersReferenceProvider;
import app.playback.PlaybackSettings;
import app.requestconfig.RequestConfigFactory;
import app.navrequest.RequestBuilder;
import app.routes.proto.NavConfigSource;
import app.routes.proto.NavConfigSourceProvider;
import app.routes.proto.DorbeMexHandler;
import app.routes.proto.DorbeMexHandlerProvider;
import app.routes.proto.GalnoRelConverter;
import app.routes.proto.SessionFactory;
import app.routing.RouteOptions;
import app.settings.AppSettings;
import app.state.AppStateStore;
import app.status.StatusService;
import threading.ThreadExecutors; // Join: app.threading.ThreadExecutors = threading.ThreadExecutors (the same missing name other listed users joined (AlertManager, LocationProvider...))
import app.time.TimeSpan;
import app.usage.UsageTracker;
import app.voice.VoiceSelector;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import capability.intents.CapabilityRegistry;

import speech.metrics.CompositeLoggerProvider;
import speech.metrics.CompositeSpeechLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import y9.l2_2;
import y9.m3_2;
import y9.s2_2;
import y9.t7_2;

/**
 * AppComponentProvider's mode 1 (the AlertManager it builds, with its audio route tracker), moved here, same lines,
 * under the rule for classes split by constructor-chosen roles: its providers' and products' classes are not in the
 * build (app.alert.AlertManager/AlertTask/AudioRouteTracker/RouteController/EventHandler/SensorListener, app.audio,
 * app.alertlog, app.playback, app.voice.VoiceSelector, app.state.AppStateStore, app.status.StatusService,
 * ClientParametersReferenceProvider, the media router app.navigation.bridge.g0_2, ...). The hub (mode 0, the
 * directions fetchers) keeps the fields; its mode 1 throws AssertionError. Out of the build; the lines go back into
 * AppComponentProvider when they compile.
 */
public final class AppComponentProviderKinds implements ci.c_2 {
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
   * Constructor for the AlertManager (mode 1).
   */
  public AppComponentProviderKinds(
      ApplicationProvider appSource,
      ci.g_2 settingsProvider,
      MainClockSourceProvider storageProvider,
      BackgroundClockSourceProvider cacheProvider,
      ci.g_2 networkProvider,
      ci.g_2 accountProvider,
      ClientParametersReferenceProvider sessionProvider,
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
      MergedProvider handlerProvider,
      ci.g_2 workerProvider) {
    // The parameter order differs from mode 0. Here serviceProvider comes before storeProvider and
    // carries the CompositeLoggerProvider.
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

  @Override
  public final Object a() {
    switch (mode) {
      default:
        {
          Application app = ((ApplicationProvider) appSource).a();
          AppStateStore settings = (AppStateStore) settingsProvider.a();
          ClockSource clock = ((MainClockSourceProvider) storageProvider).a();
          ClockSource clock2 = ((BackgroundClockSourceProvider) cacheProvider).a();
          RegistryOwner notifications = (RegistryOwner) networkProvider.a();
          AppSettings prefs = (AppSettings) accountProvider.a();
          ClientParametersBlockingReference params =
              ((ClientParametersReferenceProvider) sessionProvider).a();
          ClearcutController clearcut = (ClearcutController) lifecycleProvider.a();
          AudioPlayerFactory audioFactory = ((PlayerFactoryProvider) dispatcherProvider).a();
          SensorHub sensors = (SensorHub) moduleProvider.a();
          AlertEventLogger analytics = (AlertEventLogger) analyticsProvider.a();
          PlaybackSettings clock3 = (PlaybackSettings) clockProvider.a();
          ai.a_2 config1 = ci.b_2.c(scopeProvider);
          ai.a_2 config2 = ci.b_2.c(queueProvider);
          VoiceSelector provider = (VoiceSelector) executorProvider.a();
          LocaleStateHolder locale = (LocaleStateHolder) stringsProvider.a();
          CompositeSpeechLogger speech = ((CompositeLoggerProvider) serviceProvider).a();
          ProviderResponse client = (ProviderResponse) storeProvider.a();

          // The manager is built before the tracker because the tracker takes the manager's
          // application, settings, registry, executors and audio session state.
          AlertManager manager = new AlertManager(app, settings, clock, clock2, notifications,
              prefs, params, clearcut, audioFactory, sensors, analytics, clock3, config1, config2,
              provider, locale, speech, client);
          TimeSpan timeSpan = (TimeSpan) eventsProvider.a();
          UsageTracker usageTracker = (UsageTracker) handlerProvider.a();
          StatusService statusService = (StatusService) workerProvider.a();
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
            z globalRouter = g0_2.c;
            throw new IllegalArgumentException("context must not be null");
          }
          g0_2.a();
          // The global router is created once, from the application context, and reused by later
          // builds.
          if (g0_2.c == null) {
            Context applicationContext = application.getApplicationContext();
            g0_2.c = new z(applicationContext);
          }
          // The router list holds weak references. Scanning from the end lets cleared entries be
          // removed without shifting the indexes still to be visited. For example, with 3 entries
          // where index 2 is cleared and index 1 belongs to this application, index 2 is removed
          // and index 1 is reused. If nothing matches, a new router is created and appended.
          ArrayList routers = g0_2.c.f;
          int size = routers.size();
          g0_2 mediaRouter;
          while (true) {
            if (--size < 0) {
              mediaRouter = new g0_2(application);
              routers.add(new WeakReference(mediaRouter));
              break;
            }
            mediaRouter = (g0_2) ((WeakReference) routers.get(size)).get();
            if (mediaRouter == null) {
              routers.remove(size);
              continue;
            }
            // This is an identity comparison: a router is reused only for the same application
            // object.
            if (mediaRouter.a == application) {
              break;
            }
          }

          RouteController routeController = new RouteController(managerSettings, mediaRouter);
          AudioSession audioSession = (AudioSession) audioSessionState.session;
          AudioRouteTracker tracker = new AudioRouteTracker(application, managerSettings,
              registryOwner, timeSpan, routeController, mainExecutor, backgroundExecutor,
              audioSession);
          RegistryOwner trackerRegistry = tracker.eventRegistry;
          ClockSource trackerExecutor = tracker.mainExecutor;
          ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
          // The RouteChangeEvent handler is bound to the UI thread, and its executor is derived
          // from the tracker's main executor.
          t7_2 threadBinding = s2_2.g(uiThread, trackerExecutor);
          l2_2 handlersBuilder = new l2_2(1);
          Class<RouteChangeEvent> eventClass = RouteChangeEvent.class;
          Class<RouteChangeEvent> handlerEventClass = RouteChangeEvent.class;
          Executor executor = ListenerBinding.bindingExecutor(uiThread, threadBinding);
          handlersBuilder.j(
              eventClass, new EventHandler(handlerEventClass, tracker, uiThread, executor, 1));
          m3_2 handlers = handlersBuilder.q();
          ((ListenerRegistry) trackerRegistry).register(tracker, handlers);
          tracker.setMode(1);
          tracker.routeState.listener = tracker.stateListener;
          manager.routeTracker = tracker;
          // This task is submitted only after manager.routeTracker has been assigned.
          backgroundExecutor.execute(new AlertTask(manager, 4));
          // Locale-change broadcasts reach the manager through this receiver. It is registered on
          // the Application, not on an activity.
          application.registerReceiver(
              new v0_2(10, manager), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
          SensorHub sensorHub = manager.sensorHub;
          SensorListener sensorListener = manager.sensorListener;
          // Listeners are added while holding the hub's own monitor. Other access to
          // sensorHub.listeners has to lock the same object.
          synchronized (sensorHub) {
            sensorHub.listeners.add(sensorListener);
          }
          // The back-link from tracker to manager is set last, after all other wiring is done.
          tracker.manager = manager;
          return manager;
        }
    }
  }
}
