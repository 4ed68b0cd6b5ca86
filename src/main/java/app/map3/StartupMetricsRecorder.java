/*
 * Records map startup metrics on the startup executor that MapLoadTracker hands it to. It builds a
 * metric value from client metadata resolved for the app's package and records the elapsed time
 * into the logger's startup timer. When detailed startup logging is enabled, it also reports the
 * time from start to map load once, under the event matching the start state stored by
 * TaskRunnable or InitialDisplayTimer.
 */
package app.map3;

import eventlog.EventLogger;
import events.MapEventType;
import flags.SliLoggingFlagsProvider;
import metadata.ClientMetadata;
import app.identity.scope.MetricValue;
import app.identity.scope.TimerMetric;
import net.lanberio.NetworkMonitor;

public final class StartupMetricsRecorder implements Runnable {
    public final MapViewState startup;
    public final EventLogger cache;
    public final long timestampMs;
    /**
     * The current time when the map was reported ready, compared with the state's start time
     * below.
     */
    public final long endTime;

    public StartupMetricsRecorder(MapViewState startup, EventLogger metricsCache, long startTimeMs, long mapReadyTimeMs) {
        this.startup = startup;
        this.cache = metricsCache;
        this.timestampMs = startTimeMs;
        this.endTime = mapReadyTimeMs;
    }

    @Override
    public final void run() {
        MapViewState state = this.startup;
        String pkgName = state.context.getPackageName();
        MetricValue newConfig = MetricValue.from((ClientMetadata) SdkEventBuilder.resolve(state.sdkContext, null, pkgName).build());
        EventLogger cache = this.cache;
        long elapsedMs = this.timestampMs;
        TimerMetric mapStartupTime = (TimerMetric) cache.metrics.startupTimer;
        // The elapsed milliseconds go through the timer's converter and are recorded with a count
        // of 1.
        mapStartupTime.record(mapStartupTime.converter.convert(elapsedMs), 1L, newConfig);
        if (SliLoggingFlagsProvider.isDetailedStartupTimeLoggingEnabled()) {
            long currentTime = this.endTime;
            // For example, a start time of 1,000 ms and an end time of 3,500 ms give 2,500 ms,
            // narrowed to int when reported.
            long startupMs = currentTime - state.startTime;
            NetworkMonitor logger = state.monitor;
            synchronized (logger) {
                int startState = state.state;
                // started is separate from the ready flag used for initial display, so each of the
                // two reports is made at most once. State 1 means unclassified and is skipped.
                if (startState != 1 && !state.started) {
                    // State 2 maps to index 1 (cold with caches) and so on up to state 5 (hot).
                    // State 0 throws a NullPointerException.
                    int index = startState - 1;
                    if (startState == 0) {
                        throw null;
                    }
                    // Log the load time under the kind of start that was recorded.
                    switch (index) {
                        case 1:
                            logger.reportEvent(MapEventType.MAP_COLD_START_WITH_CACHES_TO_MAP_LOAD, (int)startupMs);
                            break;
                        case 2:
                            logger.reportEvent(MapEventType.MAP_COLD_START_WITHOUT_CACHES_TO_MAP_LOAD, (int)startupMs);
                            break;
                        case 3:
                            logger.reportEvent(MapEventType.MAP_WARM_START_TO_MAP_LOAD, (int)startupMs);
                            break;
                        case 4:
                            logger.reportEvent(MapEventType.MAP_HOT_START_TO_MAP_LOAD, (int)startupMs);
                            break;
                    }
                    state.started = true;
                }
            }
        }
    }
}
