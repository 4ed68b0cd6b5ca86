/*
 * Mutable staging area for a RouteStep; build passes every field to the RouteStep constructor.
 */
package guidance;

import java.util.Optional;

import app.core3.Endpoint;

public final class RouteStepBuilder {

    public int sequence;
    public boolean tollRoad;
    public Optional speedLimit;
    public boolean ferry;
    public boolean toll;
    public boolean highway;
    public boolean ramp;
    public Endpoint start;
    public Endpoint end;
    public ManeuverHolder maneuver;
    public Info info;
    public String streetName;
    public String destination;
    public byte flags;

    public final RouteStep build() {
        // Succeeds only when flags is exactly 63 and start, end, maneuver, info, streetName and
        // destination are all set. speedLimit is not checked, so a null there reaches the step. In
        // any other case build throws IllegalStateException.
        if (this.flags == (byte) 63 && this.start != null && this.end != null && this.maneuver != null && this.info != null && this.streetName != null && this.destination != null) {
            return new RouteStep(this.sequence, this.tollRoad, this.speedLimit, this.ferry, this.toll, this.highway, this.ramp, this.start, this.end, this.maneuver, this.info, this.streetName, this.destination);
        }
        throw new IllegalStateException();
    }
}
