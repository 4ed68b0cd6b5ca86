package hp;

import java.util.Objects;

/**
 * The key of the route being driven, as the navigation state publishes it to the traffic manager:
 * stored traffic reports carry it (TrafficReport.routeKey) and are matched by it. A value type:
 * equal keys are the same route.
 */
public final class RouteKey {
    public final String key;

    public RouteKey(String key) {
        this.key = Objects.requireNonNull(key);
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteKey && ((RouteKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
