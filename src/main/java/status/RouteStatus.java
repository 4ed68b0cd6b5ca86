package status;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;

/**
 * Where guidance stands on a route: the route being followed, the step the user is on, and the
 * distance in meters left to the end of that step (-1 when unknown).
 */
public class RouteStatus {
    public final DurationCalculator route;
    public final TimedStep currentStep;
    public final int stepDistance;
    /** Whether guidance is live on the route; when false, readers use route-wide values only. */
    public boolean active;
    /** Meters from the start of currentStep to the position; past currentStep.length it lies in the next step. */
    public int offset;

    public RouteStatus(DurationCalculator route, TimedStep currentStep, int stepDistance) {
        this.route = route;
        this.currentStep = currentStep;
        this.stepDistance = stepDistance;
    }

    @Override
    public String toString() {
        return "RouteStatus{" + currentStep + ", " + stepDistance + " m}";
    }
}
