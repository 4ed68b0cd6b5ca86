/*
 * Builds a navigation event from a session config and a route envelope. The constructor rewrites a
 * copy of the envelope, walking each end point, its origin messages, their steps and each step's
 * payload entries, resetting locations through normalize and clearing several fields and presence
 * bits at every level. fillEvent later fills a ServiceInfoBuilder: it stores NavOptions built from
 * the options field, then combines them with the NavOptions from buildMessage, which wraps origin
 * and the rewritten destination. buildMessage depends on the constructor having set both fields,
 * and fillEvent is synchronized.
 */
package app.request;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.time.Duration;

import app.config7.IntPairBuilder;
import app.config7.MessageBuilder2;
import app.config7.RequestParamsBuilder;
import app.config7.RouteBuilder;
import app.config7.RouteEnvelope;
import app.config7.RouteOptions;
import app.config7.RouteOptions2;
import app.config7.RouteSummary2;
import app.config7.ServiceInfo;
import app.config7.ServiceInfoBuilder;
import app.config7.SessionConfig;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

import app.proto13.EmptyMessageBuilder2;
import app.proto13.EntryListBuilder;
import app.proto13.LocationMessage2;
import app.proto13.NavigationState;
import app.proto13.NavigationState2;
import app.proto13.NavigationStateBuilder;
import app.proto13.RepeatedItemBuilder;
import app.proto13.RouteMessage2;
import app.proto13.RouteStep3;
import app.proto13.TripBuilder;

import app.time.TimeSpan;

import maps.telemetry.BaseEvent;

import media.util.ConstantMaps;

/**
 * Event carrying the session config and a copy of the route envelope in which
 * several fields of every location are reset.
 */
public final class RouteRequest extends BaseEvent {

    /**
     * Always ActivityDefaults.DEFAULT as set by the constructor; fillEvent passes it, together
     * with the unknown-field list, to v_2.l.
     */
    public final ActivityDefaults options;

    /**
     * Session config stored as passed in; buildMessage stores it as routeHints and throws
     * NullPointerException if it is null.
     */
    public final SessionConfig origin;

    /**
     * Rewritten copy of the constructor's envelope whose request header is replaced by the
     * normalized RouteOptions; buildMessage stores it as routeSettings.
     */
    public final RouteEnvelope destination;

    /**
     * Returns a copy of the given location with some of its fields reset to their defaults.
     */
    public static LocationMessage2 normalize(LocationMessage2 locationMessage2) {
        // Builder taken from the location through bo(5, null) and then filled with y; every edit
        // below goes through this builder, and the result comes from u().
        v_2 copy = (v_2) locationMessage2.bo(5, null);
        copy.y(locationMessage2);
        v_2 builder = (EmptyMessageBuilder2) copy;
        // The o()/r() check comes before each direct write to b, and b is read again afterwards,
        // so the write lands on whatever b holds after r().
        if (!builder.b.o()) {
            builder.r();
        }

        b0_2 current = builder.b;
        LocationMessage2 location = (LocationMessage2) current;
        // -3 is the complement of 2, so this clears only the 2 presence bit, while id goes back to
        // the default instance's value.
        location.flags &= -3;
        location.id = LocationMessage2.defaultInstance.id;
        if (!current.o()) {
            builder.r();
        }

        current = builder.b;
        location = (LocationMessage2) current;
        location.details = null;
        // -8193 is the complement of 8192, so this drops only the presence bit that goes with
        // details.
        location.flags &= -8193;
        if (!current.o()) {
            builder.r();
        }

        ((LocationMessage2) builder.b).entries = p1_2.e;
        return (LocationMessage2) builder.u();
    }

    @Override
    public final synchronized void fillEvent(ServiceInfoBuilder builder) {
        super.fillEvent(builder);
        b0_2 defaultInstance = app.config7.NavOptions.defaultInstance;
        // Starts from a builder of the default NavOptions, so the first stored value carries only
        // the options data.
        v_2 navOptionsBuilder = (app.config7.ListBuilderV2) defaultInstance.u();
        if (!navOptionsBuilder.b.o()) {
            navOptionsBuilder.r();
        }
        app.config7.NavOptions navOptions = (app.config7.NavOptions) navOptionsBuilder.b;
        s0 existing = navOptions.unknownFields;
        // When the a flag of the unknown-field list is false, f is called with twice its size: a
        // size of 3 asks for 6, and an empty list asks for 0. v_2.l then adds options to whatever
        // list results.
        if (!((a2_2) existing).a) {
            int oldSize = existing.size();
            int newSize = oldSize + oldSize;
            navOptions.unknownFields = existing.f(newSize);
        }

        v_2.l(options, navOptions.unknownFields);
        app.config7.NavOptions result = (app.config7.NavOptions) navOptionsBuilder.u();
        if (!builder.b.o()) {
            builder.r();
        }

        ServiceInfo serviceInfo = (ServiceInfo) builder.b;
        serviceInfo.navOptions = result;
        // 8192 is the presence bit paired with navOptions; it is set again at the end, after the
        // merge.
        serviceInfo.flags |= 8192;

        result = this.buildMessage();
        if (!builder.b.o()) {
            builder.r();
        }

        serviceInfo = (ServiceInfo) builder.b;
        app.config7.NavOptions prior = serviceInfo.navOptions;
        // prior is normally the NavOptions stored just above, so the plain assignment runs only if
        // that value is null or the default instance. Otherwise a builder made from prior takes in
        // the buildMessage result through y, and t() produces the combined message.
        if (prior == null || prior == defaultInstance) {
            serviceInfo.navOptions = result;
        } else {
            v_2 priorBuilder = (app.config7.ListBuilderV2) defaultInstance.v(prior);
            priorBuilder.y(result);
            result = (app.config7.NavOptions) priorBuilder.t();
            serviceInfo.navOptions = result;
        }

        serviceInfo.flags |= 8192;
    }

    /**
     * Copies routeEnvelope2 and rewrites every end point of its request header. It then clears
     * avoidPoint and puts the rebuilt header back into a copied request and envelope; origin and
     * options are plain assignments.
     */
    public RouteRequest(TimeSpan timeSpan, SessionConfig sessionConfig,
                        RouteEnvelope routeEnvelope2) {
        // The event's duration is the span's elapsed milliseconds.
        super(Duration.ofMillis(timeSpan.elapsedMillis()));
        Log2 defaultLog = DefaultState.LOG;
        this.options = ActivityDefaults.DEFAULT;
        this.origin = sessionConfig;
        v_2 envelopeCopy = (v_2) routeEnvelope2.bo(5, null);
        envelopeCopy.y(routeEnvelope2);
        MessageBuilder2 envelopeBuilder = (MessageBuilder2) envelopeCopy;
        app.config7.RouteRequest request = routeEnvelope2.request;
        // A missing request or header falls back to the matching default instance, so a null never
        // reaches the loops.
        RouteOptions routeOptions =
                (request == null ? app.config7.RouteRequest.defaultInstance : request).header;
        if (routeOptions == null) {
            routeOptions = RouteOptions.defaultInstance;
        }

        v_2 optionsCopy = (v_2) routeOptions.bo(5, null);
        optionsCopy.y(routeOptions);
        v_2 optionsBuilder = (RouteBuilder) optionsCopy;

        // Each loop reads the list size from the builder's current message on every pass. Entries
        // are only replaced in place with set, so the sizes do not change while iterating.
        for (int i = 0; i < ((RouteOptions) optionsBuilder.b).endPoint.size(); ++i) {
            NavigationState state = (NavigationState) ((RouteOptions) optionsBuilder.b).endPoint.get(i);
            v_2 stateCopy = (v_2) state.bo(5, null);
            stateCopy.y(state);
            NavigationStateBuilder stateBuilder = (NavigationStateBuilder) stateCopy;

            for (int idx = 0; idx < ((NavigationState) stateBuilder.b).origin.size(); ++idx) {
                RouteMessage2 message = stateBuilder.getOrigin(idx);
                v_2 messageCopy = (v_2) message.bo(5, null);
                messageCopy.y(message);
                v_2 messageBuilder = (RepeatedItemBuilder) messageCopy;

                for (int j = 0; j < ((RouteMessage2) messageBuilder.b).steps.size(); ++j) {
                    RouteStep3 step = (RouteStep3) ((RouteMessage2) messageBuilder.b).steps.get(j);
                    v_2 stepCopy = (v_2) step.bo(5, null);
                    stepCopy.y(step);
                    EntryListBuilder stepBuilder = (EntryListBuilder) stepCopy;

                    // Each payload entry is copied and its origin location normalized. startInfo,
                    // endInfo, extraInfo and debugInfo are cleared along with presence bits 8, 16,
                    // 32 and 4096, while positions, segments, events and annotations become the
                    // shared empty list p1_2.e.
                    for (int k = 0; k < ((RouteStep3) stepBuilder.b).payload.size(); ++k) {
                        NavigationState2 entry = (NavigationState2) ((RouteStep3) stepBuilder.b).payload.get(
                                k);
                        v_2 entryCopy = (v_2) entry.bo(5, null);
                        entryCopy.y(entry);
                        v_2 entryBuilder = (TripBuilder) entryCopy;
                        LocationMessage2 location = ((NavigationState2) entryBuilder.b).origin;
                        if (location == null) {
                            location = LocationMessage2.defaultInstance;
                        }

                        LocationMessage2 normalized = normalize(location);
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }

                        b0_2 current = entryBuilder.b;
                        NavigationState2 target = (NavigationState2) current;
                        target.origin = normalized;
                        // Bit 2 marks origin as present once the normalized copy is stored.
                        target.flags |= 2;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        current = entryBuilder.b;
                        target = (NavigationState2) current;
                        target.startInfo = null;
                        target.flags &= -9;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        current = entryBuilder.b;
                        target = (NavigationState2) current;
                        target.endInfo = null;
                        target.flags &= -17;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        current = entryBuilder.b;
                        target = (NavigationState2) current;
                        target.extraInfo = null;
                        target.flags &= -33;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        current = entryBuilder.b;
                        target = (NavigationState2) current;
                        p1_2 emptyList = p1_2.e;
                        target.positions = emptyList;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        ((NavigationState2) entryBuilder.b).segments = emptyList;
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }

                        current = entryBuilder.b;
                        target = (NavigationState2) current;
                        target.debugInfo = null;
                        target.flags &= -4097;
                        if (!current.o()) {
                            entryBuilder.r();
                        }

                        ((NavigationState2) entryBuilder.b).events = emptyList;
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }

                        ((NavigationState2) entryBuilder.b).annotations = emptyList;
                        NavigationState2 builtEntry = (NavigationState2) entryBuilder.u();
                        if (!stepBuilder.b.o()) {
                            stepBuilder.r();
                        }

                        RouteStep3 payloadOwner = (RouteStep3) stepBuilder.b;
                        s0 payload = payloadOwner.payload;
                        // If the payload list's a flag is false, the list is replaced by
                        // ConstantMaps.copyWithDoubledCapacity before set writes the rebuilt entry
                        // back at index k. The steps list below gets the same treatment.
                        if (!((a2_2) payload).a) {
                            payloadOwner.payload = ConstantMaps.copyWithDoubledCapacity(payload);
                        }

                        payloadOwner.payload.set(k, builtEntry);
                    }

                    LocationMessage2 stepLocation = ((RouteStep3) stepBuilder.b).header;
                    if (stepLocation == null) {
                        stepLocation = LocationMessage2.defaultInstance;
                    }

                    // Each step's header location is normalized and marked again with index bit 2.
                    // details and route are then cleared with bits 8 and 32; -9 and -33 are the
                    // complements of those bits.
                    stepLocation = normalize(stepLocation);
                    if (!stepBuilder.b.o()) {
                        stepBuilder.r();
                    }

                    RouteStep3 stepTarget = (RouteStep3) stepBuilder.b;
                    stepTarget.header = stepLocation;
                    stepTarget.index |= 2;
                    if (!stepBuilder.b.o()) {
                        stepBuilder.r();
                    }

                    stepTarget = (RouteStep3) stepBuilder.b;
                    stepTarget.details = null;
                    stepTarget.index &= -9;
                    if (!stepBuilder.b.o()) {
                        stepBuilder.r();
                    }

                    stepTarget = (RouteStep3) stepBuilder.b;
                    stepTarget.route = null;
                    stepTarget.index &= -33;
                    RouteStep3 builtStep = (RouteStep3) stepBuilder.u();
                    if (!messageBuilder.b.o()) {
                        messageBuilder.r();
                    }

                    RouteMessage2 stepsOwner = (RouteMessage2) messageBuilder.b;
                    s0 steps = stepsOwner.steps;
                    if (!((a2_2) steps).a) {
                        stepsOwner.steps = ConstantMaps.copyWithDoubledCapacity(steps);
                    }

                    stepsOwner.steps.set(j, builtStep);
                }

                // After all its steps are rebuilt, the message's origin_ is normalized, and bit 1
                // of bitField0_ marks it as set.
                LocationMessage2 messageLocation = ((RouteMessage2) messageBuilder.b).origin_;
                if (messageLocation == null) {
                    messageLocation = LocationMessage2.defaultInstance;
                }

                messageLocation = normalize(messageLocation);
                if (!messageBuilder.b.o()) {
                    messageBuilder.r();
                }

                RouteMessage2 messageTarget = (RouteMessage2) messageBuilder.b;
                messageTarget.origin_ = messageLocation;
                messageTarget.bitField0_ |= 1;
                RouteMessage2 builtMessage = (RouteMessage2) messageBuilder.u();
                if (!stateBuilder.b.o()) {
                    stateBuilder.r();
                }

                NavigationState originOwner = (NavigationState) stateBuilder.b;
                // ensureOriginMutable is called on the held message before set replaces the
                // message at idx.
                originOwner.ensureOriginMutable();
                originOwner.origin.set(idx, builtMessage);
            }

            LocationMessage2 stateRoute = ((NavigationState) stateBuilder.b).route;
            if (stateRoute == null) {
                stateRoute = LocationMessage2.defaultInstance;
            }

            // The state's route is normalized like the nested locations and flagged with mode bit
            // 16; config is then cleared together with mode bit 32.
            stateRoute = normalize(stateRoute);
            if (!stateBuilder.b.o()) {
                stateBuilder.r();
            }

            b0_2 current = stateBuilder.b;
            NavigationState stateTarget = (NavigationState) current;
            stateTarget.route = stateRoute;
            stateTarget.mode |= 16;
            if (!current.o()) {
                stateBuilder.r();
            }

            current = stateBuilder.b;
            stateTarget = (NavigationState) current;
            stateTarget.config = null;
            stateTarget.mode &= -33;
            // count is read from the source state, not the builder, and indexes avoidPoint of the
            // header being rebuilt. That list is still intact because avoidPoint is emptied only
            // after this loop, so count must be a valid index into it.
            int count = state.count;
            int size = ((RouteSummary2) ((RouteOptions) optionsBuilder.b).avoidPoint.get(count))
                    .first.size();

            if (!stateBuilder.b.o()) {
                stateBuilder.r();
            }

            current = stateBuilder.b;
            stateTarget = (NavigationState) current;
            stateTarget.mode |= 512;
            // count is replaced by the size of that avoidPoint entry's first list, and mode bit
            // 512 is set. For example, a count of 2 whose avoidPoint[2].first holds 5 items
            // becomes 5.
            stateTarget.count = size;
            if (!current.o()) {
                stateBuilder.r();
            }

            current = stateBuilder.b;
            stateTarget = (NavigationState) current;
            // options is cleared together with mode bit 32768. startTime and endTime then go back
            // to the default instance's values, with bits 2097152 and 4194304 cleared.
            stateTarget.options = null;
            stateTarget.mode &= -32769;
            if (!current.o()) {
                stateBuilder.r();
            }

            current = stateBuilder.b;
            stateTarget = (NavigationState) current;
            stateTarget.mode &= -2097153;
            NavigationState stateDefaults = NavigationState.defaultInstance;
            stateTarget.startTime = stateDefaults.startTime;
            if (!current.o()) {
                stateBuilder.r();
            }

            stateTarget = (NavigationState) stateBuilder.b;
            stateTarget.mode &= -4194305;
            stateTarget.endTime = stateDefaults.endTime;
            NavigationState builtState = (NavigationState) stateBuilder.u();
            if (!optionsBuilder.b.o()) {
                optionsBuilder.r();
            }

            RouteOptions endPointOwner = (RouteOptions) optionsBuilder.b;
            // The rebuilt state goes back at position i after ensureEndPointMutable is called.
            endPointOwner.ensureEndPointMutable();
            endPointOwner.endPoint.set(i, builtState);
        }

        // avoidPoint is emptied only now, after every end point has read its entry.
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }

        ((RouteOptions) optionsBuilder.b).avoidPoint = p1_2.e;
        app.config7.RouteRequest requestSource = routeEnvelope2.request;
        if (requestSource == null) {
            requestSource = app.config7.RouteRequest.defaultInstance;
        }

        v_2 requestCopy = (v_2) requestSource.bo(5, null);
        requestCopy.y(requestSource);
        v_2 requestBuilder = (IntPairBuilder) requestCopy;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }

        app.config7.RouteRequest requestTarget = (app.config7.RouteRequest) requestBuilder.b;
        // The request copy takes the rewritten header with routeType bit 1, and the envelope copy
        // takes that request with flags bit 1. The built envelope becomes destination.
        requestTarget.header = (RouteOptions) optionsBuilder.u();
        requestTarget.routeType |= 1;

        if (!envelopeBuilder.b.o()) {
            envelopeBuilder.r();
        }

        RouteEnvelope envelopeTarget = (RouteEnvelope) envelopeBuilder.b;
        envelopeTarget.request = (app.config7.RouteRequest) requestBuilder.u();
        envelopeTarget.flags |= 1;
        this.destination = (RouteEnvelope) envelopeBuilder.u();
    }

    /**
     * Builds a NavOptions whose payload is a RouteOptions2 holding origin as routeHints and
     * destination as routeSettings, with NavOptions flag 1, mode 142 and tag 3. Both fields must
     * already be set.
     */
    public final app.config7.NavOptions buildMessage() {
        v_2 optionsBuilder = (app.config7.ListBuilderV2) app.config7.NavOptions.defaultInstance.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }

        app.config7.NavOptions navOptions = (app.config7.NavOptions) optionsBuilder.b;
        navOptions.flags |= 1;
        navOptions.mode = 142;
        v_2 paramsBuilder = (RequestParamsBuilder) RouteOptions2.defaultInstance.u();
        if (!paramsBuilder.b.o()) {
            paramsBuilder.r();
        }

        b0_2 current = paramsBuilder.b;
        RouteOptions2 params = (RouteOptions2) current;
        SessionConfig sessionConfig = this.origin;
        // getClass() throws NullPointerException if origin is null, so a null config fails before
        // it is stored; destination gets the same check below.
        sessionConfig.getClass();
        params.routeHints = sessionConfig;
        // Flags 1 and 2 on the params are set together with routeHints and routeSettings.
        params.flags |= 1;
        if (!current.o()) {
            paramsBuilder.r();
        }

        current = paramsBuilder.b;
        params = (RouteOptions2) current;
        RouteEnvelope routeEnvelope = this.destination;
        routeEnvelope.getClass();
        params.routeSettings = routeEnvelope;
        params.flags |= 2;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }

        navOptions = (app.config7.NavOptions) optionsBuilder.b;
        navOptions.payload = (RouteOptions2) paramsBuilder.u();
        navOptions.tag = 3;
        return (app.config7.NavOptions) optionsBuilder.u();
    }
}
