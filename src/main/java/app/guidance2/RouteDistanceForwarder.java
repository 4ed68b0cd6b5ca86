/*
 * Turns each route segment that carries a problem category into a ViewportEvent, stamped with a
 * fixed time anchor and logged to the metric sink.
 */
package app.guidance2;

import eventlog.EventLogger;
import metrics.MetricSink;
import app.imaging.ProblemCategory;
import app.maps.util2.DoubleMath;
import maps.telemetry.ViewportEvent;
import app.time.TimeSpan;
import route.RouteSegment;
import route.RouteWatcher;

import java.math.RoundingMode;

public final class RouteDistanceForwarder implements RouteWatcher {
    public final TimeSpan anchor;
    public final MetricSink sink;

    public RouteDistanceForwarder(MetricSink metricSink, TimeSpan timeSpan) {
        this.sink = metricSink;
        this.anchor = timeSpan;
    }

    @Override
    public final void onRouteSegment(RouteSegment routeMetrics) {
        ProblemCategory problemCategory = routeMetrics.category;
        // Segments without a category are dropped. Distance and duration are rounded half-up to
        // ints, so 12.5 gives 13 and 12.49 gives 12.
        if (problemCategory != null) {
            ((EventLogger) this.sink).logEvent(new ViewportEvent(this.anchor, DoubleMath.roundToInt(routeMetrics.distance, RoundingMode.HALF_UP), DoubleMath.roundToInt(routeMetrics.duration, RoundingMode.HALF_UP), problemCategory));
        }
    }
}
