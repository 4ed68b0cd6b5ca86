package routes;

/**
 * A curve segment of a route step, as the route guider addresses it: the guider's step and route
 * events name one, and the step's last segment tells how many steps its leg holds.
 */
public final class CurveSegment {
    /** The number of steps up to the end of this segment; a guider step index past it means the step is finished. */
    public final int stepCount;

    public CurveSegment(int stepCount) {
        this.stepCount = stepCount;
    }

    @Override
    public String toString() {
        return "CurveSegment{" + stepCount + "}";
    }
}
