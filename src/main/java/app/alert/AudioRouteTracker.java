package app.alert;

import android.app.Application;

import app.alertevents.RouteChangeEvent;
import app.events.RegistryOwner;
import app.future.ClockSource;
import app.settings.AppSettings;
import app.time.TimeSpan;

/**
 * Follows the media route that guidance audio plays to (made with the alert manager by
 * AppComponentProvider mode 1): on each route change on the bus, while tracking (mode 1), its route
 * state holds whether the selected media route is not the default one (RouteController's check),
 * and its listener hands that to the manager's audio session state.
 */
public final class AudioRouteTracker {
    /** The mode before tracking starts: not tracking. */
    public static final int defaultMode = 0;

    /** Whether the selected media route needs the fallback, and who is told when that changes. */
    public static final class RouteState {
        public boolean needsFallback;
        public Listener listener;

        public interface Listener {
            void onRouteStateChanged(boolean needsFallback);
        }
    }

    public final Application application;
    public final AppSettings settings;
    public final RegistryOwner eventRegistry;
    public final TimeSpan timeSpan;
    public final RouteController routeController;
    public final ClockSource mainExecutor;
    public final ClockSource backgroundExecutor;
    public final AudioSession audioSession;
    public final RouteState routeState = new RouteState();
    /** Hands the route state to the manager's audio session state. */
    public final RouteState.Listener stateListener = needsFallback -> {
        AlertManager owner = this.manager;
        if (owner != null) {
            owner.audioSessionState.needsRouteFallback = needsFallback;
        }
    };
    public AlertManager manager;
    public int mode = defaultMode;

    public AudioRouteTracker(Application application, AppSettings settings, RegistryOwner eventRegistry, TimeSpan timeSpan,
            RouteController routeController, ClockSource mainExecutor, ClockSource backgroundExecutor, AudioSession audioSession) {
        this.application = application;
        this.settings = settings;
        this.eventRegistry = eventRegistry;
        this.timeSpan = timeSpan;
        this.routeController = routeController;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.audioSession = audioSession;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** A media route change (on the UI thread, where RouteController checks): the route state, while tracking. */
    public void onRouteChange(RouteChangeEvent event) {
        boolean needsFallback = mode == 1 && routeController.needsRouteFallback();
        if (needsFallback != routeState.needsFallback) {
            routeState.needsFallback = needsFallback;
            if (routeState.listener != null) {
                routeState.listener.onRouteStateChanged(needsFallback);
            }
        }
    }
}
