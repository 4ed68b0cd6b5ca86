package app.thresholds;

import java.time.Duration;

import app.proto7.ThresholdBuilder;
import repository.RouteRepository;

/**
 * Builds the threshold message of a tracked impression (app.core.Mode.toProto: its params, the
 * span window minus delay and its sequence number). Nothing in the tree calls Mode.toProto, and
 * which of ThresholdMessage's fields (color, count, maxValue, minValue, range, unit) each input
 * fills is not given by the tree: create throws until it is.
 */
public final class ThresholdFactory {
    private ThresholdFactory() {
    }

    public static ThresholdBuilder create(RouteRepository params, Duration span, int sequence) {
        throw new AssertionError("not given by the tree: ThresholdFactory.create (the threshold message of an impression)");
    }
}
