/*
 * Turns each accepted route's items into int samples on one navigation metric, so a list of
 * RouteInfo can be recorded with a single forEach.
 */
package app.dispatch3;

import app.identity.scope.IntMetric;
import app.messages2.RouteInfo;
import app.messages2.Settings2;
import app.metrics2.NavigationMetrics;
import app.stats.StatsSink;
import app.streams.StreamFunctions;
import java.util.function.Consumer;

/**
 * Records the road-object types of each route it accepts on the ROUTES_SERVICE_ROAD_OBJECT_TYPE_SENT
 * metric (its one creator is RouteFetchTask).
 */
public final class RoadObjectMetricRecorder implements Consumer {
    public final Object target;

    public RoadObjectMetricRecorder(final Object target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
                // The target must be a StatsOwner; the metric is looked up from its sink again on
                // every call.
                final StatsSink statsSink = ((StatsOwner)this.target).statsSink;
                final RouteInfo routeInfo = (RouteInfo)o;
                final IntMetric metric = (IntMetric)statsSink.metric(NavigationMetrics.ROUTES_SERVICE_ROAD_OBJECT_TYPE_SENT);
                // A null route reads as Settings2.defaultInstance rather than failing; each item
                // expands through SEARCH_RESULT_STREAM, and every resulting element becomes one
                // recorded int via ENUM_VALUE_MAPPER.
                final Settings2 route = routeInfo.route;
                (route == null ? Settings2.defaultInstance : route).items.stream().flatMap(StreamFunctions.SEARCH_RESULT_STREAM).mapToInt(IntMapper.ENUM_VALUE_MAPPER).forEach(metric::record);
    }
}
