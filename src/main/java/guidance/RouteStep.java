/*
 * Immutable description of one route step: a sequence number, road-type flags, an Optional speed
 * limit, start and end endpoints, a maneuver, info, a street name and a destination. Only the
 * lane-guidance pair is mutable, and equals, hashCode and toString leave it out, so two steps that
 * differ only in lane guidance compare equal and print the same. RouteStepBuilder.build checks
 * most object fields for null before calling the constructor. The constructor itself accepts
 * nulls, which later make equals and hashCode throw.
 */
package guidance;

import java.util.Optional;

import app.core3.Endpoint;

public final class RouteStep {
    public final int sequence;
    public final boolean tollRoad;
    public final Optional speedLimit;
    public final boolean ferry;
    public final boolean toll;
    public final boolean highway;
    public final boolean ramp;
    public final Endpoint start;
    public final Endpoint end;
    public final ManeuverHolder maneuver;
    public final Info info;
    public final String streetName;
    public final String destination;
    /** Whether the step has lane guidance, and that guidance (a guidance.Holder) when present. */
    public boolean hasLaneGuidance;
    /**
     * This field starts empty and can be set after construction, unlike the final fields, so every
     * holder of the same step sees a later update.
     */
    public Optional laneGuidance = Optional.empty();

    /**
     * Arguments are stored as given, with no checks, so the Optional and Endpoint references are
     * shared with the caller.
     */
    public RouteStep(int sequence, boolean tollRoad, Optional speedLimit, boolean ferry, boolean toll, boolean highway, boolean ramp, Endpoint start, Endpoint end, ManeuverHolder maneuverHolder, Info info, String streetName, String destination) {
        this.sequence = sequence;
        this.tollRoad = tollRoad;
        this.speedLimit = speedLimit;
        this.ferry = ferry;
        this.toll = toll;
        this.highway = highway;
        this.ramp = ramp;
        this.start = start;
        this.end = end;
        this.maneuver = maneuverHolder;
        this.info = info;
        this.streetName = streetName;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RouteStep) {
            RouteStep routeStep = (RouteStep) obj;
            // Compares every final field in declaration order; speedLimit, start, end, maneuver,
            // info, streetName and destination are dereferenced and must be non-null.
            return this.sequence == routeStep.sequence && this.tollRoad == routeStep.tollRoad && this.speedLimit.equals(routeStep.speedLimit) && this.ferry == routeStep.ferry && this.toll == routeStep.toll && this.highway == routeStep.highway && this.ramp == routeStep.ramp && this.start.equals(routeStep.start) && this.end.equals(routeStep.end) && this.maneuver.equals(routeStep.maneuver) && this.info.equals(routeStep.info) && this.streetName.equals(routeStep.streetName) && this.destination.equals(routeStep.destination);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds a fixed term.
        int tollFlag = true != this.tollRoad ? 1237 : 1231;
        int ferryFlag = true != this.ferry ? 1237 : 1231;
        int tollFlag2 = true != this.toll ? 1237 : 1231;
        int highwayFlag = true != this.highway ? 1237 : 1231;
        int rampFlag = true != this.ramp ? 1237 : 1231;

        // The chain starts from the sequence, then alternates between multiplying by 1000003 and
        // xoring in each field, in the same order as equals; reordering it changes every hash.
        int hash = (((1000003 * (this.sequence ^ 1000003)) ^ tollFlag) * 1000003) ^ this.speedLimit.hashCode();
        hash = (hash * 1000003) ^ ferryFlag;
        hash = (hash * 1000003) ^ tollFlag2;
        hash = (hash * 1000003) ^ highwayFlag;
        hash = (hash * 1000003) ^ rampFlag;
        hash = (hash * 1000003) ^ this.start.hashCode();
        hash = (hash * 1000003) ^ this.end.hashCode();
        hash = (hash * 1000003) ^ this.maneuver.hashCode();
        hash = (hash * 1000003) ^ this.info.hashCode();
        hash = (hash * 1000003) ^ this.streetName.hashCode();
        return (hash * 1000003) ^ this.destination.hashCode();
    }

    @Override
    public final String toString() {
        // Object fields are turned into text once up front, so the same strings are used for
        // sizing and for appending.
        String speedLimitStr = String.valueOf(this.speedLimit);
        String startStr = String.valueOf(this.start);
        String endStr = String.valueOf(this.end);
        String maneuverStr = String.valueOf(this.maneuver);
        String infoStr = String.valueOf(this.info);

        int sequence = this.sequence;
        boolean tollRoad = this.tollRoad;
        boolean ferry = this.ferry;
        boolean toll = this.toll;
        boolean highway = this.highway;
        boolean ramp = this.ramp;
        String streetName = this.streetName;
        String destination = this.destination;

        // Each part adds its length plus 2 for its separator, and the first adds 3 to cover the
        // opening brace; the + 1 below covers the closing brace. For example, sequence 7 starts
        // the sum at 1 + 3 = 4.
        int length = String.valueOf(sequence).length() + 3;
        length += String.valueOf(tollRoad).length() + 2;
        length += speedLimitStr.length() + 2;
        length += String.valueOf(ferry).length() + 2;
        length += String.valueOf(toll).length() + 2;
        length += String.valueOf(highway).length() + 2;
        length += String.valueOf(ramp).length() + 2;
        length += startStr.length() + 2;
        length += endStr.length() + 2;
        length += maneuverStr.length() + 2;
        length += infoStr.length() + 2;
        length += String.valueOf(streetName).length() + 2;
        length += String.valueOf(destination).length();
        StringBuilder sb = new StringBuilder(length + 1);
        sb.append("{");
        sb.append(sequence);
        sb.append(", ");
        sb.append(tollRoad);
        sb.append(", ");
        sb.append(speedLimitStr);
        sb.append(", ");
        sb.append(ferry);
        sb.append(", ");
        sb.append(toll);
        sb.append(", ");
        sb.append(highway);
        sb.append(", ");
        sb.append(ramp);
        sb.append(", ");
        sb.append(startStr);
        sb.append(", ");
        sb.append(endStr);
        sb.append(", ");
        sb.append(maneuverStr);
        sb.append(", ");
        sb.append(infoStr);
        sb.append(", ");
        sb.append(streetName);
        sb.append(", ");
        sb.append(destination);
        sb.append("}");
        return sb.toString();
    }
}
