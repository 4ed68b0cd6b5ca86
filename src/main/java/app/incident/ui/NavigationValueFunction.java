package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ClockSource;
import app.model.ModelState;

/**
 * Maps a fixed index to one value-producing branch in invoke; each public constant is one shared
 * instance. The constant names do not always describe what their branch returns, so go by the case
 * bodies.
 */
public final class NavigationValueFunction implements ValueFunction {
    // Kind-switched rule: every index but 2 (ROUTE_PARAMS_BUILDER, the progress maximum 1000) and 27
    // (PROGRESS_READER, the progress) moved, same lines, to NavigationValueFunctionKinds (out of the build:
    // their incident-card, reporter, feedback-proto and drawable classes are not in the build).

    public static final NavigationValueFunction ROUTE_PARAMS_BUILDER = new NavigationValueFunction(2);

    public static final NavigationValueFunction PROGRESS_READER = new NavigationValueFunction(27);

    // Kinds 21 to 24 (FeedbackButtonLayout's readers): their constants are here, their cases stay in
    // NavigationValueFunctionKinds (app.routing.request.RoutingRequest is missing: the types of its pendingIcon
    // and clickAction are not given), so the default's AssertionError answers them; nothing creates the layout.
    public static final NavigationValueFunction ETA_READER = new NavigationValueFunction(21);
    public static final NavigationValueFunction STALL_READER = new NavigationValueFunction(22);
    public static final NavigationValueFunction OBJECT_READER = new NavigationValueFunction(23);
    public static final NavigationValueFunction POLICE_READER = new NavigationValueFunction(24);

    /**
     * Selects the switch branch in invoke. Index 29, and any index without its own case, reaches
     * the default branch.
     */
    public final int index;

    public NavigationValueFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        switch (index) {
            case 2:
                // ROUTE_PARAMS_BUILDER
                return 1000;

            case 27:
                // PROGRESS_READER
                return ((ClockSource) (ModelState) container).progress;

            // The moved selectors are built as NavigationValueFunctionKinds, never as this class.
            default:
                throw new AssertionError(index);
        }
    }
}
