/*
 * Turns each HeaderMessage into guidance state held in the shared status builder from deps: a
 * status code with its localized message, a trip of step sources for the route, the trip's
 * labelled path stamped with a time, and optional lane guidance for the first step.
 * updateGuidedNav writes those fields and buildState reads them back into a GuidanceStatus.
 * refresh then publishes that status to stateFlow, so refresh only succeeds once updateGuidedNav
 * has filled the builder. Each stage runs inside a trace section that is ended on success and on
 * failure.
 */
package app.guidance4;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import android.content.Context;
import android.os.Trace;

import beyondHal2000.hanyan.R;

import app.map2.ValueFactory;

import guidance.LabelledPosition;
import guidance.OptionalTime;
import guidance.RouteStep;
import guidance.Stamp;
import guidance.TimedPosition;
import guidance.GuidanceStatus;
import guidance.Holder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import app.label.LabelRequest;

import app.lane.LaneShapes;

import routedata.RouteData;
import app.navstate.HeaderMessage;

import app.session.RouteSession;

import navroute.LaneDirectionProto;
import navroute.LaneProto;
import navroute.LaneRecommendation;
import navroute.LaneLegProto;
import navroute.LaneTimingProto;
import navroute.NavSettingsProto;

import app.dispatch7.MessengerIpcClient;

import navigation.route.LaneInfo;
import navigation.route.TimedStep;
import navigation.route.DurationCalculator;

import app.recorder.RecordPlugin;

import app.core3.Endpoint;
import app.core3.Endpoints;

import app.map7.StepLabelEnvironment;

import collect.ListBuilder;
import collect.CollectionUtils;
import collect.Log2;
import collect.DefaultState;
import collect.ListCursor;
import collect.ActivityDefaults;
import app.collections.RingBuffer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings.SettingsHolder;
import app.settings.SettingsSource;

import app.guidance.turn.TurnType;
import app.guidance.turn.StepSource;

import app.geo.steps.LaneGuidanceBuilder;

import navigation.events.EventWrapper;

import status.RouteStatus;

import app.route.settings.RouteSettings;

import app.trace.TraceSection;
import app.trace.Tracer;

import com.google.android.libraries.navigation.internal.pk.b_2;

import app.provider.ProviderSource;

import app.locale.LocaleStateHolder;

import app.guidance.api.GuidanceSink;

/**
 * Keeps its working state in deps rather than in its own fields. The status, trip and lastDuration
 * entries are read and rewritten on every update.
 */
public final class GuidanceInstructionController implements GuidanceSink {
    public final LabelRequest deps;
    public final RingBuffer listeners = new RingBuffer(3);
    public Optional pending = Optional.empty();
    /** The index of the step inspected in the header: written by HeaderViewModelImpl; nothing in the tree reads it. */
    public Optional inspectedStepIndex = Optional.empty();
    public final ControllerWrapper tripHolder = new ControllerWrapper(this);
    public final ControllerHolder stateHolder = new ControllerHolder(this);
    /**
     * refresh casts this endpoint's value to MutableStateFlow, so the value made by the wrapped
     * factory has to be one, or refresh fails with ClassCastException.
     */
    public final Endpoint stateFlow = Endpoints.wrap(new ValueFactory(4));

    public GuidanceInstructionController(LabelRequest deps) {
        this.deps = deps;
    }

    /**
     * Publishes the status built from the last updateGuidedNav (buildState) into stateFlow. The tree gives
     * refresh's callers (HeaderViewModelImpl.setFragmentState, right after updateGuidedNav), and stateFlow is
     * the state's only outlet.
     */
    public final void refresh() {
        ((MutableStateFlow) this.stateFlow.get()).setValue(buildState());
    }

    /**
     * Copies the builder's count, message, path and lane guidance into a new GuidanceStatus. A
     * count of 0, or a null message or null lane guidance, throws IllegalStateException; the path
     * field is not checked. Counts come from updateGuidedNav: 2 for normal guidance with an empty
     * message, 3 for rerouting, 4 for location not yet available and 5 for data connection lost.
     */
    public final GuidanceStatus buildState() {
        MessengerIpcClient builder = (MessengerIpcClient) this.deps.status;
        if (builder.count != 0 && builder.entries != null && builder.pending != null) {
            return new GuidanceStatus(builder.count, (String) builder.entries, (Optional) builder.index, (OptionalTime) builder.pending);
        }
        throw new IllegalStateException();
    }

    /**
     * Sets the status code and text, then creates or updates the trip, rebuilds the labelled path
     * and its timestamp, and computes lane guidance, writing index and then pending into the
     * status builder. An exception at any stage propagates, so fields written by earlier stages
     * stay new while later ones keep their previous values.
     */
    public final void updateGuidedNav(HeaderMessage header) {
        TraceSection srcSection = Tracer.begin("GuidanceInstructionControllerImpl.updateGuidedNavState");
        try {
            RouteData extraData = header.extraData;
            // This snapshot is taken once and drives the trip decision and the step updates. The
            // status branches, timing lookup and distance lookup call statusSource.get() again.
            RouteStatus routeStatus = extraData.statusSource.get();
            TraceSection section = Tracer.begin("GuidanceInstructionControllerImpl.setGuidedNavState");
            try {
                // Branches are tried in priority order: rerouting, then off route, then no
                // location on a route that requires a fix, then normal guidance (when simulating,
                // on a current step or holding a fix), and otherwise location not yet available.
                if (header.rerouting) {
                    MessengerIpcClient statusBuilder = (MessengerIpcClient) this.deps.status;
                    // getClass() acts as a null check, so a missing status builder throws
                    // NullPointerException before anything is written.
                    statusBuilder.getClass();
                    // Every non-normal branch sets a code and a message and then clears the record
                    // plugin's map; only the normal branch leaves that map alone.
                    statusBuilder.count = 3;
                    String localeString = ((Context) this.deps.context).getString(R.string.STATUS_REROUTING);
                    Objects.requireNonNull(localeString);
                    statusBuilder.entries = localeString;
                    ((HashMap) ((RecordPlugin) this.deps.recordPlugin).fourth).clear();
                } else if (header.isOffRoute()) {
                    // Rerouting is shown unless the connection is both down and marked lost.
                    // Example: connected false and connectionLost true gives code 5 with the
                    // data-connection-lost text, while connected true, or connectionLost false,
                    // gives code 3.
                    boolean showRerouting = header.connected || !header.connectionLost;
                    int stringResId = showRerouting ? R.string.STATUS_REROUTING : R.string.STATUS_DATA_CONNECTION_LOST;
                    MessengerIpcClient statusBuilder2 = (MessengerIpcClient) this.deps.status;
                    statusBuilder2.getClass();
                    statusBuilder2.count = showRerouting ? 3 : 5;
                    String localeString2 = ((Context) this.deps.context).getString(stringResId);
                    Objects.requireNonNull(localeString2);
                    statusBuilder2.entries = localeString2;
                    ((HashMap) ((RecordPlugin) this.deps.recordPlugin).fourth).clear();
                } else if (!header.hasLocation && extraData.statusSource.get().route.requiresLocationFix) {
                    MessengerIpcClient statusBuilder3 = (MessengerIpcClient) this.deps.status;
                    statusBuilder3.getClass();
                    // A route that needs a fix but has no location reports code 4, the same as the
                    // final fallback branch.
                    statusBuilder3.count = 4;
                    String localeString3 = ((Context) this.deps.context).getString(R.string.STATUS_LOCATION_NOT_YET_AVAILABLE);
                    Objects.requireNonNull(localeString3);
                    statusBuilder3.entries = localeString3;
                    ((HashMap) ((RecordPlugin) this.deps.recordPlugin).fourth).clear();
                } else if (header.simulating || extraData.statusSource.get().currentStep != null || header.hasFix) {
                    MessengerIpcClient statusBuilder4 = (MessengerIpcClient) this.deps.status;
                    statusBuilder4.getClass();
                    // Normal guidance uses code 2 with an empty message, which buildState accepts
                    // because it only rejects a null message.
                    statusBuilder4.count = 2;
                    statusBuilder4.entries = "";
                } else {
                    MessengerIpcClient statusBuilder5 = (MessengerIpcClient) this.deps.status;
                    statusBuilder5.getClass();
                    statusBuilder5.count = 4;
                    String localeString4 = ((Context) this.deps.context).getString(R.string.STATUS_LOCATION_NOT_YET_AVAILABLE);
                    Objects.requireNonNull(localeString4);
                    statusBuilder5.entries = localeString4;
                    ((HashMap) ((RecordPlugin) this.deps.recordPlugin).fourth).clear();
                }
            } catch (Throwable th) {
                // Ends the trace section before rethrowing. A failure while ending it is attached
                // as suppressed, so the original exception is the one that propagates.
                if (section != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (section != null) {
                Trace.endSection();
            }
            Trip holder = (Trip) this.deps.trip;
            // Routes are compared by reference, so an equal but distinct route object still starts
            // a new trip. Example: the first call, with deps.trip null, builds a trip and stores
            // the route in lastDuration; a later header carrying the same route object takes the
            // update branch.
            if (holder == null || routeStatus.route != ((DurationCalculator) this.deps.lastDuration)) {
                TraceSection tripSection = Tracer.begin("GuidanceInstructionControllerImpl.guideNewTrip");
                Trip second;
                try {
                    StepLabelEnvironment envHolder = (StepLabelEnvironment) this.deps.adapter;
                    // The new trip gets the route status snapshot and a record plugin built from
                    // the adapter's provider, context and locale state plus the current record
                    // plugin.
                    second = new Trip(routeStatus, new RecordPlugin((ProviderSource) envHolder.provider, (Context) envHolder.context, (LocaleStateHolder) envHolder.localeState, (RecordPlugin) this.deps.recordPlugin, 7));
                    this.deps.lastDuration = routeStatus.route;
                    ((HashMap) ((RecordPlugin) this.deps.recordPlugin).fourth).clear();
                } catch (Throwable th) {
                    if (tripSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (tripSection != null) {
                    Trace.endSection();
                }
                // Stored only after the trace section closes. The next header with the same route
                // object then updates this trip instead of building another.
                this.deps.trip = second;
            } else {
                TraceSection tripSection2 = Tracer.begin("TripControllerImpl.updateNavGuidanceState");
                try {
                    // Each step source receives the same route status snapshot, in list order.
                    ListCursor elements = holder.c.listIterator(0);
                    while (elements.hasNext()) {
                        ((StepSource) elements.next()).update(routeStatus);
                    }
                } catch (Throwable th) {
                    if (tripSection2 != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (tripSection2 != null) {
                    Trace.endSection();
                }
            }
            // Reads back whichever trip is current, whether just built or just updated, to collect
            // its labelled path.
            Trip trip2 = (Trip) this.deps.trip;
            TraceSection tripPathSection = Tracer.begin("TripControllerImpl.getTrip");
            ActivityDefaults immutableList;
            TimedPosition position;
            long timestamp;
            try {
                Log2 builder2 = DefaultState.EMPTY_ITERATOR;
                CollectionUtils.checkNonnegative(4, "initialCapacity");
                // The path array starts with room for four entries and grows as steps are added.
                Object[] labelledPathArr = new Object[4];
                ListCursor elements2 = trip2.c.listIterator(0);
                int k = 0;
                while (elements2.hasNext()) {
                    StepSource step = (StepSource) elements2.next();
                    TraceSection tripSection3 = Tracer.begin("TripControllerImpl.getTrip-path");
                    int next;
                    try {
                        LabelledPosition path = step.getLabelledPosition();
                        int length = labelledPathArr.length;
                        next = k + 1;
                        // The array is copied only when expandedCapacity returns more than the
                        // current length. Example: with four slots filled, the fifth step gives
                        // next 5 against length 4, and the array is enlarged if the returned
                        // capacity exceeds 4 before slot 4 is written.
                        int capacity = ListBuilder.expandedCapacity(length, next);
                        if (capacity > length) {
                            labelledPathArr = Arrays.copyOf(labelledPathArr, capacity);
                        }
                        labelledPathArr[k] = path;
                    } catch (Throwable th) {
                        if (tripSection3 != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (tripSection3 != null) {
                        Trace.endSection();
                    }
                    // k counts the stored paths and advances only after the step's trace section
                    // ends, so it equals the number of filled slots.
                    k = next;
                }
                Stamp stamp = trip2.b;
                // The list is made from the array together with k, the count of filled slots.
                immutableList = DefaultState.fromArray(k, labelledPathArr);
                Objects.requireNonNull(immutableList);
                stamp.getClass();
                // The trip's stamp must be in state 1 to supply a timestamp; any other state
                // throws IllegalStateException. The path and the lane guidance below share this
                // timestamp.
                if (stamp.state != 1) {
                    throw new IllegalStateException();
                }
                timestamp = stamp.timestamp;
                position = new TimedPosition(timestamp, immutableList);
            } catch (Throwable th) {
                if (tripPathSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (tripPathSection != null) {
                Trace.endSection();
            }
            MessengerIpcClient statusBuilder6 = (MessengerIpcClient) this.deps.status;
            // The path is written before lane guidance is computed, so a lane failure leaves the
            // new path paired with the previous pending value.
            statusBuilder6.index = Optional.of(position);
            b_2 trip3 = (b_2) this.deps.fallbackTrip;
            OptionalTime guidance;
            // With no path there is no first step, so lane guidance is the empty time value.
            if (immutableList.isEmpty()) {
                guidance = OptionalTime.EMPTY;
            } else {
                OptionalTime optionalTime = OptionalTime.EMPTY;
                Optional optional = Optional.empty();
                LabelledPosition labelledPosition = (LabelledPosition) immutableList.get(0);
                // The step used is the first path's entry at that path's count position.
                RouteStep routeStep = (RouteStep) labelledPosition.position.get(labelledPosition.count);
                boolean hasLaneGuidance = routeStep.hasLaneGuidance;
                Optional laneGuidance = routeStep.laneGuidance;
                // Lane data is rebuilt from timing data only when the step carries lane guidance
                // and the lane guidance setting is on. With the setting off, the step's own lane
                // guidance is kept. With no lane guidance on the step, the result is empty but
                // still carries this timestamp.
                if (hasLaneGuidance && laneGuidance.isPresent()) {
                    ((SettingsHolder) (SettingsSource) trip3.c).getClass();
                    NavSettingsProto settings = SettingsHolder.current.settings;
                    // Missing settings fall back to the default settings instance.
                    if ((settings == null ? NavSettingsProto.DEFAULT_INSTANCE : settings).laneGuidanceEnabled) {
                        ((LaneGuidanceBuilder) trip3.b).getClass();
                        EventWrapper eventWrapper = (EventWrapper) ((DeferredFuture) new TaskRunner(EventWrapper.DEFAULT).owner).getValue();
                        LaneTimingProto timing;
                        // With no event wrapper, or no timing stored for this route id, the
                        // default timing proto is used.
                        if (eventWrapper == null) {
                            timing = LaneTimingProto.DEFAULT_INSTANCE;
                        } else {
                            timing = (LaneTimingProto) eventWrapper.delegate.findByRouteId(extraData.statusSource.get().route.id);
                            if (timing == null) {
                                timing = LaneTimingProto.DEFAULT_INSTANCE;
                            }
                        }
                        RouteSession session = header.session;
                        // Lane guidance is cleared whenever the position can't be matched to
                        // timing data: no session or active route, a timing route id that differs,
                        // no stored position, or no leg ahead.
                        if (session != null && session.activeRoute != null) {
                            RouteStatus currentStatus = extraData.statusSource.get();
                            DurationCalculator route = currentStatus.route;
                            long routeId = route.id;
                            double[] distances = route.cumulativeDistances;
                            if (routeId != timing.routeId) {
                                laneGuidance = Optional.empty();
                            } else {
                                RouteSettings settingsState = session.getModel().positionIndex.positions.findPosition(routeId);
                                if (settingsState != null) {
                                    // Distance along the route is the cumulative distance at the
                                    // position's segment plus its offset, capped at the current
                                    // step's start. Example: distances {0, 120, 300}, segment 1
                                    // and offset 30 give 150, and a current step starting at point
                                    // 1 lowers it to 120.
                                    double distance = distances[settingsState.segmentIndex] + settingsState.distanceOffset;
                                    TimedStep demoStep = currentStatus.currentStep;
                                    if (demoStep != null) {
                                        distance = Math.min(distances[demoStep.startPointIndex], distance);
                                    }
                                    // First leg that starts at or beyond the current position.
                                    Iterator states = timing.legs.iterator();
                                    LaneLegProto leg = null;
                                    while (states.hasNext()) {
                                        LaneLegProto proto = (LaneLegProto) states.next();
                                        RouteSettings settingsState2 = proto.start;
                                        // A leg without a start is measured from the default
                                        // settings instance's segment and offset. Continuing the
                                        // example, legs starting at 100 and 200 with a distance of
                                        // 120 select the leg at 200.
                                        if (settingsState2 == null) {
                                            settingsState2 = RouteSettings.DEFAULT_INSTANCE;
                                        }
                                        if (distances[settingsState2.segmentIndex] + settingsState2.distanceOffset >= distance) {
                                            leg = proto;
                                            break;
                                        }
                                    }
                                    if (leg == null) {
                                        laneGuidance = Optional.empty();
                                    } else {
                                        ArrayList lanes = new ArrayList<>();
                                        for (LaneProto lane : (Iterable<LaneProto>) leg.lanes) {
                                            ArrayList turnCodes = new ArrayList<>();
                                            Iterator directions = lane.directions.iterator();
                                            // 4 marks the lane's recommendation as not yet set.
                                            // The first direction replaces it with 1, 2 or 3 for
                                            // enum ordinals 0, 1 or 2. An unknown number counts as
                                            // RECOMMENDED, and any other ordinal throws.
                                            int recommendation = 4;
                                            while (directions.hasNext()) {
                                                LaneDirectionProto direction = (LaneDirectionProto) directions.next();
                                                // The first direction decides the recommendation of the whole lane.
                                                if (recommendation == 4) {
                                                    LaneRecommendation laneRecommendation = LaneRecommendation.forNumber(direction.recommendation);
                                                    if (laneRecommendation == null) {
                                                        laneRecommendation = LaneRecommendation.RECOMMENDED;
                                                    }
                                                    int ordinal = laneRecommendation.ordinal();
                                                    if (ordinal != 0) {
                                                        if (ordinal != 1) {
                                                            if (ordinal != 2) {
                                                                throw new RuntimeException(null, null);
                                                            }
                                                            recommendation = 3;
                                                        } else {
                                                            recommendation = 2;
                                                        }
                                                    } else {
                                                        recommendation = 1;
                                                    }
                                                }
                                                int shape = LaneShapes.fromProto(direction.shape);
                                                // A shape of 0 is read as 1. The switch maps indexes
                                                // 2 to 11 to turn types and everything else,
                                                // including 0 and 1, to straight. Example: shape 5
                                                // gives index 4, a normal left.
                                                if (shape == 0) {
                                                    shape = 1;
                                                }
                                                int shapeIndex = shape - 1;
                                                if (shape == 0) {
                                                    throw null;
                                                }
                                                TurnType turnType;
                                                switch (shapeIndex) {
                                                    case 2:
                                                        turnType = TurnType.SLIGHT_LEFT;
                                                        break;
                                                    case 3:
                                                        turnType = TurnType.SLIGHT_RIGHT;
                                                        break;
                                                    case 4:
                                                        turnType = TurnType.NORMAL_LEFT;
                                                        break;
                                                    case 5:
                                                        turnType = TurnType.NORMAL_RIGHT;
                                                        break;
                                                    case 6:
                                                        turnType = TurnType.SHARP_LEFT;
                                                        break;
                                                    case 7:
                                                        turnType = TurnType.SHARP_RIGHT;
                                                        break;
                                                    case 8:
                                                        turnType = TurnType.U_TURN_LEFT;
                                                        break;
                                                    case 9:
                                                        turnType = TurnType.U_TURN_RIGHT;
                                                        break;
                                                    case 10:
                                                        turnType = TurnType.MERGE_LEFT;
                                                        break;
                                                    case 11:
                                                        turnType = TurnType.MERGE_RIGHT;
                                                        break;
                                                    default:
                                                        turnType = TurnType.STRAIGHT;
                                                        break;
                                                }
                                                // Each direction adds one turn code, so a lane's
                                                // code list follows the order of its directions.
                                                turnCodes.add(turnType.code);
                                            }
                                            // A lane with no directions adds nothing, and its
                                            // unset recommendation of 4 is never used.
                                            if (!turnCodes.isEmpty()) {
                                                lanes.add(new LaneInfo(recommendation, turnCodes));
                                            }
                                        }
                                        // All collected lanes, possibly none, go to
                                        // buildLaneGuidance, whose result replaces the step's lane
                                        // guidance.
                                        laneGuidance = LaneGuidanceBuilder.buildLaneGuidance(lanes);
                                    }
                                } else {
                                    laneGuidance = Optional.empty();
                                }
                            }
                        } else {
                            laneGuidance = Optional.empty();
                        }
                    }
                    // A present value is cast to Holder; absent guidance becomes an empty
                    // optional.
                    Optional result = laneGuidance.isPresent() ? Optional.of((Holder) laneGuidance.get()) : optional;
                    guidance = new OptionalTime(timestamp, result);
                } else {
                    guidance = new OptionalTime(timestamp, optional);
                }
            }
            Objects.requireNonNull(guidance);
            // Written last, so if any earlier stage threw, pending keeps its previous value while
            // the status and path may already be new.
            statusBuilder6.pending = guidance;
        } catch (Throwable th) {
            if (srcSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (srcSection != null) {
            Trace.endSection();
        }
    }
}
