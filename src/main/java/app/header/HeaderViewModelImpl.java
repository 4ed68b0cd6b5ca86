/*
 * Maintains the header's list of per-step view models for a navigation route, and the step being
 * inspected. setFragmentState is the main entry: it stores the new navigation state and route
 * status, resets the distance-label cache when the unit changes, and updates the guidance
 * controller. It then keeps the step list in line with the route by patching it in place, dropping
 * its head when the route advances one step, or rebuilding it through recreateAllSteps.
 * inspectStep moves the host camera into step inspection, may announce pull guidance for the
 * current step, and records the inspected index on the controller; setFragmentState clears that
 * index when inspection ends. stepViewModels and visibleStepViewModels are shared state, and when
 * collapsed the visible list is a view over at most the first six entries.
 */
package app.header;

import alerts.AlertPort;

import android.content.Context;
import android.os.Trace;
import android.view.accessibility.AccessibilityManager;

import components.ItemAdapter;

import guidance.GuidanceBuilder;

import app.future.DefaultSink;

import app.startup.InitTask;

import app.chars.CharSequenceSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.guidance4.GuidanceInstructionController;

import app.navigation.decor.LifecycleAwareLoader;

import steps.StepEvent;
import steps.StepSegment;
import steps.StepValues;
import steps.WaypointInfo;
import navigation.route.TimedStep;

import app.navigation8.BaseNavigationHost;

import app.recorder.RecordPlugin;

import app.core3.Endpoint;

import ports.GuidancePort;

import collections.CollectionUtils;
import collect.DefaultState;
import collect.Log2;
import collect.ActivityDefaults;

import app.proto13.DistanceUnit;
import app.proto13.EventPhase;

import camera.CameraMode;
import camera.CameraOptionsBuilder;
import extras.StepExtras;
import app.format.DistanceFormatter;
import headerapi.HeaderViewModel;
import headerapi.StepItemViewModel;
import headers.Header;
import holders.InstanceHolder;
import navstate.NavigationStateBuilder;
import navstate.NavigationState;
import config.suppliers.ClientParameters;
import portapi.Kind;
import portapi.Port;
import config.ClientConfig;
import pullguidance.PullGuidance;
import app.navstate.HeaderMessage;
import status.RouteStatus;
import tracing.TraceSection;
import tracing.Tracer;

public class HeaderViewModelImpl implements HeaderViewModel {
    /**
     * Last state passed to setFragmentState; null until then, and recreateAllSteps does nothing
     * while it is null.
     */
    public NavigationState fragmentArgs;
    /**
     * Route status taken from that state's route message; its route's steps and units drive the
     * list and the distance labels.
     */
    public RouteStatus currentState;
    public TimedStep currentStep;
    /**
     * The visible view model whose step is the inspected step, or null; cleared whenever the list
     * is rebuilt or shifted.
     */
    public StepViewModel currentStepViewModel;
    /**
     * All built view models, starting at the current step; an ArrayList after a rebuild, otherwise
     * the shared empty instance.
     */
    public AbstractCollection stepViewModels;
    /**
     * Either the same list object as stepViewModels or, when collapsed, a subList view over its
     * first six entries, so it must be reassigned after any structural change to stepViewModels.
     */
    public List visibleStepViewModels;
    /**
     * Handed to every StepViewModel, which runs it on each tile event.
     */
    public Runnable refreshAction;
    public final CharSequenceSource store;
    public final BaseNavigationHost navigator;
    public final Context context;
    public final ItemAdapter dependencies;
    public final ClientConfig navigationEvents;
    /**
     * Supplies the GuidanceBuilder used by inspectStep; navigationEvents supplies the port that
     * announces the result.
     */
    public final ClientConfig pullGuidanceProvider;
    public final DistanceFormatter formatter;
    public final GuidanceInstructionController headerDelegate;

    public HeaderViewModelImpl(CharSequenceSource charSequenceSource, BaseNavigationHost navigator, Context context, ItemAdapter dependencies, ClientConfig supplier, ClientConfig supplier2, DistanceFormatter distanceFormatter, GuidanceInstructionController headerDelegate) {
        Log2 entry = DefaultState.sentinel;
        ActivityDefaults empty = ActivityDefaults.EMPTY;
        // Both lists start as one shared empty instance, so the first setFragmentState finds
        // nothing to patch or shift and rebuilds.
        this.stepViewModels = empty;
        this.visibleStepViewModels = empty;
        this.refreshAction = InitTask.DEFAULT_ACTION;
        this.store = charSequenceSource;
        this.navigator = navigator;
        this.context = context;
        this.dependencies = dependencies;
        this.navigationEvents = supplier;
        this.pullGuidanceProvider = supplier2;
        this.formatter = distanceFormatter;
        // currentState is not yet assigned inside the constructor, so resolveUnit always receives
        // null here and picks the unit itself.
        DistanceUnit unit = distanceFormatter.resolveUnit(this.currentState == null ? null : currentState.route.units);
        // The plugin is the distance-label cache: RecordPlugin.distanceLabel formats with `second` (the
        // DistanceUnit) and stores the zero label in `third`; GuidanceInstructionController clears
        // `fourth` (the label map) when the status text changes.
        RecordPlugin plugin = (RecordPlugin) headerDelegate.deps.recordPlugin;
        // Units are compared by reference, and the cache is reset only when the resolved unit
        // differs from the stored one, so an unchanged unit keeps its formatted labels.
        if (unit != plugin.second) {
            plugin.second = unit;
            plugin.third = null;
            ((HashMap) plugin.fourth).clear();
        }
        // The controller's listener registry receives a holder pointing back at this view model
        // rather than the view model itself.
        HeaderViewModelHolder holder = new HeaderViewModelHolder(this);
        headerDelegate.listeners.register(holder, DefaultSink.INSTANCE);
        this.headerDelegate = headerDelegate;
    }

    /**
     * Switches the host camera into step inspection for the given step, may announce pull
     * guidance, and records the step's index on the controller; step must be non-null because its
     * index is read at the end.
     */
    public final void inspectStep(TimedStep step) {
        // The host's camera options (config) are copied, changed, stored back with setOptions, and the
        // host told with notifyStateChanged; setFragmentState reads back the inspected step set here.
        BaseNavigationHost navigator = this.navigator;
        NavigationStateBuilder model = navigator.stateBuilder;
        CameraOptionsBuilder builder = model.config.toBuilder();
        builder.mode = CameraMode.INSPECT_STEP;
        builder.target = null;
        model.setOptions(builder.build());
        model.inspectedStep = step;
        navigator.notifyStateChanged();
        // Pull guidance is announced only when touch exploration is not active, including when the
        // accessibility service is unavailable.
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
        if ((accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled())) {
            // Only inspecting the current step of a known route status announces anything; other
            // steps just move the camera and record the index.
            if (step == this.currentStep) {
                if (this.currentState != null) {
                    GuidanceBuilder guidanceBuilder = (GuidanceBuilder) this.pullGuidanceProvider.get();
                    RouteStatus status = this.currentState;
                    TimedStep current = status.currentStep;
                    StepEvent event = current != null ? (StepEvent) CollectionUtils.firstOrDefault(current.events, null) : null;
                    int distance = status.stepDistance;
                    // The first attempt builds guidance from the current step's first event and
                    // its remaining step distance; it is skipped when there is no event or the
                    // distance is -1.
                    PullGuidance guidance = (event == null || distance == -1) ? null : guidanceBuilder.build(event, status.route.routeContext, distance, status.progress, 0);
                    // Fallback: take the first event in the ACT phase, then its first segment
                    // whose offset is Integer.MAX_VALUE, and build guidance from that segment's
                    // waypoint name, value and location.
                    if (guidance == null && current != null) {
                        Iterator it = current.events.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                event = (StepEvent) it.next();
                                if (event.phase == EventPhase.ACT) {
                                    break;
                                }
                            } else {
                                // No ACT event means no fallback guidance, leaving guidance null.
                                event = null;
                                break;
                            }
                        }
                        if (event != null) {
                            Iterator it2 = event.segments().iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    StepSegment next = (StepSegment) it2.next();
                                    if (next.offset == Integer.MAX_VALUE) {
                                        Endpoint endpoint = next.endpoint;
                                        Header header = GuidanceBuilder.HEADER;
                                        WaypointInfo waypoint = null;
                                        if (endpoint != null) {
                                            waypoint = (WaypointInfo) ((Optional) endpoint.get()).orElse(null);
                                        }
                                        // A matching segment without a waypoint ends the search
                                        // with guidance still null.
                                        if (waypoint != null) {
                                            guidance = PullGuidance.create(event, waypoint.name, StepValues.wrap(waypoint.value), waypoint.location, current.position.r());
                                        }
                                        break;
                                    }
                                } else {
                                    // No segment with offset Integer.MAX_VALUE leaves guidance
                                    // null.
                                    guidance = null;
                                    break;
                                }
                            }
                        }
                    }
                    ((GuidancePort) (Port) this.navigationEvents.get()).announce(guidance, Kind.PULL_GUIDANCE, null);
                }
            }
        }
        // Recorded on every call, whatever the accessibility state and whether or not guidance was
        // announced; setFragmentState resets it to empty when the camera leaves INSPECT_STEP.
        int index = step.index;
        GuidanceInstructionController controller = this.headerDelegate;
        controller.getClass();
        controller.inspectedStepIndex = Optional.of(index);
    }

    /**
     * Drops every view model and the current step but keeps fragmentArgs and currentState, so the
     * next setFragmentState finds an empty list and falls through to recreateAllSteps.
     */
    public final void reset() {
        Log2 entry = DefaultState.sentinel;
        ActivityDefaults empty = ActivityDefaults.EMPTY;
        this.visibleStepViewModels = empty;
        this.stepViewModels = empty;
        this.currentStepViewModel = null;
        this.currentStep = null;
    }

    /**
     * Rebuilds the step view models from the current step to the route's end and recomputes the
     * visible list; does nothing until both fragmentArgs and currentState are set.
     */
    public final void recreateAllSteps() {
        TraceSection trace = Tracer.beginSection("HeaderViewModelImpl.recreateAllSteps");
        try {
            if (this.fragmentArgs != null) {
                if (this.currentState != null) {
                    ArrayList arrayList = new ArrayList();
                    List list = arrayList;
                    int start;
                    // Steps before the current one are left out: with current index 3 in a
                    // ten-step route, view models are built for indices 3 through 9, seven in all;
                    // with no current step the list starts at index 0.
                    if (this.currentStep == null) {
                        start = 0;
                    } else {
                        start = this.currentStep.index;
                    }
                    ActivityDefaults steps = DefaultState.copyOf(this.currentState.route.steps);
                    for (int i1 = start; i1 < steps.size; i1++) {
                        TimedStep step = (TimedStep) steps.get(i1);
                        boolean expanded = this.fragmentArgs.expanded;
                        ((AlertPort) ((InstanceHolder) this.dependencies.alertPort).value).getClass();
                        DistanceFormatter stepFormatter = (DistanceFormatter) ((InstanceHolder) this.dependencies.formatter).value;
                        stepFormatter.getClass();
                        ((LifecycleAwareLoader) ((InstanceHolder) this.dependencies.loader).value).getClass();
                        // This dependency is expected to be absent.
                        if (((InstanceHolder) this.dependencies.reserved).value != null) {
                            throw new ClassCastException();
                        }
                        ((ClientParameters) ((InstanceHolder) this.dependencies.parameters).value).getClass();
                        StepExtras extras = (StepExtras) ((InstanceHolder) this.dependencies.extras).value;
                        this.context.getClass();
                        this.refreshAction.getClass();
                        StepViewModel s = new StepViewModel(stepFormatter, step, this.fragmentArgs, expanded, this.refreshAction);
                        list.add(s);
                    }
                    // Assigned only after every step succeeded, so an exception mid-loop,
                    // including the one above, leaves the previous lists untouched.
                    this.stepViewModels = arrayList;
                    List subList;
                    // Collapsed shows at most six: nine view models give a visible subList of six,
                    // four give all four.
                    if (this.fragmentArgs.collapsed) {
                        int min = Math.min(list.size(), 6);
                        subList = ((List) this.stepViewModels).subList(0, min);
                        list = subList;
                    }
                    // Otherwise the visible list is the very same list object as stepViewModels.
                    this.visibleStepViewModels = list;
                    // Cleared so the search at the end of setFragmentState picks the inspected
                    // step's model from the new list.
                    this.currentStepViewModel = null;
                }
            }
        } catch (Throwable th) {
            // The trace section is ended on both the normal and the exceptional path; an error
            // from ending it is attached as suppressed to the original throwable, which is
            // rethrown.
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            Trace.endSection();
        }
    }

    /**
     * Applies a new navigation state; a state without a route message changes nothing. The fields
     * are updated first so that recreateAllSteps and the patching paths below read the new route
     * status.
     */
    public final void setFragmentState(NavigationState state) {
        HeaderMessage routeState = state.routeState;
        GuidanceInstructionController controller = this.headerDelegate;
        TraceSection trace = Tracer.beginSection("HeaderViewModelImpl.setFragmentState");

        try {
            if (routeState != null) {
                NavigationState previous = this.fragmentArgs;
                this.fragmentArgs = state;

                // currentStep may be null, in which case the list starts at the route's first
                // step.
                this.currentState = routeState.extraData.currentRoute();
                this.currentStep = this.currentState.currentStep;

                // Same unit-change reset as in the constructor, now with the route's real units.
                DistanceUnit unit = this.formatter.resolveUnit(this.currentState.route.units);
                RecordPlugin plugin = (RecordPlugin) controller.deps.recordPlugin;
                if (unit != plugin.second) {
                    plugin.second = unit;
                    plugin.third = null;
                    ((HashMap) plugin.fourth).clear();
                }

                controller.updateGuidedNav(routeState);
                // Leaving step inspection clears the index that inspectStep recorded; staying in
                // or entering inspection keeps it.
                if (previous != null) {
                    CameraMode previousMode = previous.config.mode;
                    CameraMode inspectMode = CameraMode.INSPECT_STEP;
                    if (previousMode == inspectMode) {
                        if (state.config.mode != inspectMode) {
                            controller.getClass();
                            controller.inspectedStepIndex = Optional.empty();
                        }
                    }
                }
                controller.refresh();

                // Three strategies, tried in order: patch the existing list, drop its head when
                // the route advanced one step, or rebuild everything.
                boolean initialized = false;
                if (previous != null) {
                    // Patching needs a previous state with the same collapsed flag, because a
                    // collapse change alters how many models are visible.
                    if (state.collapsed == previous.collapsed) {
                        TimedStep firstStep = this.currentStep;
                        // With no current step, the list built by recreateAllSteps starts at the
                        // route's first step, so that step is the expected head.
                        if (firstStep == null) {
                            RouteStatus status = this.currentState;
                            if (status != null) {
                                TimedStep[] steps = status.route.steps;
                                if (steps.length > 0) {
                                    firstStep = steps[0];
                                }
                            }
                        }
                        if (!this.visibleStepViewModels.isEmpty()) {
                            // Steps are compared by identity; the list is reused only if its head
                            // is still the expected first step.
                            if ((((StepViewModel) this.visibleStepViewModels.get(0)).step == firstStep)) {
                                if (!this.visibleStepViewModels.isEmpty()) {
                                    StepViewModel first = (StepViewModel) this.visibleStepViewModels.get(0);
                                    // Only the head, and only when it is the current step, gets
                                    // the fresh route status and new distance text, since its
                                    // remaining distance is the one that changes.
                                    if (first.isCurrentStep) {
                                        if (routeState != null) {
                                            first.fragmentState = routeState.extraData.currentRoute();
                                            first.updateDistanceText();
                                        }
                                    }
                                }
                                boolean stateExpanded = state.expanded;
                                // A change of the expanded flag is pushed to the visible models
                                // only.
                                if (stateExpanded != previous.expanded) {
                                    for (StepItemViewModel item : (List<StepItemViewModel>) this.visibleStepViewModels) {
                                        StepViewModel viewModel = (StepViewModel) item;
                                        viewModel.setExpanded(stateExpanded);
                                    }
                                }
                                initialized = true;
                            }
                        }
                    }
                }
                if (!initialized) {
                    if (this.fragmentArgs != null) {
                        if (this.currentState != null) {
                            // Shift path: if the second model is now the current step, the route
                            // advanced by exactly one step. For example, models for steps 3 to 9
                            // with current step 4 drop the head and leave 4 to 9, with no rebuild.
                            if (this.getStepViewModels().size() > 1
                                    && ((StepViewModel) this.getStepViewModels().get(1)).step == this.currentStep) {
                                this.getStepViewModels().remove(0);
                                StepViewModel viewModel = (StepViewModel) this.getStepViewModels().get(0);
                                viewModel.getClass();
                                HeaderMessage currentRouteState = this.fragmentArgs.routeState;
                                if (currentRouteState != null) {
                                    // The new head's current-step flag is recomputed against the
                                    // route message.
                                    boolean isCurrentStep = viewModel.step == currentRouteState.extraData.currentRoute().currentStep;
                                    viewModel.isCurrentStep = isCurrentStep;
                                }
                                this.currentStepViewModel = null;

                                List visibleStepVms;
                                // The visible list is rebuilt after the removal, since a subList
                                // view of the old list cannot be used once its backing list has
                                // changed structurally.
                                if (this.fragmentArgs.collapsed) {
                                    int min = Math.min(this.getStepViewModels().size(), 6);
                                    visibleStepVms = ((List) this.stepViewModels).subList(0, min);
                                } else {
                                    visibleStepVms = (List) this.stepViewModels;
                                }
                                this.visibleStepViewModels = visibleStepVms;
                                initialized = true;
                            }
                        }
                    }
                }
                // Neither reuse path applied, as on the first call and after reset.
                if (!initialized) {
                    this.recreateAllSteps();
                }

                NavigationState args = this.fragmentArgs;
                if (args != null) {
                    TimedStep inspected = args.inspectedStep;
                    StepViewModel currentVm = this.currentStepViewModel;
                    boolean vmRefreshNeeded = false;

                    // The inspected model is searched for again only if none is set or the one set
                    // belongs to another step.
                    if (currentVm == null) {
                        vmRefreshNeeded = true;
                    } else if (currentVm.step != inspected) {
                        vmRefreshNeeded = true;
                    }

                    if (vmRefreshNeeded) {
                        // Only visible models are searched, so an inspected step beyond the
                        // collapsed six or before the current step finds no match, and the field
                        // keeps its value.
                        Iterator iterator = this.visibleStepViewModels.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            StepViewModel viewModel = (StepViewModel) iterator.next();

                            if (viewModel.step == inspected) {
                                this.currentStepViewModel = viewModel;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Same trace cleanup as in recreateAllSteps.
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            Trace.endSection();
        }
    }

    /**
     * Returns stepViewModels cast to List; setFragmentState removes from the list returned here.
     */
    public final List getStepViewModels() {
        return (List) this.stepViewModels;
    }
}
