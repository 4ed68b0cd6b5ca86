package app.incidents;

import app.core3.TypedHolder;
import app.disruptions.DisruptionType;
import app.route.Account2;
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
        case 1: {
            DisruptionType priority = DisruptionType.forNumber(((Account2) v).priority);

            return (priority == null ? DisruptionType.UNKNOWN_DISRUPTION_TYPE : priority)
                    == (DisruptionType) this.operand;
        }

        // Types 0, 2 and 3 moved, same lines, to IncidentMatcherKinds (out of the build) under the
        // kind-switched rule: AvoidSpec is not in the build, and types 0 and 2 read RouteOptions2's
        // destination and origin as messages where the first-commit message declares strings.
        case 0:
        case 2:
        case 3:
            throw new AssertionError(this.type);
        default: {
            // The name must be non-null, or equals throws.
            String c = ((DurationCalculator) v).routeId; // Join: name is DurationCalculator.routeId (NavigationHelper matches the cached route's id)
            String e = (String) ((TypedHolder) operand).payload;
            return c.equals(e);
        }
        }
    }
}
