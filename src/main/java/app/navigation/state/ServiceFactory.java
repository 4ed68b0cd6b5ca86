/*
 * Builds a service from twelve ConfigProvider slots whose meaning depends on kind. A kind of 0
 * assembles a NavigationSession, 1 a RoutingService and 2 an OfflineService. Any other kind runs
 * through every slot in order and returns Empty.INSTANCE. Depending on the branch, a slot is
 * resolved with create(), first cast to a concrete factory type, or handed over unresolved to the
 * service being built.
 */
package app.navigation.state;

import bridge.NativeBridge;

import cache.CacheManager;

import com.google.android.libraries.geo.mapcore.geoxp.jni.fetcher.NativeNetworkTileFetchHandler;
import com.google.android.libraries.geo.mapcore.geoxp.jni.fetcher.NativeOfflineDiskCache;
import com.google.android.libraries.geo.mapcore.geoxp.jni.fetcher.NativeUrlLoader;
import com.google.android.libraries.geo.mapcore.geoxp.jni.observers.NativeMapFactoryObserversHandler;

import common.CommonSettings;
import common.Empty;

import core.CoreHandle;

import device.DeviceState;

import download.DownloadCoordinator;

import filters.DefaultFilter;

import flags.FeatureFlags;

import config.ConfigProvider;
import inject.LazyProviders;
import config.MigrationProvider;

import lazy.LazyValue;

import location.LocationSource;

import maps.MapState;

import messaging.ComponentBinding;

import metrics.MetricsLogger;
import metrics.MetricsReporter;

import navmodule.BindingFactory;
import navmodule.NavConfig;
import navmodule.NavEnvironment;
import navmodule.NavOptions;
import navmodule.OptionsFactory;
import navmodule.ReporterFactory;

import network.CoreHandleFactory;
import network.NetworkStatus;
import network.NetworkStatusFactory;

import offline.OfflineConfig;
import offline.OfflineService;
import offline.OfflineStore;

import platform.PlatformContext;

import reporting.ReporterAdapter;

import routing.RoutingService;
import routing.RoutingSource;

import runtime.AppComponent;

import app.future.ClockSource;

import startup.InitFactory;

import storage.StorageService;

import threading.BackgroundExecutorFactory;

import tiles.TileCache;
import tiles.TileSetupFactory;
import tiles.TileStore;

import tracking.Tracker;

import usage.UsageTracker;

import web.WebClient;

import workers.WorkerExecutorFactory;
import workers.WorkerInitFactory;

public final class ServiceFactory implements MigrationProvider
{
    /**
     * Fixed at construction; it picks the branch of create, so the twelve slots must hold the
     * types that branch casts them to.
     */
    public final int kind;
    public final ConfigProvider provider1;
    public final ConfigProvider provider2;
    public final ConfigProvider provider3;
    public final ConfigProvider provider4;
    public final ConfigProvider provider5;
    public final ConfigProvider provider6;
    public final ConfigProvider provider7;
    public final ConfigProvider provider8;
    public final ConfigProvider provider9;
    public final ConfigProvider provider10;
    public final ConfigProvider provider11;
    public final ConfigProvider provider12;

    /**
     * kind comes last, after the slots. Nothing is checked here, so a null slot or one of the
     * wrong type fails only when create reaches it, with NullPointerException or
     * ClassCastException.
     */
    public ServiceFactory(ConfigProvider p1, ConfigProvider p2, ConfigProvider p3, ConfigProvider p4, ConfigProvider p5, ConfigProvider p6,
            ConfigProvider p7, ConfigProvider p8, ConfigProvider p9, ConfigProvider p10, ConfigProvider p11, ConfigProvider p12, int kind)
    {
        this.kind = kind;
        this.provider1 = p1;
        this.provider2 = p2;
        this.provider3 = p3;
        this.provider4 = p4;
        this.provider5 = p5;
        this.provider6 = p6;
        this.provider7 = p7;
        this.provider8 = p8;
        this.provider9 = p9;
        this.provider10 = p10;
        this.provider11 = p11;
        this.provider12 = p12;
    }

    // Each kind builds a different object from the same twelve providers.
    @Override
    public final Object create()
    {
        // Nothing is cached. Every call resolves the slots again, and kinds 0 to 2 build a new
        // object each time.
        switch (this.kind)
        {
            case 0:
                {
                    // Slots are resolved in numeric order, except that provider8 goes to
                    // NavigationSession unresolved. Moving these lines changes the order of any
                    // side effects the providers have.
                    AppComponent component = (AppComponent) provider1.create();
                    // provider2 must be a BindingFactory. Its platformProvider and
                    // componentProvider are resolved separately and joined in a new
                    // ComponentBinding, instead of calling provider2.create().
                    BindingFactory bindingFactory = (BindingFactory) provider2;
                    PlatformContext platformContext = (PlatformContext) bindingFactory.platformProvider.create();
                    AppComponent bindingComponent = (AppComponent) bindingFactory.componentProvider.create();
                    ComponentBinding binding = new ComponentBinding(platformContext, bindingComponent);
                    // provider3 is cast to OptionsFactory, whose create already returns
                    // NavOptions.
                    NavOptions options = ((OptionsFactory) provider3).create();
                    StateHolder stateHolder = (StateHolder) provider4.create();
                    NavConfig navConfig = (NavConfig) provider5.create();
                    MetricsReporter reporter = (MetricsReporter) ((ReporterFactory) provider6).reporterProvider.create();
                    // The reporter comes from provider6's reporterProvider, not from
                    // provider6.create(), and is wrapped with the constant 1 before it reaches the
                    // session.
                    ReporterAdapter reporterAdapter = new ReporterAdapter(reporter, 1);
                    NavEnvironment environment = (NavEnvironment) provider7.create();
                    PlatformContext sessionPlatformContext = (PlatformContext) provider9.create();
                    MetricsReporter sessionReporter = (MetricsReporter) provider10.create();
                    Tracker tracker = (Tracker) provider11.create();
                    SessionSettings settings = (SessionSettings) provider12.create();
                    return new NavigationSession(component, binding, options, stateHolder, navConfig, reporterAdapter, environment, provider8,
                            sessionPlatformContext, sessionReporter, tracker, settings);
                }
            case 1:
                {
                    // Eight slots are resolved right away. provider2 and provider3 are wrapped by
                    // LazyProviders.lazy, and provider8 and provider9 reach RoutingService
                    // unresolved.
                    RoutingSource source = (RoutingSource) provider1.create();
                    LazyValue firstLazy = LazyProviders.lazy(provider2);
                    LazyValue secondLazy = LazyProviders.lazy(provider3);
                    DeviceState deviceState = (DeviceState) provider4.create();
                    MetricsLogger logger = (MetricsLogger) provider5.create();
                    MetricsReporter reporter = (MetricsReporter) provider6.create();
                    // provider7 must be a BackgroundExecutorFactory; its create supplies the
                    // ClockSource passed as clock.
                    ClockSource clock = ((BackgroundExecutorFactory) provider7).create();
                    CommonSettings commonSettings = (CommonSettings) provider10.create();
                    FeatureFlags featureFlags = (FeatureFlags) provider11.create();
                    ((InitFactory) provider12).create();
                    // The InitFactory call just above runs for its effect; its result is not among
                    // these arguments.
                    return new RoutingService(source, firstLazy, secondLazy, deviceState, logger, reporter, clock, provider8, provider9,
                            commonSettings, featureFlags);
                }
            case 2:
                {
                    AppComponent component = (AppComponent) provider1.create();
                    // provider2, provider5 and provider10 are called through their typed
                    // factories: CoreHandleFactory, NetworkStatusFactory and
                    // WorkerExecutorFactory.
                    CoreHandle coreHandle = ((CoreHandleFactory) provider2).create();
                    StorageService storageService = (StorageService) provider3.create();
                    DownloadCoordinator downloadCoordinator = (DownloadCoordinator) provider4.create();
                    NetworkStatus networkStatus = ((NetworkStatusFactory) provider5).create();
                    OfflineStore offlineStore = (OfflineStore) provider6.create();
                    DeviceState deviceState = (DeviceState) provider7.create();
                    MapState mapState = (MapState) provider8.create();
                    LocationSource locationSource = (LocationSource) provider9.create();
                    // A new DefaultFilter is made on every call rather than taken from a slot.
                    DefaultFilter filter = new DefaultFilter();
                    ClockSource clock = ((WorkerExecutorFactory) provider10).create();
                    OfflineConfig offlineConfig = (OfflineConfig) provider11.create();
                    UsageTracker usageTracker = (UsageTracker) provider12.create();
                    return new OfflineService(component, coreHandle, downloadCoordinator, networkStatus, offlineStore, deviceState, filter,
                            clock, offlineConfig, usageTracker);
                }
            // Reached for every other kind, negatives included. Slots run strictly from provider1
            // to provider12, with provider1, provider4 and provider8 called through
            // TileSetupFactory, WorkerInitFactory and c_2. A mistyped slot throws
            // ClassCastException after the earlier slots have already run.
            default:
                {
                    ((TileSetupFactory) provider1).create();
                    TileStore tileStore = (TileStore) provider2.create();
                    TileCache tileCache = (TileCache) provider3.create();
                    ((WorkerInitFactory) provider4).create();
                    NativeNetworkTileFetchHandler fetchHandler = (NativeNetworkTileFetchHandler) provider5.create();
                    NativeUrlLoader urlLoader = (NativeUrlLoader) provider6.create();
                    NativeMapFactoryObserversHandler observersHandler = (NativeMapFactoryObserversHandler) provider7.create();
                    ((com.google.android.libraries.geo.mapcore.geoxp.jni.logging.c_2) provider8).a();
                    NativeOfflineDiskCache diskCache = (NativeOfflineDiskCache) provider9.create();
                    NativeBridge nativeBridge = (NativeBridge) provider10.create();
                    CacheManager cacheManager = (CacheManager) provider11.create();
                    WebClient webClient = (WebClient) provider12.create();
                    // Callers receive Empty.INSTANCE whatever the slots produced.
                    return Empty.INSTANCE;
                }
        }
    }
}
