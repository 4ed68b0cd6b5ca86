/*
 * Builds MapViewHost instances for injection. The constructor only stores its providers and
 * holders, and get() wraps them with Providers.cached and passes them into a new MapViewHost. Each
 * call to get() constructs a fresh host, and none is kept in a field. The argument order of the
 * MapViewHost constructor, not the field names here, decides which provider ends up where. Several
 * names shift along the way, so trace the mapping through get() before reordering anything.
 */
package app.mapview2;

import android.content.Context;

import app.scheduling.KeyedProvider;
import app.future.ClockSource;
import config.ConfigProvider;
import app.inject.InstanceHolder;
import config.MigrationProvider;
import app.inject.Providers;
import app.provide.ClientConfig;
import app.provider3.SwitchingProvider;

import com.google.android.libraries.geo.mapcore.renderer.ei_2;

public final class MapViewHostFactory implements MigrationProvider {

    /**
     * Read in get() through its instance field directly rather than through Providers.cached.
     */
    public final InstanceHolder contextProvider;
    public final ConfigProvider viewControllerProvider;
    public final ConfigProvider handlerProvider;
    public final ConfigProvider uiStateProvider;
    public final ConfigProvider mapStateProvider;
    public final ConfigProvider listenerHubProvider;
    public final ConfigProvider optionalListenerProvider;
    public final InstanceHolder panelProvider;
    public final ConfigProvider rendererProvider;
    public final ConfigProvider analyticsProvider;
    public final ConfigProvider routeStateProvider;
    public final ConfigProvider viewRegistryProvider;
    public final ConfigProvider navigationProvider;
    public final ConfigProvider routePlannerProvider;
    public final ConfigProvider navigationEngineProvider;
    public final ConfigProvider routeCacheProvider;
    public final ConfigProvider sharedRendererProvider;
    /**
     * Becomes the host's navigationProvider, returned by getImageState as a CameraSetup; the
     * host's FeatureGate comes from metricsProvider instead.
     */
    public final ConfigProvider featureFlagProvider;
    public final ConfigProvider dialogProvider;
    /**
     * Becomes the host's navigationEngineProvider, whose presence decides in setBadge, showBadge
     * and hideBadge whether the executor or the MapEngine gets the call.
     */
    public final ConfigProvider mapConfigProvider;
    /**
     * Typed SwitchingProvider but wrapped with Providers.cached like the others; it becomes the
     * host's routeCacheProvider, which setBadgeState reads as a ScreenProvider.
     */
    public final SwitchingProvider settingsHolder;
    public final ConfigProvider gestureProvider;
    public final ConfigProvider rendererFactoryProvider;
    public final ConfigProvider overlayProvider;
    public final ConfigProvider compassProvider;
    public final ConfigProvider zoomProvider;
    public final ConfigProvider markerProvider;
    public final ConfigProvider eventBusProvider;
    public final ConfigProvider themeProvider;
    /**
     * Stored from an argument typed ei_2 and then passed through Providers.cached like the other
     * fields.
     */
    public final ConfigProvider cameraProvider;
    public final ConfigProvider layerProvider;
    public final ConfigProvider projectionProvider;
    public final ConfigProvider labelProvider;
    public final ConfigProvider tileProvider;
    public final ConfigProvider metricsProvider;
    public final ConfigProvider gridProvider;
    public final InstanceHolder secondaryHolder;
    public final InstanceHolder sourceHolder;
    public final ConfigProvider resourceProvider;
    public final InstanceHolder quaternaryHolder;
    /**
     * Declared as a ConfigProvider, but the constructor only accepts a KeyedProvider for it, so
     * the cast back to KeyedProvider in get() holds.
     */
    public final ConfigProvider keyedProvider;
    public final InstanceHolder panelHolder;

    /**
     * Stores each argument in the field of the same name and does nothing else; all wiring happens
     * in get().
     */
    public MapViewHostFactory(InstanceHolder contextProvider,
                              ConfigProvider viewControllerProvider,
                              ConfigProvider handlerProvider,
                              ConfigProvider uiStateProvider,
                              ConfigProvider mapStateProvider,
                              ConfigProvider listenerHubProvider,
                              ConfigProvider optionalListenerProvider,
                              InstanceHolder panelProvider,
                              ConfigProvider rendererProvider,
                              ConfigProvider analyticsProvider,
                              ConfigProvider routeStateProvider,
                              ConfigProvider viewRegistryProvider,
                              ConfigProvider navigationProvider,
                              ConfigProvider routePlannerProvider,
                              ConfigProvider navigationEngineProvider,
                              ConfigProvider routeCacheProvider,
                              ConfigProvider sharedRendererProvider,
                              ConfigProvider featureFlagProvider,
                              ConfigProvider dialogProvider,
                              ConfigProvider mapConfigProvider,
                              SwitchingProvider settingsHolder,
                              ConfigProvider gestureProvider,
                              ConfigProvider rendererFactoryProvider,
                              ConfigProvider overlayProvider,
                              ConfigProvider compassProvider,
                              ConfigProvider zoomProvider,
                              ConfigProvider markerProvider,
                              ConfigProvider eventBusProvider,
                              ConfigProvider themeProvider,
                              ei_2 cameraProvider,
                              ConfigProvider layerProvider,
                              ConfigProvider projectionProvider,
                              ConfigProvider labelProvider,
                              ConfigProvider tileProvider,
                              ConfigProvider metricsProvider,
                              ConfigProvider gridProvider,
                              InstanceHolder secondaryHolder,
                              InstanceHolder sourceHolder,
                              ConfigProvider resourceProvider,
                              InstanceHolder quaternaryHolder,
                              KeyedProvider keyedProvider,
                              InstanceHolder panelHolder) {
        this.contextProvider = contextProvider;
        this.viewControllerProvider = viewControllerProvider;
        this.handlerProvider = handlerProvider;
        this.uiStateProvider = uiStateProvider;
        this.mapStateProvider = mapStateProvider;
        this.listenerHubProvider = listenerHubProvider;
        this.optionalListenerProvider = optionalListenerProvider;
        this.panelProvider = panelProvider;
        this.rendererProvider = rendererProvider;
        this.analyticsProvider = analyticsProvider;
        this.routeStateProvider = routeStateProvider;
        this.viewRegistryProvider = viewRegistryProvider;
        this.navigationProvider = navigationProvider;
        this.routePlannerProvider = routePlannerProvider;
        this.navigationEngineProvider = navigationEngineProvider;
        this.routeCacheProvider = routeCacheProvider;
        this.sharedRendererProvider = sharedRendererProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dialogProvider = dialogProvider;
        this.mapConfigProvider = mapConfigProvider;
        this.settingsHolder = settingsHolder;
        this.gestureProvider = gestureProvider;
        this.rendererFactoryProvider = rendererFactoryProvider;
        this.overlayProvider = overlayProvider;
        this.compassProvider = compassProvider;
        this.zoomProvider = zoomProvider;
        this.markerProvider = markerProvider;
        this.eventBusProvider = eventBusProvider;
        this.themeProvider = themeProvider;
        this.cameraProvider = cameraProvider;
        this.layerProvider = layerProvider;
        this.projectionProvider = projectionProvider;
        this.labelProvider = labelProvider;
        this.tileProvider = tileProvider;
        this.metricsProvider = metricsProvider;
        this.gridProvider = gridProvider;
        this.secondaryHolder = secondaryHolder;
        this.sourceHolder = sourceHolder;
        this.resourceProvider = resourceProvider;
        this.quaternaryHolder = quaternaryHolder;
        this.keyedProvider = keyedProvider;
        this.panelHolder = panelHolder;
    }

    /**
     * Builds one new host per call. The locals are named after the MapViewHost constructor
     * parameter they fill, not after the factory field they come from, so a local's name says
     * where the value lands in the host.
     */
    @Override
    public final Object get() {
        // The context is taken straight from the holder, without any wrapping.
        Context context = (Context) this.contextProvider.instance;
        ClientConfig viewController = Providers.cached(this.viewControllerProvider);
        ClientConfig router = Providers.cached(this.handlerProvider);
        ClientConfig uiState = Providers.cached(this.uiStateProvider);
        Providers.cached(this.mapStateProvider);
        // The shifted mapping starts here: listenerHubProvider fills sessionState, which the host
        // stores as mapStateProvider. optionalListenerProvider becomes the host's
        // listenerHubProvider, the EventDispatcher, and panelProvider becomes its
        // optionalListenerProvider, the Optional badge watcher.
        ClientConfig sessionState = Providers.cached(this.listenerHubProvider);
        ClientConfig listenerHub = Providers.cached(this.optionalListenerProvider);
        ClientConfig optionalListener = Providers.cached(this.panelProvider);
        ClientConfig panelRegistry = Providers.cached(this.rendererProvider);
        // analyticsProvider becomes the host's rendererProvider, returned by getPanelRegistry. The
        // host's analyticsProvider, the TimerHolder started in attach, comes from
        // navigationProvider on the next assigned line.
        ClientConfig panelController = Providers.cached(this.analyticsProvider);
        Providers.cached(this.routeStateProvider);
        Providers.cached(this.viewRegistryProvider);
        ClientConfig analyticsController = Providers.cached(this.navigationProvider);
        // routePlannerProvider becomes the host's routeStateProvider; the LabelerFactory that
        // setBadge uses to create layers comes from dialogProvider instead.
        ClientConfig sanitizer = Providers.cached(this.routePlannerProvider);
        Providers.cached(this.navigationEngineProvider);
        Providers.cached(this.routeCacheProvider);
        // sharedRendererProvider becomes the host's viewRegistryProvider, read by getSizeSpec, and
        // featureFlagProvider becomes the host's navigationProvider, read by getImageState.
        ClientConfig telemetry = Providers.cached(this.sharedRendererProvider);
        ClientConfig diagnosticsActions = Providers.cached(this.featureFlagProvider);
        // dialogProvider becomes the host's routePlannerProvider (the LabelerFactory) and
        // mapConfigProvider its navigationEngineProvider. settingsHolder becomes its
        // routeCacheProvider and gestureProvider its sharedRendererProvider, read by
        // getShapeState.
        ClientConfig uiRepository = Providers.cached(this.dialogProvider);
        ClientConfig routeActions = Providers.cached(this.mapConfigProvider);
        ClientConfig loggerProvider = Providers.cached(this.settingsHolder);
        ClientConfig telemetryProvider = Providers.cached(this.gestureProvider);
        Providers.cached(this.rendererFactoryProvider);
        Providers.cached(this.overlayProvider);
        Providers.cached(this.compassProvider);
        Providers.cached(this.zoomProvider);
        Providers.cached(this.markerProvider);
        Providers.cached(this.eventBusProvider);
        Providers.cached(this.themeProvider);
        Providers.cached(this.cameraProvider);
        Providers.cached(this.layerProvider);
        Providers.cached(this.projectionProvider);
        Providers.cached(this.labelProvider);
        Providers.cached(this.tileProvider);
        // metricsProvider becomes the host's featureFlagProvider, the FeatureGate behind isVisible
        // and onDestroy, and gridProvider becomes its dialogProvider, read as ModeState.
        ClientConfig featureFlagGate = Providers.cached(this.metricsProvider);
        ClientConfig cacheRegistry = Providers.cached(this.gridProvider);
        Providers.cached(this.secondaryHolder);
        Providers.cached(this.sourceHolder);
        Providers.cached(this.resourceProvider);
        Providers.cached(this.quaternaryHolder);
        // Obtained by calling provide() on the keyed provider rather than through
        // Providers.cached.
        ClockSource clockSource = ((KeyedProvider) this.keyedProvider).provide();
        Providers.cached(this.panelHolder);
        // Arguments are positional, and most share the ClientConfig type, so reordering this list
        // or the MapViewHost parameters rewires the host without any compile error.
        return new MapViewHost(
                context, viewController, router, uiState, sessionState,
                listenerHub, optionalListener, panelRegistry, panelController,
                analyticsController, sanitizer, telemetry, diagnosticsActions,
                uiRepository, routeActions, loggerProvider, telemetryProvider,
                featureFlagGate, cacheRegistry, clockSource);
    }
}
