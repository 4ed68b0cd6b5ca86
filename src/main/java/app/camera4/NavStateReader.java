/*
 * Maps a fixed integer code to one read, or for code 25 one action, on a view model, so each
 * shared instance works as a bindable accessor. invoke switches on the code: the handled codes up
 * to 13 cast the model to NavStateImpl and read its attached flag, trip state, summary fields,
 * pending state or reroute status, while codes 15 to 29 cast it to TripViewModel. Passing a model
 * of the other kind throws ClassCastException. The static instances are created once and reused by
 * every caller.
 */
package app.camera4;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.guidance2.IndexedCallback;
import binding.BindingSet;
import binding.Empty;
import bindkeys.KeyTable;
import checks.Checks;
import navstate.NavState;
import navstateimpl.NavStateImpl;
import props.PropertyTable;
import reroute.RerouteStatus;
import tripbindings.TripBindings;
import tripview.TripViewModel;

// The code picks which value is read from the given view model.
public final class NavStateReader implements ValueFunction {
    /**
     * One shared instance per code; the field name only labels the code and has no effect on which
     * branch invoke takes.
     */
    public static final NavStateReader flagAttached = new NavStateReader(0);
    public static final NavStateReader stateTrip = new NavStateReader(1);
    public static final NavStateReader routeReady = new NavStateReader(2);
    public static final NavStateReader stepIndex = new NavStateReader(3);
    public static final NavStateReader stepCount = new NavStateReader(4);
    public static final NavStateReader remainingDistance = new NavStateReader(5);
    public static final NavStateReader remainingTime = new NavStateReader(6);
    public static final NavStateReader currentLeg = new NavStateReader(7);
    public static final NavStateReader currentRoad = new NavStateReader(8);
    public static final NavStateReader laneGuidance = new NavStateReader(9);
    public static final NavStateReader destinationName = new NavStateReader(10);
    public static final NavStateReader nextTurnName = new NavStateReader(11);
    public static final NavStateReader recalcPending = new NavStateReader(12);
    public static final NavStateReader rerouting = new NavStateReader(13);
    // Codes 15-29 read the speedometer's view model (TripViewModel) for RedesignedSpeedLimitLayout.
    public static final NavStateReader speedometerContainerAccessibility = new NavStateReader(15);
    public static final NavStateReader speedLimitFocusable = new NavStateReader(16);
    public static final NavStateReader preDrawCallback = new NavStateReader(17);
    public static final NavStateReader speedLimitUe3Params = new NavStateReader(18);
    public static final NavStateReader speedLimitSignModel = new NavStateReader(19);
    public static final NavStateReader speedLimitClickable = new NavStateReader(20);
    public static final NavStateReader speedText = new NavStateReader(21);
    public static final NavStateReader unitText = new NavStateReader(22);
    public static final NavStateReader speedometerUe3Params = new NavStateReader(23);
    public static final NavStateReader speedometerContainerFocusable = new NavStateReader(24);
    public static final NavStateReader speedLimitClick = new NavStateReader(25);
    public static final NavStateReader usesResourceBackground = new NavStateReader(26);
    public static final NavStateReader usesFirstResourceBackground = new NavStateReader(27);
    public static final NavStateReader usesSecondResourceBackground = new NavStateReader(28);
    public static final NavStateReader speedometerClickable = new NavStateReader(29);
    /**
     * Selects the switch branch in invoke; set once in the constructor and never changed
     * afterwards.
     */
    public final int code;

    /**
     * Any int is accepted here; a code with no case falls to the default branch, and codes 3 and 6
     * to 10 throw AssertionError only when invoke runs, not at construction.
     */
    public NavStateReader(int i) {
        this.code = i;
    }

    @Override
    public final Object invoke(ModelNode viewModel) {
        switch (this.code) {
            case 0:
                // Wraps the attached flag in a new Boolean rather than the cached Boolean.valueOf
                // instance, so compare the result with equals, not by identity against
                // Boolean.TRUE.
                return new Boolean(((NavStateImpl) ((NavState) viewModel)).attached);
            case 1:
                return ((NavStateImpl) ((NavState) viewModel)).tripState();
            case 2: {
                // Reading this static field makes sure SummaryBindings is initialized before the
                // summary value is read; the same holds for the other bindings and key tables read
                // the same way below.
                PropertyTable properties = SummaryBindings.properties;
                return ((NavStateImpl) ((NavState) viewModel)).summary.ready;
            }
            case 4:
                return ((NavStateImpl) ((NavState) viewModel)).isPending();
            case 5: {
                PropertyTable properties = SummaryBindings.properties;
                return ((NavStateImpl) ((NavState) viewModel)).summary.remainingDistance;
            }
            case 11: {
                PropertyTable properties = SummaryBindings.properties;
                return ((NavStateImpl) ((NavState) viewModel)).summary.nextTurnName;
            }
            case 12: {
                BindingSet bindings = RecalcBindings.bindings;
                NavStateImpl pendingState = (NavStateImpl) ((NavState) viewModel);
                // True when a recalculation is pending or the state is attached; for example
                // pending false and attached true gives TRUE. isPending() is unboxed here, so it
                // must not return null.
                return Boolean.valueOf(pendingState.isPending().booleanValue() || pendingState.attached);
            }
            case 13: {
                BindingSet bindings = RerouteBindings.bindings;
                return ((RerouteStatus) ((NavStateImpl) ((NavState) viewModel)).rerouteStatus).rerouting;
            }
            case 14:
                // IndexedCallback kind 4 is not given: its switch throws AssertionError.
                // A null model throws here, before any callback is built around it.
                Checks.checkNotNull("vm", viewModel);
                return new IndexedCallback(4, viewModel);
            case 15: {
                KeyTable keys = TripBindings.keys;
                // Maps the traffic delay to an int: not delayed gives 1, delayed gives 2,
                // autoboxed to Integer; the Boolean from isTrafficDelayed is unboxed and must not
                // be null.
                return !((TripViewModel) viewModel).isTrafficDelayed().booleanValue() ? 1 : 2;
            }
            case 16:
                return ((TripViewModel) viewModel).tollRoad();
            case 17:
                return ((TripViewModel) viewModel).ferryRoute();
            case 18:
                return ((TripViewModel) viewModel).tunnelRoute();
            case 19:
                return ((TripViewModel) viewModel).speedLimit();
            case 20:
                return ((TripViewModel) viewModel).tollRoad();
            case 21:
                return ((TripViewModel) viewModel).signalCount();
            case 22:
                return ((TripViewModel) viewModel).junctionType();
            case 23:
                return ((TripViewModel) viewModel).roundaboutExit();
            case 24:
                return ((TripViewModel) viewModel).arrivalTime();
            case 25:
                ((TripViewModel) viewModel).toggleVoice();
                return Empty.INSTANCE;
            case 26:
                return ((TripViewModel) viewModel).mapMatched();
            case 27:
                return ((TripViewModel) viewModel).guidanceActive();
            case 28:
                return ((TripViewModel) viewModel).offRoute();
            // These codes have no read here; invoking one throws AssertionError carrying the code,
            // so code 7 throws AssertionError(7).
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                // Codes 3 (the panel refresh) and 6 to 10 (the guidance session's snapshot values) wait in
                // NavStateReaderKinds, moved with the same lines: the panel's ConfigFactory.refresh and the
                // session snapshot's types are not given by the tree.
                throw new AssertionError(code);
            default:
                // Reached by code 29 and by any code with no case, such as a negative one or 30;
                // both read arrivalTime, the same value as code 24.
                return ((TripViewModel) viewModel).arrivalTime();
        }
    }
}
