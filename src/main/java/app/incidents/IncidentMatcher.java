/*
 * Tests incident-related records against an operand, with the type field choosing the rule. The
 * rules are: match an IncidentEntry's kind, match an Account2's disruption priority, accept
 * complete IncidentEntry values whose kind has not been seen yet, or match a DurationCalculator's
 * routeId to a string payload. The operand's type depends on the rule and is cast inside test, so
 * a mismatched operand or input throws ClassCastException.
 */
package app.incidents;

import app.core3.TypedHolder;
import app.disruptions.DisruptionType;
import app.incidentdata.IncidentKind;
import app.proto3.IncidentEntry;
import app.proto3.MessageGamma;
import app.proto3.MessageNu;
import app.route.Account2;
import navigation.route.DurationCalculator;

import java.util.HashSet;
import java.util.function.Predicate;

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
        case 0: {
            MessageNu destination = ((IncidentEntry) v).typeInfo;
            // A null typeInfo is read as the default instance, so the kind comes from its count
            // instead of failing.
            if (destination == null) destination = MessageNu.defaultInstance;
            IncidentKind kind = IncidentKind.forNumber(destination.count);

            // Numbers that forNumber does not recognise come back null and are folded into
            // UNKNOWN_INCIDENT_TYPE, so an operand of UNKNOWN_INCIDENT_TYPE also matches every
            // unrecognised kind.
            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            return (IncidentKind)this.operand == incidentKind;
        }

        case 1: {
            DisruptionType priority = DisruptionType.forNumber(((Account2) v).priority);

            // Same fold as case 0: an unrecognised priority number matches only an operand of
            // UNKNOWN_DISRUPTION_TYPE.
            return (priority == null ? DisruptionType.UNKNOWN_DISRUPTION_TYPE : priority)
                    == (DisruptionType) this.operand;
        }

        case 2: {

            IncidentEntry ro = (IncidentEntry) v;
            // An entry passes only if it has a label, at least one waypoint, and either a type
            // title and subtitle (bit 2 set) or a group label (bit 1 set, bit 2 clear).
            if (ro.label.isEmpty()) return false;

            if ((ro.bitField0 & 2) != 0) { // presence bits
                MessageNu dest = ro.typeInfo;
                if (dest == null) {
                    dest = MessageNu.defaultInstance;
                }
                if (dest.title.isEmpty()) return false;
                dest = ro.typeInfo;
                if (dest == null) dest = MessageNu.defaultInstance;
                if (dest.subtitle.isEmpty()) return false;
            } else {
                // Reached only when bit 2 is clear; with neither bit set, no title, subtitle or
                // group label is required.
                if ((ro.bitField0 & 1) != 0) {
                    MessageGamma gamma = ro.group;
                    if (gamma == null) gamma = MessageGamma.defaultInstance;
                    if (gamma.label.isEmpty()) return false;
                }
            }

            if (ro.waypointCount == 0) return false;

            MessageNu dest = ro.typeInfo;
            if (dest == null) dest = MessageNu.defaultInstance;
            IncidentKind kind = IncidentKind.forNumber(dest.count);

            IncidentKind incidentKind = kind == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : kind;

            // HashSet.add returns false for a kind already present, so only the first complete
            // entry of each kind passes: two complete entries of the same kind give true, then
            // false. The set is mutated, so a reused matcher keeps its history.
            return ((HashSet) operand).add(incidentKind);
        }

        // Type 3 moved, same lines, to IncidentMatcherKinds (out of the build): AvoidSpec is not in the
        // build.
        case 3:
            throw new AssertionError(this.type);
        default: {
            String c = ((DurationCalculator) v).routeId;
            String e = (String) ((TypedHolder) operand).payload;
            // Exact, case-sensitive equality between the route id and the holder's payload string.
            return c.equals(e);
        }
        }
    }
}
