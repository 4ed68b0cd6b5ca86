package steps;

/**
 * The tree's wrapper of a waypoint's value for a pull guidance (app.header.HeaderViewModelImpl:
 * StepValues.wrap(waypoint.value)). What it wraps the value into is not given by the tree, so wrap
 * throws; its only caller, HeaderViewModelImpl.inspectStep, is reached by nothing in the build (its caller
 * app.guidance4.StepActionConsumer is made by nothing).
 */
public final class StepValues {
    private StepValues() {
    }

    public static Object wrap(Object value) {
        throw new AssertionError("StepValues.wrap: not given by the tree");
    }
}
