package pullguidance;

import steps.StepEvent;

/**
 * The guidance announced when the user inspects the current step in the turn header
 * (app.header.HeaderViewModelImpl.inspectStep announces it through ports.GuidancePort). Only its
 * callers are in the tree: how it is made from an event and a waypoint (create) is not given, so create
 * throws. Its only caller, inspectStep, is reached by nothing in the build (its caller
 * app.guidance4.StepActionConsumer is in the build but nothing makes one).
 */
public final class PullGuidance {
    private PullGuidance() {
    }

    /** The guidance of {@code event} ending at a waypoint (name, value, location) from {@code position}: not given by the tree. */
    public static PullGuidance create(StepEvent event, String name, Object value, Object location, Object position) {
        throw new AssertionError("PullGuidance.create: not given by the tree");
    }
}
