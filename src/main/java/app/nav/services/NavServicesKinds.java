/*
 * Widens NavServices with no-argument getters, each handing out one service object of the
 * navigation environment, from routing, traffic and lane data to device, battery and formatting
 * helpers. The interface holds no state and fixes no call order; whatever implements it supplies
 * every object, and callers holding this type reach any of them by one getter.
 */
package app.nav.services;

// NavServices' accessors whose return types are not in the build and that no file of the tree calls: out
// of the build; their types are written when a reader lands, and the accessors then move back.

import app.activity.ActivityDefaults;
import app.adapter.HttpClientFactory;
import app.adapter.Lane2;
import app.audio.AudioRouter;
import app.battery.BatteryMonitor;
import app.binding2.ViewBinder;
import app.environment2.DeviceInfo;
import app.formatting.Formatter;
import app.geo.steps.NavigationSignalHub;
import app.identity.scope.ObjectHolder;
import app.incident2.NavigationStateHandler;
import app.incident2.VotingHistory;
import app.incidents.DefaultIncidentHelper;
import app.lanes.LaneGuidance;
import app.map2.ChildMessage;
import app.maplayers.LayerSource;
import app.mapview.MapController;
import app.mapview2.SettingsBundle;
import app.pelvator.incident.IncidentReporterFactory;
import app.pelvator.incident.MapViewState;
import app.navigation.decor.LifecycleAwareLoader;
import app.navigation.events.RouteStatus;
import app.navigation.events.TrafficPromptHelper;
import app.preload.PlatformInitializerState;
import app.provider.HeaderMessage;
import app.roads.RoadAdvisor;
import app.roads.Router;
import app.routealerts.RouteAlertSource;
import app.routes.RouteProvider;
import app.routing.request.ItemList;
import app.routing.request.PresenterFactory;
import app.traffic.TrafficModel;
import app.trips.TripRecorder;
import app.turns.TurnAdvisor;
import navigation.setup.ComponentFactory;

/**
 * Any implementor must provide these getters as well as all of NavServices' own, since this type
 * adds them on top and replaces none.
 */
public interface NavServicesKinds extends NavServices {
    HeaderMessage getLocationProvider();
    ChildMessage getPreferenceHub();
    VotingHistory getVotingHistory();
    NavigationSignalHub getSensorHub();
    PresenterFactory getDisplayModel();
    ItemList getRouteGuidance();
    TrafficPromptHelper getRouteSummary();
    TrafficModel getTrafficModel();
    MapViewState getMapView();
    RoadAdvisor getRoadAdvisor();
    AudioRouter getAudioRouter();
    IncidentReporterFactory getLocationCache();
    RouteAlertSource getRouteAlerts();
    ViewBinder getTipsManager();
    LifecycleAwareLoader getSessionInitializer();
    /**
     * getAlertTrigger, getSpeedAlerts and getAlertFactory all return Router.
     */
    Router getAlertTrigger();
    /**
     * This has the same return type as getAlertTrigger, so a caller needing a Router can take it
     * from either getter; which object each yields is up to the implementor.
     */
    Router getSpeedAlerts();
    SettingsBundle getAreaMonitor();
    NavigationStateHandler getHistoryStore();
    /**
     * This is the only getter whose return type is written fully qualified instead of imported.
     */
    com.google.android.libraries.geo.navcore.decoration.impl.b_2 getDecorationSource();
    ObjectHolder getSurfaceTask();
    DeviceInfo getDeviceInfo();
    ComponentFactory getPathResolver();
    BatteryMonitor getBatteryMonitor();
    RouteProvider getRouteProvider();
    /**
     * getRouteRequestQueue returns a HttpClientFactory and getRequestQueue a Lane2, so the two
     * queue getters give different types and cannot stand in for each other.
     */
    HttpClientFactory getRouteRequestQueue();
    PlatformInitializerState getAccountSource();
    ActivityDefaults getRegionCatalog();
    TripRecorder getTripRecorder();
    LaneGuidance getLaneGuidance();
    TurnAdvisor getTurnAdvisor();
    RouteStatus getRouteStatus();
    Lane2 getRequestQueue();
    Router getAlertFactory();
    DefaultIncidentHelper getTaskChain();
    /**
     * Returns a LayerSource, not a ClockSource; getTimeSource and getClock are the ones that
     * return ClockSource.
     */
    LayerSource getClockSource();
    Formatter getFormatter();
    MapController getUpdateChannel();
}
