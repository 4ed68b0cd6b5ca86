/*
 * Implements NavServices with a single live member: a StyleConfig created when the instance is
 * built and returned by getNavigationState. Every other getter returns null, and refreshAll,
 * clearAll, pauseServices and resetScope have empty bodies. The object holds no state besides that
 * one final field, so its methods may be called in any order without changing what they return.
 * Callers that use any getter other than getNavigationState must check for null.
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
 * The navigation services a guidance context holds (guidance2.GuidanceContext, whose service holder the launcher's
 * route-decoration controller reads at its stop): the navigation UI's map-style configuration, its one member that the
 * tree reads from them. The launcher makes it with the decorations' guidance context. No file in the build reads the
 * other accessors from it: they hand out nothing.
 */
public final class NavServicesImpl implements NavServices {
    /** The navigation UI's map-style configuration (getNavigationState). */
    public final StyleConfig navigationState = new StyleConfig();

    /**
     * Returns null, like every getter here but getNavigationState, so a caller that dereferences
     * the result gets a NullPointerException.
     */
    @Override
    public final TrackerHolder getPreferencesStore() {
        return null;
    }

    /**
     * getLogger, getAnalytics, getEventTracker and getTelemetry share the ClientConfig type and
     * all give null, so falling back from one to another yields nothing.
     */
    @Override
    public final ClientConfig getLogger() {
        return null;
    }

    @Override
    public final ClientConfig getAnalytics() {
        return null;
    }

    @Override
    public final PelvatorPromptThresholds getRouteCache() {
        return null;
    }

    /**
     * Empty: the only field is final and set at construction, so there is nothing to refresh.
     */
    @Override
    public final void refreshAll() {
    }

    /**
     * getConfigProvider, getCameraController and getSessionTracker all return LazyHandleProvider,
     * and all return null.
     */
    @Override
    public final LazyHandleProvider getConfigProvider() {
        return null;
    }

    @Override
    public final PromptStateStore getRouteSession() {
        return null;
    }

    @Override
    public final RouteListener getDriverState() {
        return null;
    }

    @Override
    public final ClientConfig getEventTracker() {
        return null;
    }

    /**
     * Does nothing; navigationState cannot be replaced because it is final, and its contents are
     * left as they are.
     */
    @Override
    public final void clearAll() {
    }

    /**
     * Returns the object made at construction on every call, so all callers of one NavServicesImpl
     * share one StyleConfig.
     */
    @Override
    public final StyleConfig getNavigationState() {
        return navigationState;
    }

    @Override
    public final ObjectDelegate getLanePolicy() {
        return null;
    }

    @Override
    public final RequestFactory getUserProfile() {
        return null;
    }

    /**
     * Null, as is getClock, the other ClockSource getter.
     */
    @Override
    public final ClockSource getTimeSource() {
        return null;
    }

    @Override
    public final StateHolder getStateHolder() {
        return null;
    }

    @Override
    public final ClockSource getClock() {
        return null;
    }

    @Override
    public final LazyHandleProvider getCameraController() {
        return null;
    }

    @Override
    public final ClientConfig getTelemetry() {
        return null;
    }

    /**
     * getNetworkInfo, getNetworkStatus and getConnectivity all return IntValue and all return
     * null, so none of the three ever supplies a value.
     */
    @Override
    public final IntValue getNetworkInfo() {
        return null;
    }

    @Override
    public final EventDispatcher getIncidentFeed() {
        return null;
    }

    @Override
    public final OffsetCalculator getSearchHistory() {
        return null;
    }

    @Override
    public final UploadFactory getPlaceAdvisor() {
        return null;
    }

    @Override
    public final LazyHandleProvider getSessionTracker() {
        return null;
    }

    @Override
    public final PermissionGate getPermissionGate() {
        return null;
    }

    @Override
    public final Endpoint getFeatureGate() {
        return null;
    }

    @Override
    public final TypedAdapter getSyncHandler() {
        return null;
    }

    @Override
    public final DistanceFormatter getReferenceLoader() {
        return null;
    }

    @Override
    public final LocaleStateHolder getTimerBank() {
        return null;
    }

    /**
     * getLocaleProvider returns null too, as does getLocaleFormatter further down.
     */
    @Override
    public final LocaleProvider getLocaleProvider() {
        return null;
    }

    @Override
    public final SensorHub getMapOverlay() {
        return null;
    }

    @Override
    public final SessionHolder getFrameClock() {
        return null;
    }

    @Override
    public final ServiceHolder getAppConfig() {
        return null;
    }

    @Override
    public final NavigationFlags getEventBus() {
        return null;
    }

    @Override
    public final IntValue getNetworkStatus() {
        return null;
    }

    @Override
    public final ListenerRegistry getCacheManager() {
        return null;
    }

    @Override
    public final LocationProviderFactory getTileLoader() {
        return null;
    }

    @Override
    public final LocaleFormatter getLocaleFormatter() {
        return null;
    }

    @Override
    public final RequestHolder getUnitSystem() {
        return null;
    }

    /**
     * Empty, so pausing changes nothing and getNavigationState keeps returning the same object
     * afterward.
     */
    @Override
    public final void pauseServices() {
    }

    @Override
    public final ActionHandler getDisplayPrefs() {
        return null;
    }

    /**
     * Null; unlike the field behind getNavigationState, nothing is created here, so repeated calls
     * allocate nothing.
     */
    @Override
    public final DataSource getRouteLeg() {
        return null;
    }

    @Override
    public final IntValue getConnectivity() {
        return null;
    }

    @Override
    public final AppHelper getVoiceGuide() {
        return null;
    }

    @Override
    public final ClientParametersBlockingReference getCacheStore() {
        return null;
    }

    /**
     * Also null; the return type is written fully qualified rather than imported.
     */
    @Override
    public final com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter getNavService() {
        return null;
    }

    /**
     * Empty as well, so the object is the same after any sequence of these void calls.
     */
    @Override
    public final void resetScope() {
    }
}
