package app.nav.services;

import app.activity.ActivityDefaults;
import app.adapter.HttpClientFactory;
import app.adapter.Lane2;
import app.alert.SensorHub;
import app.audio.AudioRouter;
import app.battery.BatteryMonitor;
import app.binding2.ViewBinder;
import app.config.ClientConfig;
import app.core.TrackerHolder;
import app.core3.Endpoint;
import app.core3.IntValue;
import app.core4.ServiceHolder;
import app.delegate2.ObjectDelegate;
import app.environment2.DeviceInfo;
import app.format.DistanceFormatter;
import app.formatting.Formatter;
import app.future.ClockSource;
import app.geo.steps.NavigationSignalHub;
import app.guidance2.EventDispatcher;
import app.identity.scope.ObjectHolder;
import app.incident.PelvatorPromptThresholds;
import app.incident2.NavigationStateHandler;
import app.incident2.VotingHistory;
import app.incidents.DefaultIncidentHelper;
import app.incidents.NavigationFlags;
import app.lanes.LaneGuidance;
import app.layer.RouteListener;
import app.locale.LocaleStateHolder;
import app.distance.LocaleFormatter;
import app.localization.LocaleProvider;
import app.map2.ChildMessage;
import app.maplayers.LayerSource;
import app.mapview.MapController;
import app.mapview2.SettingsBundle;
import app.mapview2.StyleConfig;
import app.pelvator.incident.IncidentReporterFactory;
import app.pelvator.incident.MapViewState;
import app.modes.ModeState;
import app.navevents.NavEventSource;
import app.navigation.bridge2.TypedAdapter;
import app.navigation.decor.LifecycleAwareLoader;
import app.navigation.events.PromptStateStore;
import app.navigation.events.RouteStatus;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.navrequest.RequestFactory;
import app.navrequest.UploadFactory;
import maps.camera.OffsetCalculator;
import app.permissions.PermissionGate;
import app.preload.PlatformInitializerState;
import app.provider.HeaderMessage;
import app.roads.RoadAdvisor;
import app.roads.Router;
import app.routealerts.RouteAlertSource;
import app.routes.RouteProvider;
import app.routing.request.ItemList;
import app.routing.request.PresenterFactory;
import app.session.SessionHolder;
import app.sqlite.ActionHandler;
import app.support.AppHelper;
import app.traffic.TrafficModel;
import app.trips.TripRecorder;
import app.turns.TurnAdvisor;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;
import config.suppliers.ListenerRegistry;
import gps.LocationProviderFactory;
import map.functions.RequestHolder;
import navigation.setup.ComponentFactory;

/**
 * Accessors for the shared services.
 */
public interface NavServices extends ModeState, NavEventSource {
    /**
     * Implementations must also satisfy ModeState and NavEventSource. Several accessors below
     * share a return type, so a value's type does not tell which accessor produced it.
     */
    TrackerHolder getPreferencesStore();
    /**
     * getLogger, getAnalytics, getEventTracker and getTelemetry all return ClientConfig.
     */
    ClientConfig getLogger();
    ClientConfig getAnalytics();
    PelvatorPromptThresholds getRouteCache();
    HeaderMessage getLocationProvider();
    ChildMessage getPreferenceHub();
    VotingHistory getVotingHistory();
    /**
     * refreshAll, clearAll, pauseServices and resetScope are the only members here that return
     * nothing.
     */
    void refreshAll();
    /**
     * getConfigProvider, getCameraController and getSessionTracker all return LazyHandleProvider.
     */
    LazyHandleProvider getConfigProvider();
    PromptStateStore getRouteSession();
    RouteListener getDriverState();
    NavigationSignalHub getSensorHub();
    ClientConfig getEventTracker();
    PresenterFactory getDisplayModel();
    ItemList getRouteGuidance();
    void clearAll();
    StyleConfig getNavigationState();
    TrafficPromptHelper getRouteSummary();
    TrafficModel getTrafficModel();
    ObjectDelegate getLanePolicy();
    RequestFactory getUserProfile();
    MapViewState getMapView();
    /**
     * getTimeSource and getClock both return ClockSource.
     */
    ClockSource getTimeSource();
    RoadAdvisor getRoadAdvisor();
    StateHolder getStateHolder();
    ClockSource getClock();
    LazyHandleProvider getCameraController();
    ClientConfig getTelemetry();
    AudioRouter getAudioRouter();
    IncidentReporterFactory getLocationCache();
    /**
     * getNetworkInfo, getNetworkStatus and getConnectivity all return IntValue.
     */
    IntValue getNetworkInfo();
    RouteAlertSource getRouteAlerts();
    EventDispatcher getIncidentFeed();
    ViewBinder getTipsManager();
    OffsetCalculator getSearchHistory();
    UploadFactory getPlaceAdvisor();
    LifecycleAwareLoader getSessionInitializer();
    LazyHandleProvider getSessionTracker();
    /**
     * getAlertTrigger, getSpeedAlerts and getAlertFactory all return Router.
     */
    Router getAlertTrigger();
    Router getSpeedAlerts();
    PermissionGate getPermissionGate();
    SettingsBundle getAreaMonitor();
    Endpoint getFeatureGate();
    NavigationStateHandler getHistoryStore();
    TypedAdapter getSyncHandler();
    DistanceFormatter getReferenceLoader();
    LocaleStateHolder getTimerBank();
    com.google.android.libraries.geo.navcore.decoration.impl.b_2 getDecorationSource();
    LocaleProvider getLocaleProvider();
    SensorHub getMapOverlay();
    SessionHolder getFrameClock();
    /**
     * Returns the same ServiceHolder type that NavEnvironment takes as its config.
     */
    ServiceHolder getAppConfig();
    ObjectHolder getSurfaceTask();
    DeviceInfo getDeviceInfo();
    ComponentFactory getPathResolver();
    NavigationFlags getEventBus();
    IntValue getNetworkStatus();
    BatteryMonitor getBatteryMonitor();
    RouteProvider getRouteProvider();
    HttpClientFactory getRouteRequestQueue();
    ListenerRegistry getCacheManager();
    PlatformInitializerState getAccountSource();
    ActivityDefaults getRegionCatalog();
    TripRecorder getTripRecorder();
    LocationProviderFactory getTileLoader();
    LaneGuidance getLaneGuidance();
    LocaleFormatter getLocaleFormatter();
    RequestHolder getUnitSystem();
    void pauseServices();
    ActionHandler getDisplayPrefs();
    DataSource getRouteLeg();
    TurnAdvisor getTurnAdvisor();
    RouteStatus getRouteStatus();
    IntValue getConnectivity();
    AppHelper getVoiceGuide();
    Lane2 getRequestQueue();
    ClientParametersBlockingReference getCacheStore();
    Router getAlertFactory();
    DefaultIncidentHelper getTaskChain();
    /**
     * Returns a LayerSource, not a ClockSource; getTimeSource and getClock are the ones that
     * return ClockSource.
     */
    LayerSource getClockSource();
    Formatter getFormatter();
    MapController getUpdateChannel();
    com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter getNavService();
    void resetScope();
}
