package app.incidents;

import app.core3.AvoidSpec;
import app.incidentdata.IncidentKind;
import app.proto3.MessageGamma;
import app.proto3.MessageNu;
import app.proto3.RouteOptions2;
import app.route.Account2;
import app.disruptions.DisruptionType;
import navigation.route.DurationCalculator;

import java.util.HashSet;
import java.util.function.Predicate;

/**
 * app.incidents.IncidentMatcher's type 3: AvoidSpec is not in the build (types 0 to 2 are the hub's).
 * Their creators name the hub; each type's lines go back into it when its classes exist. Out of the build.
 */
public final class IncidentMatcherKinds implements Predicate {
    public final int type;
    public final Object operand;

    public IncidentMatcherKinds(int kind, Object operand) {
        this.type = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object v) {
        switch (this.type) {
        case 3: {
            // Compares with equals, not ==, so equal values outside the Integer cache still match.
            // The value must be non-null.
            Integer a = (Integer) ((AvoidSpec) v).value;
            Integer b = (Integer) operand;
            return a.equals(b);
        }

        default:
            throw new AssertionError(this.type);
        }
    }
}
