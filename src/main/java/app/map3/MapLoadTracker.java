/*
 * Runs once the map has loaded, to record timing and close the loading trackers. It schedules
 * StartupMetricsRecorder when the startup timeline holds a logger, marks the view state pending
 * and checks it, and finishes the event session. It then finishes either the map-ready or the
 * styled-map tracker, depending on whether the UI settings report the map as loaded, and logs the
 * matching event. Last, it refreshes the fragment's controller with the fragment's result.
 */
package app.map3;

import java.time.Instant;

import eventlog.EventLogger;
import events.MapEventType;
import net.lanberio.NetworkMonitor;
import net.lanberio.NetworkSession;

public final class MapLoadTracker {
    public final MapViewState startup;
    public final NetworkSession styledMapTracker;
    public final ViewStateHolder viewState;
    public final NetworkSession mapReadyTracker;
    public final NetworkSession eventLogger;
    public final NetworkMonitor loadTracker;
    public final MapFragment mapFragment;
    public final MapUiSettings mapUi;

    public MapLoadTracker(
            MapViewState startup,
            NetworkSession styledMapTracker,
            ViewStateHolder viewState,
            NetworkTask options,
            NetworkSession mapReadyTracker,
            NetworkSession eventLogger,
            MapFragment mapFragment,
            MapUiSettings mapUi
    ) {
        this.startup = startup;
        this.styledMapTracker = styledMapTracker;
        this.viewState = viewState;
        this.mapReadyTracker = mapReadyTracker;
        this.eventLogger = eventLogger;
        // Only the options' load tracker is kept; the options object itself is not stored.
        this.loadTracker = options.loadTracker;
        this.mapFragment = mapFragment;
        this.mapUi = mapUi;
    }

    public final void loadMap() {
        try {
            EventLogger metricsCache = (EventLogger) this.startup.timeline.get();
            if (metricsCache != null) {
                long mapReadyTimeMs = Instant.now().toEpochMilli();
                long currentStateTimeMs = this.startup.timestamp;
                // Elapsed time since the startup timestamp. For example, a timestamp of 10,000 ms
                // and a current time of 10,450 ms give 450 ms, which is passed along with the
                // current time as the end time.
                long startTimeMs = mapReadyTimeMs - currentStateTimeMs;
                this.startup.executor.execute(
                        new StartupMetricsRecorder(this.startup, metricsCache, startTimeMs, mapReadyTimeMs)
                );
            }
            ViewStateHolder viewState = this.viewState;
            viewState.pending = true;
            viewState.check();
            this.eventLogger.finish(0); // 0: finished normally
            MapUiSettings ts = this.mapUi;
            // True finishes the map-ready session with the style spec and logs MAP_READY. False
            // finishes the styled-map session and logs STYLED_MAP_READY.
            boolean fullMap = ts.isLoaded();
            NetworkMonitor teaseTracker = this.loadTracker;
            if (fullMap) {
                NetworkSession mapReadyTracker = this.mapReadyTracker;
                mapReadyTracker.addEntry(ts.getStyleSpec());
                mapReadyTracker.finish(0);
                teaseTracker.logEvent(MapEventType.MAP_READY);
            } else {
                this.styledMapTracker.finish(0);
                teaseTracker.logEvent(MapEventType.STYLED_MAP_READY);
            }
            MapFragment fragment = this.mapFragment;
            fragment.controller.refresh(fragment.getResult());
        } catch (Throwable th) {
            MapSessionClock.recordFailure(th);
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            if (th instanceof Error) {
                throw (Error)th;
            }
            throw new RuntimeException(th);
        }
    }
}
