/*
 * Builds a new FlagWrapper from forty-nine injected providers on each get() call. The constructor
 * only stores the providers. get() resolves each provider in one of three ways: by calling get()
 * on it, by reading the ready value in an InstanceProvider's instance field, or by wrapping it
 * with LazyProviders.lazy. Each result is then cast to the type the wrapper expects. A few inputs
 * are derived here rather than read directly: the picker executor, a FlagFactory, the Context's
 * Resources and the optional text and number. The required dependencies are null-checked before
 * the constructor call, so a missing one ends get() with NullPointerException and no wrapper is
 * built.
 */
package app.mapview2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.map2.DataService;
import app.map2.MapConfig;

import app.module.ModuleFactory;

import app.render.FlagWrapper;
import app.render.RenderTaskQueue;

import app.routing.request.CardProvider;

import app.environment2.ConfigFactory;

import app.core3.Endpoint;
import app.core3.Holder;

import app.messages5.TileType;

import app.runtime.TilePrepPoolProvider;
import app.runtime.GmmPickerProvider;
import app.runtime.ScheduledExecutorProvider;

import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;

import app.time.TimeSpan;

import app.events.EventDispatcher;

import app.memory2.CacheManager;

import app.mapdata.AppComponent;

import app.label.ResourceLoaderFactory;

import account.AccountService;

import camera.CameraService;

import app.clearcut.ClearcutController;

import config.ClientConfig;

import executors.BackgroundExecutor;

import flags.FlagFactory;

import frames.FrameClock;

import touch.GestureListener2;

import config.ConfigProvider;
import inject.Factory;
import wiring.InstanceProvider;
import inject.LazyProviders;

import location.LocationService;

import mapcontext.MapContext;

import mapstate.MapStateService;

import tilecache.TileCache2;

import cache.style.LabelState;

import navsupport.CounterRegistry;
import navsupport.FeatureGate;

import registry.RegistryOwner;

import render.RenderService;

import routeengine.RouteEngine;

import routing.RoutingService;

import search.SearchService;

import app.settings.GmmSettings;

import threading.ExecutorPool;
import threading.ExecutorSource;
import threading.ThreadExecutors;

import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;

import com.google.android.libraries.navigation.internal.pk.n_2;

import route.request.RouteRequestFactory;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The only state is the final provider fields, so each get() reads the providers again and returns
 * a new FlagWrapper. Whether those providers hand back shared or new objects is up to them, not to
 * this class.
 */
public final class MapComponentFactory implements Factory {
   public final ConfigProvider accountProvider;
   public final ConfigProvider applicationProvider;
   public final ConfigProvider bundleProvider;
   public final ConfigProvider cameraProvider;
   public final ConfigProvider clockProvider;
   public final ConfigProvider contextProvider_unused_guard = null;
   /**
    * The InstanceProvider fields (contextProvider, dwProvider, enabledProvider, featureProvider
    * and the three optional ones) are only read through their instance field, never through get().
    * Each must therefore already hold its value when get() runs.
    */
   public final InstanceProvider contextProvider;
   public final CardProvider coordinateProvider;
   public final ConfigProvider dataProvider;
   public final ConfigProvider dispatcherProvider;
   public final InstanceProvider dwProvider;
   public final InstanceProvider enabledProvider;
   public final ConfigProvider eventProvider;
   public final ConfigProvider executorServiceProvider;
   public final ConfigProvider featureFlagsProvider;
   public final InstanceProvider featureProvider;
   public final ConfigProvider gmmPickerProvider;
   public final ConfigProvider labelProvider;
   public final ConfigProvider layerProvider;
   public final ConfigProvider lifecycleProvider;
   public final ConfigProvider locationProvider;
   public final ConfigProvider mapStateProvider;
   public final ConfigProvider markerProvider;
   public final ConfigProvider modelProvider;
   public final ConfigProvider networkProvider;
   public final InstanceProvider optionalJProvider;
   public final InstanceProvider optionalUProvider;
   public final InstanceProvider optionalVProvider;
   public final ConfigProvider overlayProvider;
   public final ConfigProvider paintProvider;
   public final ConfigProvider pickerProvider;
   public final ConfigProvider preferencesProvider;
   public final ConfigProvider projectionProvider;
   public final ConfigProvider renderProvider;
   public final ConfigProvider resourcesProvider;
   public final ConfigProvider routeEngineProvider;
   public final ConfigProvider routingProvider;
   public final ConfigProvider searchProvider;
   public final ConfigProvider sensorProvider;
   public final ConfigProvider sessionProvider;
   public final ConfigProvider settingsProvider;
   public final ConfigProvider storageProvider;
   public final ConfigProvider tileCacheProvider;
   public final ConfigProvider tileProvider;
   public final ConfigProvider trafficProvider;
   public final ConfigProvider uxProvider;
   public final ConfigProvider telemetryProvider;
   public final ConfigProvider threadPoolProvider;
   public final ConfigProvider viewportProvider;
   public final ConfigProvider wizardProvider;

   /**
    * Several parameters are narrower than the ConfigProvider field they fill: ConfigFactory,
    * ModuleFactory, ExecutorBoundProvider, SingleSourceProvider, TilePrepPoolProvider and
    * GmmPickerProvider. The fields are final and only set here, so these parameter types are what
    * let the casts back to those types in get() succeed. The parameter order differs from the
    * field order, so callers must follow this list.
    */
   public MapComponentFactory(ConfigProvider modelProvider, InstanceProvider dwProvider, InstanceProvider contextProvider, ConfigProvider resourcesProvider, ConfigProvider uxProvider, ConfigProvider pickerProvider, ConfigProvider viewportProvider, CardProvider coordinateProvider, ConfigProvider overlayProvider, ConfigProvider trafficProvider, ConfigFactory applicationProvider, ConfigProvider storageProvider, ConfigProvider eventProvider, ConfigProvider settingsProvider, ConfigProvider routeEngineProvider, ConfigProvider featureFlagsProvider, ConfigProvider sensorProvider, ModuleFactory locationProvider, ConfigProvider networkProvider, ConfigProvider tileProvider, ConfigProvider telemetryProvider, ConfigProvider searchProvider, ConfigProvider routingProvider, ConfigProvider sessionProvider, ConfigProvider accountProvider, ConfigProvider clockProvider, ConfigProvider preferencesProvider, ConfigProvider cameraProvider, ConfigProvider renderProvider, ExecutorBoundProvider threadPoolProvider, SingleSourceProvider executorServiceProvider, TilePrepPoolProvider dispatcherProvider, GmmPickerProvider gmmPickerProvider, ConfigProvider wizardProvider, ConfigProvider mapStateProvider, InstanceProvider optionalJProvider, ConfigProvider layerProvider, ConfigProvider tileCacheProvider, ConfigProvider markerProvider, ConfigProvider dataProvider, ConfigProvider labelProvider, ConfigProvider paintProvider, ConfigProvider projectionProvider, ConfigProvider bundleProvider, InstanceProvider enabledProvider, InstanceProvider featureProvider, InstanceProvider optionalUProvider, InstanceProvider optionalVProvider, ConfigProvider lifecycleProvider) {
      this.modelProvider = modelProvider;
      this.dwProvider = dwProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
      this.uxProvider = uxProvider;
      this.pickerProvider = pickerProvider;
      this.viewportProvider = viewportProvider;
      this.coordinateProvider = coordinateProvider;
      this.overlayProvider = overlayProvider;
      this.trafficProvider = trafficProvider;
      this.applicationProvider = applicationProvider;
      this.storageProvider = storageProvider;
      this.eventProvider = eventProvider;
      this.settingsProvider = settingsProvider;
      this.routeEngineProvider = routeEngineProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.sensorProvider = sensorProvider;
      this.locationProvider = locationProvider;
      this.networkProvider = networkProvider;
      this.tileProvider = tileProvider;
      this.telemetryProvider = telemetryProvider;
      this.searchProvider = searchProvider;
      this.routingProvider = routingProvider;
      this.sessionProvider = sessionProvider;
      this.accountProvider = accountProvider;
      this.clockProvider = clockProvider;
      this.preferencesProvider = preferencesProvider;
      this.cameraProvider = cameraProvider;
      this.renderProvider = renderProvider;
      this.threadPoolProvider = threadPoolProvider;
      this.executorServiceProvider = executorServiceProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.gmmPickerProvider = gmmPickerProvider;
      this.wizardProvider = wizardProvider;
      this.mapStateProvider = mapStateProvider;
      this.optionalJProvider = optionalJProvider;
      this.layerProvider = layerProvider;
      this.tileCacheProvider = tileCacheProvider;
      this.markerProvider = markerProvider;
      this.dataProvider = dataProvider;
      this.labelProvider = labelProvider;
      this.paintProvider = paintProvider;
      this.projectionProvider = projectionProvider;
      this.bundleProvider = bundleProvider;
      this.enabledProvider = enabledProvider;
      this.featureProvider = featureProvider;
      this.optionalUProvider = optionalUProvider;
      this.optionalVProvider = optionalVProvider;
      this.lifecycleProvider = lifecycleProvider;
   }

   @Override
   public final Object get() {
      // The casts decide which field supplies which dependency, not the field names. For example,
      // uxProvider yields the TileCache2, trafficProvider the EventDispatcher, sessionProvider the
      // GmmSettings and clockProvider the ResourceLoaderFactory. A provider that returns another
      // type stops get() here with ClassCastException.
      ac_2 model = (ac_2) this.modelProvider.get();
      // mapConfig and context come from instance fields, so no provider logic runs for them.
      MapConfig mapConfig = (MapConfig) this.dwProvider.instance;
      Context context = (Context) this.contextProvider.instance;
      Resources resources = (Resources) this.resourcesProvider.get();
      TileCache2 tileCache = (TileCache2) this.uxProvider.get();
      // The picker, coordinate, overlay, projection and lifecycle providers are handed to
      // LazyProviders.lazy instead of being asked for a value. This method itself never calls
      // get() on them; only the returned ClientConfig is passed to the wrapper.
      ClientConfig pickerConfig = LazyProviders.lazy(this.pickerProvider);
      RenderTaskQueue renderTaskQueue = (RenderTaskQueue) this.viewportProvider.get();
      ClientConfig coordinateConfig = LazyProviders.lazy(this.coordinateProvider);
      ClientConfig overlayConfig = LazyProviders.lazy(this.overlayProvider);
      EventDispatcher eventDispatcher = (EventDispatcher) this.trafficProvider.get();
      // The constructor only accepts a ConfigFactory for this field, so this cast matches the
      // stored object.
      Application application = ((ConfigFactory) this.applicationProvider).get();
      CacheManager cacheManager = (CacheManager) this.storageProvider.get();
      ClearcutController clearcutController = (ClearcutController) this.eventProvider.get();
      AppComponent appComponent = (AppComponent) this.settingsProvider.get();
      RouteEngine routeEngine = (RouteEngine) this.routeEngineProvider.get();
      FeatureGate featureGate = (FeatureGate) this.featureFlagsProvider.get();
      TimeSpan timeSpan = (TimeSpan) this.sensorProvider.get();
      LocationService locationService = (LocationService) this.locationProvider.get();
      MapContext mapContext = (MapContext) this.networkProvider.get();
      FrameClock frameClock = (FrameClock) this.tileProvider.get();
      RegistryOwner registryOwner = (RegistryOwner) this.telemetryProvider.get();
      SearchService searchService = (SearchService) this.searchProvider.get();
      RoutingService routingService = (RoutingService) this.routingProvider.get();
      GmmSettings gmmSettings = (GmmSettings) this.sessionProvider.get();
      AccountService accountService = (AccountService) this.accountProvider.get();
      ResourceLoaderFactory resourceLoaderFactory = (ResourceLoaderFactory) this.clockProvider.get();
      CounterRegistry counterRegistry = (CounterRegistry) this.preferencesProvider.get();
      CameraService cameraService = (CameraService) this.cameraProvider.get();
      RenderService renderService = (RenderService) this.renderProvider.get();
      // Each of the three BackgroundExecutors comes from a provider subtype that the constructor
      // requires, so these casts match. Each executor fills its own wrapper parameter, in this
      // order: thread pool, single source, then tile prep.
      BackgroundExecutor threadPoolExecutor = ((ExecutorBoundProvider) this.threadPoolProvider).get();
      BackgroundExecutor singleSourceExecutor = ((SingleSourceProvider) this.executorServiceProvider).get();
      BackgroundExecutor tilePrepExecutor = ((TilePrepPoolProvider) this.dispatcherProvider).get();
      // The picker executor is not returned by the provider itself. The GmmPickerProvider's inner
      // provider field yields an ExecutorSource, and that source is used to look up an executor by
      // thread kind.
      ExecutorSource executorSource = (ExecutorSource) ((GmmPickerProvider) this.gmmPickerProvider).provider.get();
      ThreadExecutors pickerThread = ThreadExecutors.GMM_PICKER;
      // The source must also be an ExecutorPool, or this cast throws ClassCastException.
      // executorFor then picks the executor registered for ThreadExecutors.GMM_PICKER.
      Executor pickerExecutor = ((ExecutorPool) executorSource).executorFor(pickerThread);
      // This executor comes from a static call, not from a constructor argument, so it is the one
      // dependency a caller cannot replace through this factory.
      BackgroundExecutor scheduledExecutor = ScheduledExecutorProvider.provide();
      LabelState labelState = (LabelState) this.wizardProvider.get();
      MapStateService mapStateService = (MapStateService) this.mapStateProvider.get();
      // gestureHolder is read here but only unwrapped further down, where it feeds the
      // FlagFactory.
      Holder gestureHolder = (Holder) this.optionalJProvider.instance;
      GestureListener2 gestureListener = (GestureListener2) this.layerProvider.get();
      ZoomTableManager zoomTable = (ZoomTableManager) this.tileCacheProvider.get();
      Endpoint endpoint = (Endpoint) this.markerProvider.get();
      DataService dataService = (DataService) this.dataProvider.get();
      RouteRequestFactory routeRequestFactory = (RouteRequestFactory) this.labelProvider.get();
      n_2 pointSequence = (n_2) this.paintProvider.get();
      ClientConfig projectionConfig = LazyProviders.lazy(this.projectionProvider);
      SettingsBundle settingsBundle = (SettingsBundle) this.bundleProvider.get();
      // Unboxing the instance to boolean means a null value throws NullPointerException here,
      // before any of the explicit null checks below.
      boolean enabled = (Boolean) this.enabledProvider.instance;
      TileType tileType = (TileType) this.featureProvider.instance;
      Holder textHolder = (Holder) this.optionalUProvider.instance;
      Holder numberHolder = (Holder) this.optionalVProvider.instance;
      ClientConfig lifecycleConfig = LazyProviders.lazy(this.lifecycleProvider);
      // orNull can yield null, and that null goes straight into FlagFactory. FlagFactory is built
      // with the fixed value 17, this config and the gesture listener, and a new one is made on
      // every get().
      ClientConfig gestureConfig = (ClientConfig) gestureHolder.orNull();
      FlagFactory flagFactory = new FlagFactory(17, gestureConfig, gestureListener);
      // The Resources passed to the wrapper are read from the Context at this point.
      Resources contextResources = context.getResources();
      // text uses the default given to or when the holder has no value. number uses orNull and may
      // reach the wrapper as null. Neither value goes through requireNonNull.
      String text = (String) textHolder.or("");
      Integer number = (Integer) numberHolder.orNull();
      appComponent.prepare();
      appComponent.prepare();
      // All dependencies must be present before the wrapper is built.
      Objects.requireNonNull(contextResources);
      // The checks run one after another, so when several values are null only the first in this
      // order is reported. For example, a null model is reported even if tileCache is also null,
      // and contextResources is checked before either of them.
      Objects.requireNonNull(model);
      Objects.requireNonNull(mapConfig);
      Objects.requireNonNull(tileCache);
      Objects.requireNonNull(tileType);
      Objects.requireNonNull(pickerConfig);
      Objects.requireNonNull(renderTaskQueue);
      Objects.requireNonNull(coordinateConfig);
      Objects.requireNonNull(overlayConfig);
      Objects.requireNonNull(eventDispatcher);
      Objects.requireNonNull(cacheManager);
      Objects.requireNonNull(clearcutController);
      Objects.requireNonNull(routeEngine);
      Objects.requireNonNull(featureGate);
      Objects.requireNonNull(timeSpan);
      Objects.requireNonNull(locationService);
      Objects.requireNonNull(mapContext);
      Objects.requireNonNull(frameClock);
      Objects.requireNonNull(registryOwner);
      Objects.requireNonNull(searchService);
      Objects.requireNonNull(routingService);
      Objects.requireNonNull(gmmSettings);
      Objects.requireNonNull(accountService);
      Objects.requireNonNull(resourceLoaderFactory);
      Objects.requireNonNull(counterRegistry);
      Objects.requireNonNull(cameraService);
      Objects.requireNonNull(renderService);
      Objects.requireNonNull(labelState);
      Objects.requireNonNull(mapStateService);
      Objects.requireNonNull(zoomTable);
      Objects.requireNonNull(endpoint);
      Objects.requireNonNull(routeRequestFactory);
      Objects.requireNonNull(pointSequence);
      // Arguments are matched by position, so this order must follow FlagWrapper's parameter list.
      // Swapping two values of the same type still compiles but wires the wrong dependency.
      // Examples are the three BackgroundExecutors or any two ClientConfigs such as pickerConfig
      // and coordinateConfig.
      return new FlagWrapper(text, number, contextResources, model, mapConfig, context, tileCache, tileType, pickerConfig, renderTaskQueue, coordinateConfig, overlayConfig, eventDispatcher, application, cacheManager, clearcutController, appComponent, routeEngine, featureGate, timeSpan, locationService, mapContext, frameClock, registryOwner, searchService, routingService, gmmSettings, accountService, resourceLoaderFactory, counterRegistry, cameraService, threadPoolExecutor, singleSourceExecutor, tilePrepExecutor, pickerExecutor, scheduledExecutor, labelState, mapStateService, zoomTable, flagFactory, endpoint, dataService, routeRequestFactory, pointSequence, projectionConfig, settingsBundle, lifecycleConfig, enabled);
   }
}
