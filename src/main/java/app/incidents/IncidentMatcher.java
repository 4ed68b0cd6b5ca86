package app.incidents;

import app.core3.TypedHolder;
import app.disruptions.DisruptionType;
import app.incidentdata.IncidentKind;
import app.proto3.IncidentEntry;
import app.proto3.IncidentGroup;
import app.proto3.IncidentTypeInfo;
import app.route.Account2;
import navigation.route.DurationCalculator;

import java.util.HashSet;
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

        // Join: types 0 and 2 test a fetched incident entry (app.proto3.IncidentEntry, which ElementMapper
        // kinds 10 to 13 stream; the first commit names it RouteOptions2 here): its flags are bitField0, its
        // destination the type info (count: typeNumber) and its origin the group.
        // Type 0: the destination's kind must equal the operand. A missing destination or unknown
        // number maps to UNKNOWN_INCIDENT_TYPE.
        case 0: {
            IncidentTypeInfo destination = ((IncidentEntry) v).typeInfo;
            if (destination == null) destination = IncidentTypeInfo.DEFAULT_INSTANCE;
            IncidentKind kind = IncidentKind.forNumber(destination.typeNumber);

            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            return (IncidentKind)((Object)this.operand) == incidentKind;
        }

        // Type 2 requires a label and at least one waypoint. With flag 2 it also needs a title and
        // subtitle, and otherwise with flag 1 an origin label. It passes only the first option per
        // kind, since HashSet.add returns false on repeats.
        case 2: {

            IncidentEntry ro = (IncidentEntry) v;
            if (ro.label.isEmpty()) return false;

            if ((ro.bitField0 & 2) != 0) {
                IncidentTypeInfo dest = ro.typeInfo;
                if (dest == null) {
                    dest = IncidentTypeInfo.DEFAULT_INSTANCE;
                }
                if (dest.title.isEmpty()) return false;
                dest = ro.typeInfo;
                if (dest == null) dest = IncidentTypeInfo.DEFAULT_INSTANCE;
                if (dest.subtitle.isEmpty()) return false;
            } else {
                if ((ro.bitField0 & 1) != 0) {
                    IncidentGroup gamma = ro.group;
                    if (gamma == null) gamma = IncidentGroup.DEFAULT_INSTANCE;
                    if (gamma.label.isEmpty()) return false;
                }
            }

            if (ro.waypointCount == 0) return false;

            IncidentTypeInfo dest = ro.typeInfo;
            if (dest == null) dest = IncidentTypeInfo.DEFAULT_INSTANCE;
            IncidentKind kind = IncidentKind.forNumber(dest.typeNumber);

            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            return ((HashSet) operand).add(incidentKind);
        }

        // Type 3 moved, same lines, to IncidentMatcherKinds (out of the build) under the kind-switched
        // rule: AvoidSpec is not in the build.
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
