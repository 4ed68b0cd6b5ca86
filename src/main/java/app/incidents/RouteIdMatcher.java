package app.incidents;

import app.core3.PayloadHolder;
import navigation.route.DurationCalculator;

import java.util.function.Predicate;

/**
 * IncidentMatcher's type-4 test under its own name (kind-switched rule; NavigationHelper is its
 * user): a route matches when its id equals the route id held as the payload of the operand.
 */
public final class RouteIdMatcher implements Predicate {
    public final Object operand;

    public RouteIdMatcher(Object operand) {
        this.operand = operand;
    }

    @Override
    public final boolean test(Object v) {
        // The id must be non-null, or equals throws.
        String c = ((DurationCalculator) v).routeId;
        String e = (String) ((PayloadHolder) operand).payload;
        return c.equals(e);
    }
}
