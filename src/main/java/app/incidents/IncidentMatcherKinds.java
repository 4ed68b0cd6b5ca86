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
 * app.incidents.IncidentMatcher's types 0, 2 and 3 (moved, same lines, under the kind-switched rule:
 * AvoidSpec and the RouteOptions2 fields they read are not in the build; type 1 is back in the hub, s17). Their creators name the
 * hub; each type's lines go back into it when its classes exist. Out of the build.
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
        // Type 0: the destination's kind must equal the operand. A missing destination or unknown
        // number maps to UNKNOWN_INCIDENT_TYPE.
        case 0: {
            MessageNu destination = ((RouteOptions2) v).destination;
            if (destination == null) destination = MessageNu.defaultInstance;
            IncidentKind kind = IncidentKind.forNumber(destination.count);

            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            return (IncidentKind)((Object)this.operand) == incidentKind;
        }

        // Type 2 requires a label and at least one waypoint. With flag 2 it also needs a title and
        // subtitle, and otherwise with flag 1 an origin label. It passes only the first option per
        // kind, since HashSet.add returns false on repeats.
        case 2: {

            RouteOptions2 ro = (RouteOptions2) v;
            if (ro.label.isEmpty()) return false;

            if ((ro.flags & 2) != 0) {
                MessageNu dest = ro.destination;
                if (dest == null) {
                    dest = MessageNu.defaultInstance;
                }
                if (dest.title.isEmpty()) return false;
                dest = ro.destination;
                if (dest == null) dest = MessageNu.defaultInstance;
                if (dest.subtitle.isEmpty()) return false;
            } else {
                if ((ro.flags & 1) != 0) {
                    MessageGamma gamma = ro.origin;
                    if (gamma == null) gamma = MessageGamma.defaultInstance;
                    if (gamma.label.isEmpty()) return false;
                }
            }

            if (ro.waypointCount == 0) return false;

            MessageNu dest = ro.destination;
            if (dest == null) dest = MessageNu.defaultInstance;
            IncidentKind kind = IncidentKind.forNumber(dest.count);

            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            return ((HashSet) operand).add(incidentKind);
        }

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
