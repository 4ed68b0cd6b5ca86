package app.steps;

import app.proto10.RouteStep;

/**
 * Converts a telemetry entry's value into the route step an event records
 * (maps.telemetry.AbstractEvent.appendItems). The conversion is not given by the tree and nothing
 * in the tree calls appendItems/addEntries on an event, so convert throws until it is.
 */
public final class StepConverter {
    private StepConverter() {
    }

    public static RouteStep convert(Object value) {
        throw new AssertionError("not given by the tree: StepConverter.convert (a telemetry entry's route step)");
    }
}
