package steps;

import app.proto13.EventPhase;

import java.util.List;

/**
 * A guidance event of a route step (navigation.route.TimedStep.events): its phase and its segments
 * (StepSegment), as the header view model reads them. Nothing in the tree makes one.
 */
public final class StepEvent {
    public final EventPhase phase;
    private final List segments;

    public StepEvent(EventPhase phase, List segments) {
        this.phase = phase;
        this.segments = segments;
    }

    /** The event's segments, in order. */
    public List segments() {
        return segments;
    }
}
