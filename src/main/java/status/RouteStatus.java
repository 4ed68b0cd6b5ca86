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
    /** Index of currentStep in its route, -1 when there is no current step. */
    public final int stepIndex;
    /** Index of the route's leg within the trip (the route is guided one leg at a time; set by the navigator). */
    public int leg;
    /** Index of the step guidance began this route on (0 unless set). */
    public int startStepIndex;
    /** Whether guidance is live on the route; when false, readers use route-wide values only. */
    public boolean active;
    /** Meters from the start of currentStep to the position; past currentStep.length it lies in the next step. */
    public int offset;
    /** The navigator's location on this route at the tick the status was taken. */
    public positioning.CameraState cameraState;
    /** Seconds of travel left to the route's end as of that tick (set by the navigator). */
    public long remainingSeconds;
    /** The progress HeaderViewModelImpl's pull guidance passes to guidance.GuidanceBuilder.build; nothing in the tree sets it yet. */
    public int progress;

    public RouteStatus(DurationCalculator route, TimedStep currentStep, int stepDistance) {
        this.route = route;
        this.currentStep = currentStep;
        this.stepDistance = stepDistance;
        this.stepIndex = currentStep != null ? currentStep.index : -1;
    }

    /** Index of the leg being followed within the trip. */
    public int legIndex() {
        return leg;
    }

    @Override
    public String toString() {
        return "RouteStatus{" + currentStep + ", " + stepDistance + " m}";
    }
}
