package app.geo.steps;

import java.util.List;
import java.util.Optional;

import collect.DefaultState;
import guidance.Holder;

/**
 * The lane-guidance kind of the navigation signal hub (NavigationSignalHub.laneGuidance): turns
 * the lanes of the leg ahead (navigation.route.LaneInfo, left to right) into the guidance.Holder
 * the turn header shows; no lanes give no lane guidance.
 */
public final class LaneGuidanceBuilder {
    public static final LaneGuidanceBuilder laneGuidance = new LaneGuidanceBuilder();

    public static Optional buildLaneGuidance(List lanes) {
        if (lanes.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new Holder(DefaultState.copyOf(lanes)));
    }
}
