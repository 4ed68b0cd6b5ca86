package eventlog;

import maps.telemetry.BaseEvent;

/**
 * The map's event logger. Its users in the tree: app.map3.CachingMapProvider extends it (built from
 * a context, a config, an executor service and a places client; release()), MapComponentCallbacks
 * and StartupMetricsRecorder read its start time, timer, executor and metrics, and
 * app.guidance2.RouteDistanceForwarder logs telemetry events (maps.telemetry) through logEvent.
 * Only logEvent is written, for its one caller in the build.
 *
 * Where logEvent sends an event is not given by the tree, so it throws: its only caller,
 * RouteDistanceForwarder.onRouteSegment, is made only by app/provider/ServiceProvider kind 9,
 * which is out of the build, so nothing in the build reaches it.
 *
 * Written only so that RouteDistanceForwarder compiles; the class's real users are the map's own
 * startup/metrics code (CachingMapProvider, MapComponentCallbacks, StartupMetricsRecorder,
 * MapLoadTracker, map3/TaskRunnable), all out of the build.
 */
public class EventLogger {
    public void logEvent(BaseEvent event) {
        throw new AssertionError("not given by the tree: where the map's event logger sends an event");
    }
}
