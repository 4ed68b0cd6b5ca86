/*
 * Computes one value or action from a model node, chosen by a fixed integer index, so each shared
 * constant works as a separate small function for the incident-report UI. Most cases cast the node
 * to IncidentHolder and then IncidentReporter and read one field or test its state. Index 0
 * instead runs a side effect and returns Unit.INSTANCE. Indexes 3 and 5 ignore the node, and index
 * 4 reads progress from a ClockSource.
 */
package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.adapter.Unit;
import app.cache.CacheLabel;
import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentReporter;
import app.ui.resources.DrawableResource;

import app.model.ClockSource;
import app.model.ModelState;

import app.ui.resources.ColorResource;
import app.ui.resources.ProgressDrawable;

import mapstyle.MapStyleAliases;

public final class BooleanPredicateFunction implements ValueFunction {
    public static final BooleanPredicateFunction SESSION_CLOSER = new BooleanPredicateFunction(0);

    public static final BooleanPredicateFunction NAME_READER = new BooleanPredicateFunction(1);

    public static final BooleanPredicateFunction ID_READER = new BooleanPredicateFunction(2);

    public static final BooleanPredicateFunction MODE_CHECKER = new BooleanPredicateFunction(6);

    public static final BooleanPredicateFunction EMPTY_CHECKER = new BooleanPredicateFunction(7);

    // Read by ReportIncidentPromptConfirmationLayout: the confirmed panel's message, the reporter's message.
    public static final BooleanPredicateFunction CONFIRMED_MESSAGE = new BooleanPredicateFunction(8);

    public static final BooleanPredicateFunction TIMEOUT_READER = new BooleanPredicateFunction(3);

    public static final BooleanPredicateFunction SOURCE_READER = new BooleanPredicateFunction(4);

    public static final BooleanPredicateFunction ROUTE_SETTINGS_BUILDER = new BooleanPredicateFunction(5);

    /**
     * Picks the branch in invoke and is fixed at construction; any value without its own case,
     * such as 7 or 9, runs the default branch.
     */
    public final int index;

    public BooleanPredicateFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        // No case checks the node's type before casting, so a node of the wrong class throws
        // ClassCastException; each constant must be given the node kind its branch reads.
        switch (index) {
            case 3:
                // TIMEOUT_READER
                return 1000;

            case 4:
                // SOURCE_READER
                return ((ClockSource) (ModelState) container).progress;

            // Builds a new ProgressDrawable on each call without reading the node.
            case 5:
                // ROUTE_SETTINGS_BUILDER
                return new ProgressDrawable(new ColorResource(0), MapStyleAliases.ACCENT, AvoidSpec.INDICATOR_SIZE);

            case 0:
                // SESSION_CLOSER
                IncidentHolder h0 = (IncidentHolder) container;
                IncidentReporter ir0 = (IncidentReporter) h0;
                // Cancels the retry helper first and only then dismisses the host;
                // NavigationValueFunction's index 14 repeats this same order.
                ir0.retryHelper.cancel();
                ir0.host.dismiss();
                return Unit.INSTANCE;

            case 1:
                // NAME_READER
                return ((IncidentReporter) (IncidentHolder) container).subtitleText;

            case 2:
                // ID_READER
                return ((IncidentReporter) (IncidentHolder) container).retryHelper;

            case 8:
                // CONFIRMED_MESSAGE
                return ((IncidentReporter) (IncidentHolder) container).message;

            case 6:
                // MODE_CHECKER
                IncidentHolder h6 = (IncidentHolder) container;
                CacheLabel label6 = AvoidSpec.CACHE_LABEL;
                int state6 = ((IncidentReporter) h6).state;
                // True only for state 1 or 3; state 2, for example, gives false.
                return state6 == 1 || state6 == 3;

            default:
                // EMPTY_CHECKER (7)
                IncidentHolder h7 = (IncidentHolder) container;
                CacheLabel label7 = AvoidSpec.CACHE_LABEL;

                // True exactly when DELAY_READER would return null.
                DrawableResource icon7 = ((IncidentReporter) h7).callback != null
                        ? ((IncidentReporter) h7).callback
                        : null;
                // The ternary yields callback when it is non-null and null otherwise, so icon7
                // always equals callback and the test reduces to callback == null.
                return icon7 == null;
        }
    }
}
