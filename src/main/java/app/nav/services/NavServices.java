/*
 * Declares the accessors through which code obtains the shared services, on top of what ModeState
 * and NavEventSource already require. It declares 46 methods of its own: 42 take no argument and
 * return a service, while refreshAll, clearAll, pauseServices and resetScope return nothing. No
 * implementation, call order or caching rule is fixed here.
 */
package app.nav.services;

import app.alert.SensorHub;
import app.config.ClientConfig;
import app.core.TrackerHolder;
import app.core3.Endpoint;
import app.core3.IntValue;
import app.core4.ServiceHolder;
import app.delegate2.ObjectDelegate;
import app.format.DistanceFormatter;
import app.future.ClockSource;
import app.guidance2.EventDispatcher;
import app.incident.PelvatorPromptThresholds;
import app.incidents.NavigationFlags;
import app.layer.RouteListener;
import app.locale.LocaleStateHolder;
import app.distance.LocaleFormatter;
import app.localization.LocaleProvider;
import app.mapview2.StyleConfig;
import app.modes.ModeState;
import app.navevents.NavEventSource;
import app.navigation.bridge2.TypedAdapter;
import app.navigation.events.PromptStateStore;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.navrequest.RequestFactory;
import app.navrequest.UploadFactory;
import maps.camera.OffsetCalculator;
import app.permissions.PermissionGate;
import app.session.SessionHolder;
import app.sqlite.ActionHandler;
import app.support.AppHelper;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;
import config.suppliers.ListenerRegistry;
import gps.LocationProviderFactory;
import map.functions.RequestHolder;

/**
 * Accessors for the shared services.
 */
public interface NavServices extends ModeState, NavEventSource {
    TrackerHolder getPreferencesStore();
    /**
     * getLogger, getAnalytics, getEventTracker and getTelemetry all return ClientConfig, so the
     * type alone does not tell a caller which one it holds.
     */
    ClientConfig getLogger();
    ClientConfig getAnalytics();
    PelvatorPromptThresholds getRouteCache();
    /**
     * Like clearAll, pauseServices and resetScope, this takes no arguments and returns nothing;
     * what it affects is left to the implementation.
     */
    void refreshAll();
    /**
     * getConfigProvider, getCameraController and getSessionTracker share the LazyHandleProvider
     * return type.
     */
    LazyHandleProvider getConfigProvider();
    PromptStateStore getRouteSession();
    RouteListener getDriverState();
    ClientConfig getEventTracker();
    void clearAll();
    StyleConfig getNavigationState();
    ObjectDelegate getLanePolicy();
    RequestFactory getUserProfile();
    /**
     * getTimeSource and getClock both return ClockSource; the interface does not say whether they
     * give the same object.
     */
    ClockSource getTimeSource();
    StateHolder getStateHolder();
    ClockSource getClock();
    LazyHandleProvider getCameraController();
    ClientConfig getTelemetry();
    /**
     * getNetworkInfo, getNetworkStatus and getConnectivity all return IntValue.
     */
    IntValue getNetworkInfo();
    EventDispatcher getIncidentFeed();
    OffsetCalculator getSearchHistory();
    UploadFactory getPlaceAdvisor();
    LazyHandleProvider getSessionTracker();
    PermissionGate getPermissionGate();
    Endpoint getFeatureGate();
    TypedAdapter getSyncHandler();
    DistanceFormatter getReferenceLoader();
    LocaleStateHolder getTimerBank();
    LocaleProvider getLocaleProvider();
    SensorHub getMapOverlay();
    SessionHolder getFrameClock();
    /**
     * Returns the same ServiceHolder type that NavEnvironment takes as config.
     */
    ServiceHolder getAppConfig();
    NavigationFlags getEventBus();
    IntValue getNetworkStatus();
    ListenerRegistry getCacheManager();
    LocationProviderFactory getTileLoader();
    LocaleFormatter getLocaleFormatter();
    RequestHolder getUnitSystem();
    void pauseServices();
    ActionHandler getDisplayPrefs();
    DataSource getRouteLeg();
    IntValue getConnectivity();
    AppHelper getVoiceGuide();
    ClientParametersBlockingReference getCacheStore();
    com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter getNavService();
    void resetScope();
}
