package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import app.cache.CacheLabel;

import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentReporter;

import app.model.ClockSource;
import app.model.ModelState;

import app.ui.resources.DrawableResource;


/**
 * Despite the class name, only MODE_CHECKER and EMPTY_CHECKER return booleans. The other branches
 * return a Unit, text, a helper, a number or a drawable. Index 7, and any index without its own
 * case, reaches the default branch.
 */
public final class BooleanPredicateFunctionKinds implements ValueFunction {
    // Out of the build. app.incident.ui.BooleanPredicateFunction's indexes 0, 1, 2, 6 and 7 (the default),
    // moved here, same lines, under the kind-switched rule; the hub keeps 3, 4 and 5 (moved back with
    // ProgressBarLayout). Their users
    // keep naming the hub; each kind's lines go back into it when its classes exist.

    public static final BooleanPredicateFunctionKinds SESSION_CLOSER = new BooleanPredicateFunctionKinds(0);

    public static final BooleanPredicateFunctionKinds NAME_READER = new BooleanPredicateFunctionKinds(1);

    public static final BooleanPredicateFunctionKinds ID_READER = new BooleanPredicateFunctionKinds(2);



    public static final BooleanPredicateFunctionKinds MODE_CHECKER = new BooleanPredicateFunctionKinds(6);

    public static final BooleanPredicateFunctionKinds EMPTY_CHECKER = new BooleanPredicateFunctionKinds(7);

    public final int index;

    public BooleanPredicateFunctionKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        switch (index) {
            case 0:
                // SESSION_CLOSER
                IncidentHolder h0 = (IncidentHolder) container;
                IncidentReporter ir0 = (IncidentReporter) h0;
                ir0.retryHelper.reset();
                ir0.host.close();
                return Unit.INSTANCE;

            case 1:
                // NAME_READER
                return ((IncidentReporter) (IncidentHolder) container).subtitleText;

            case 2:
                // ID_READER
                return ((IncidentReporter) (IncidentHolder) container).retryHelper;

            case 6:
                // MODE_CHECKER
                IncidentHolder h6 = (IncidentHolder) container;
                CacheLabel label6 = AvoidSpec.CACHE_LABEL;
                int state6 = ((IncidentReporter) h6).state;
                // True for states 1 and 3, whereas the NavigationValueFunction readers test for 3
                // or 2 alone.
                return state6 == 1 || state6 == 3;

            default:
                // EMPTY_CHECKER
                IncidentHolder h7 = (IncidentHolder) container;
                CacheLabel label7 = AvoidSpec.CACHE_LABEL;

                // Same fallback as DELAY_READER, so this is true exactly when that reader would
                // return null.
                DrawableResource icon7 = ((IncidentReporter) h7).callback != null
                        ? ((IncidentReporter) h7).callback
                        : (((IncidentReporter) h7).listener != null
                        ? (DrawableResource) ((IncidentReporter) h7).listener.payload
                        : null);
                return icon7 == null;
        }
    }
}
