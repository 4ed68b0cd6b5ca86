package app.incidents;

import app.core3.TypedHolder;
import navigation.route.DurationCalculator;

import java.util.function.Predicate;

/**
 * As in IncidentPredicate, type selects the test and operand holds its argument. The class of v
 * depends on type.
 */
public final class IncidentMatcher implements Predicate {
    public final int type;
    public final Object operand;

    public IncidentMatcher(int kind, Object operand) {
        this.type = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object v) {
        switch (this.type) {
        // Types 0 to 3 moved, same lines, to IncidentMatcherKinds (out of the build) under the
        // kind-switched rule: AvoidSpec and the RouteOptions2 fields they read are not in the build.
        default: {
            // The name must be non-null, or equals throws.
            String c = ((DurationCalculator) v).routeId; // Join: name is DurationCalculator.routeId (NavigationHelper matches the cached route's id)
            String e = (String) ((TypedHolder) operand).payload;
            return c.equals(e);
        }
        }
    }
}
