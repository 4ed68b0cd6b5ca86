/*
 * Turns the current position and route into messages for a native arrival manager and returns its
 * verdict. updateArrival builds a Route message from the location and a Tracking message. The
 * Tracking's active flag comes from a walking-level check or a probability share. The method then
 * calls the native side, parses the returned bytes as a Profile, records a status code and
 * forwards any payload items to the event sink as logged events. notifyRouteUpdate builds a
 * Session message from the route's steps, endpoints, level and travel mode and hands it to the
 * native side. Both methods stop early without any native call when the Router reports itself
 * disabled, and both share one native manager per instance.
 */
package arrival;

import app.settings.proto.Profile;
import app.settings.proto.Route;
import app.settings.proto.RouteBuilder;
import app.settings.proto.Session;
import app.settings.proto.SessionBuilder;
import app.settings.proto.Tracking;
import app.settings.proto.TrackingBuilder;

import app.level.LevelId;

import app.imaging.RateValue;

import app.runtime2.SessionComponent;

import app.routing2.RouteException;

import app.phenotype2.EnumMappings;

import com.google.android.apps.gmm.features.arrival.jni.ArrivalManagerJni;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import config.suppliers.LazyHandleProvider;

import navigation.route.DurationCalculator;
import navigation.route.NavEntity;
import navigation.route.TimedStep;

import arrivalconfig.Router;

import app.settings.GmmSettings;

import levels.Duration2;

import vh.b_2;

import checks.Preconditions;

import positioning.CameraState;
import positioning.Distribution;
import positioning.Sample;

import keymaps.LongKeyMap;

import descriptors.ArrivalDescriptors;

import events.Event;
import payload.PayloadItem;

import logging.LoggedEvent;
import logging.LoggedEventBuilder;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects native to Java.
 */
public final class ArrivalManager {
    /**
     * Receives the batch of LoggedEvent entries built from a Profile's payload, and only when that
     * payload is non-empty.
     */
    public final SessionComponent eventSink;
    public final LazyHandleProvider arrivalParameters;
    /**
     * Status code from the last enabled updateArrival call, always 1, 2 or 3 once it has run; it
     * stays 0 before any such call, since only that method assigns it.
     */
    public int status;
    /**
     * One native manager per instance; each native call passes its getNativeHandle() as the first
     * argument.
     */
    public final ArrivalManagerJni nativeManager;
    /**
     * Decides whether arrival updates are forwarded to the native manager.
     */
    public final Router params;

    /**
     * Creates the native manager eagerly, so both update methods can use it without a null check.
     */
    public ArrivalManager(Router params, SessionComponent eventSink, LazyHandleProvider arrivalParameters,
                          GmmSettings gmmSettings) {
        this.params = params;
        this.eventSink = eventSink;
        this.arrivalParameters = arrivalParameters;
        this.nativeManager = new ArrivalManagerJni();
        LazyKt.lazy(new NullSupplier());
    }

    public final Profile updateArrival(CameraState location, DurationCalculator route, ArrivalDescriptors descriptors) {
        // A step's offset here is compared with a point index, so it is TimedStep.startPointIndex
        // (TimedStep's offset holds meters).
        if (!this.params.isEnabled()) {
            // When disabled, returns the default Profile and leaves status, the native manager and
            // the event sink untouched.
            return Profile.DEFAULT_INSTANCE;
        }

        // Route message bits: 1 marks the origin (the vehicle's extras, always set), 2 the level
        // (only when location.level is non-null), and 4 visibility, which is always set to the
        // negation of the policy's hidden flag.
        v_2 routeBuilder = (RouteBuilder) Route.DEFAULT_INSTANCE.u();
        b_2 extras = location.getVehicle().getExtras();
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        Route galnoRel = (Route) routeBuilder.b;
        galnoRel.origin_ = extras;
        galnoRel.mBitField0_ |= 1;
        LevelId level = location.level;
        if (level != null) {
            Duration2 levelProto = level.toLevelProto();
            if (!routeBuilder.b.o()) {
                routeBuilder.r();
            }
            Route withLevel = (Route) routeBuilder.b;
            withLevel.info_ = levelProto;
            withLevel.mBitField0_ |= 2;
        }

        boolean visible = !location.getPolicy().hidden;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        Route withVisibility = (Route) routeBuilder.b;
        withVisibility.mBitField0_ |= 4;
        withVisibility.visible_ = visible;
        v0_2 routeMessage = (Route) routeBuilder.u();

        // Tracking message bits: 1 is lastUpdateMillis from route.timestamp, then 2, 4 and 8 hold
        // active, sequence and priority, with the last two copied from descriptors.
        v_2 trackingBuilder = (TrackingBuilder) Tracking.DEFAULT_INSTANCE.u();
        long timestamp = route.timestamp;
        if (!trackingBuilder.b.o()) {
            trackingBuilder.r();
        }
        Tracking tracking = (Tracking) trackingBuilder.b;
        tracking.mBitField0_ |= 1;
        tracking.lastUpdateMillis_ = timestamp;
        c_2 points = c_2.d(route.points);
        RateValue travelMode = route.travelMode;
        int lastIndex = points.j();
        boolean active;
        computeActive: {
            // The level check runs only for walking routes where points.j() is at least 2;
            // lastIndex becomes that value minus 2, and the loop keeps the last step whose
            // startPointIndex does not exceed it. Example: j() = 10 gives lastIndex 8, and with
            // steps starting at 0, 5 and 9 the loop stops at 9 and keeps the step starting at 5.
            // If the first step already starts past lastIndex, currentStep stays null.
            if (travelMode == RateValue.WALK && lastIndex >= 2) {
                lastIndex -= 2;
                int stepIndex = 0;
                TimedStep currentStep = null;
                while (stepIndex < route.steps.length) {
                    TimedStep step = route.steps[stepIndex];
                    if (step.startPointIndex > lastIndex) {
                        break;
                    }
                    stepIndex++;
                    currentStep = step;
                }

                // A null step yields a null level, which counts as a mismatch whenever the
                // location's level is known (non-null and not Integer.MIN_VALUE); an unknown
                // location level skips the check.
                LevelId stepLevel = currentStep == null ? null : LevelId.fromProto(currentStep.entity);
                // On foot, a known level that differs from the current step's level means not arriving.
                if (level != null && level.levelNumber != Integer.MIN_VALUE
                        && (stepLevel == null || stepLevel.levelNumber == Integer.MIN_VALUE
                                || !Preconditions.areEqual(level, stepLevel))) {
                    // Leaving the labeled block skips the probability share entirely.
                    active = false;
                    break computeActive;
                }
            }

            // Otherwise active comes from the samples whose keys contain the route timestamp. Each
            // matching sample adds its probability of lying in [baseValue - 10, +infinity) to
            // weightedSum and adds its count to totalWeight.
            Distribution distribution = location.getPolicy().distribution;
            double baseValue = route.getBaseValue();
            List items = distribution.items;
            int size = items.size();
            double defaultShare = 0.0;
            double totalWeight = 0.0;
            double weightedSum = 0.0;
            for (int i = 0; i < size; i++) {
                Sample sample = (Sample) items.get(i);
                if (((LongKeyMap) sample.keys).keySet().contains(timestamp)) {
                    weightedSum += sample.probabilityInRange(-10.0 + baseValue, Double.POSITIVE_INFINITY, timestamp);
                    totalWeight += (double) sample.count;
                }
            }
            // The share must exceed 0.5, so exactly 0.5 is inactive; with no matching sample the
            // share falls back to 0.0 and active is false. Example: two matching samples with
            // probabilities 0.9 and 0.4 and counts 1 each give 1.3 / 2 = 0.65, so active is true;
            // with counts 2 and 2 the share is 1.3 / 4 = 0.325, so false.
            active = (totalWeight != 0.0 ? weightedSum / totalWeight : defaultShare) > 0.5;
        }

        if (!trackingBuilder.b.o()) {
            trackingBuilder.r();
        }
        Tracking withActive = (Tracking) trackingBuilder.b;
        withActive.mBitField0_ |= 2;
        withActive.active_ = active;
        int sequence = descriptors.sequence;
        if (!trackingBuilder.b.o()) {
            trackingBuilder.r();
        }
        Tracking withSequence = (Tracking) trackingBuilder.b;
        withSequence.mBitField0_ |= 4;
        withSequence.sequence_ = sequence;
        int priority = descriptors.priority;
        if (!trackingBuilder.b.o()) {
            trackingBuilder.r();
        }
        Tracking withPriority = (Tracking) trackingBuilder.b;
        withPriority.mBitField0_ |= 8;
        withPriority.priority_ = priority;
        v0_2 trackingMessage = (Tracking) trackingBuilder.u();

        ArrivalManagerJni manager = this.nativeManager;
        // The native call gets the handle plus values taken from both built messages and returns
        // bytes, which are parsed in full, from offset 0 to response.length.
        byte[] response = manager.nativeOnProgressUpdate(manager.getNativeHandle(),
                routeMessage.l(), trackingMessage.l());
        m1_2 parser = (m1_2) Profile.DEFAULT_INSTANCE.bo(7, null);
        b0_2 parsed;
        try {
            // The parser does not declare its checked exception.
            if (false) {
                throw (w0) null;
            }
            o_2 registry = o_2.b();
            w_2 messageParser = (w_2) parser;
            parsed = messageParser.a(response, 0, response.length, registry);
        } catch (w0 e) {
            // Any w0 caught around the parse is rethrown wrapped in an IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }

        Profile profile = (Profile) parsed;
        // The Profile's mBitField0_ picks the status: 0 maps to 1, 1 to 2, 2 to 3 and any other
        // value to 0.
        int state = profile.mBitField0_;
        int mapped;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    mapped = 0;
                } else {
                    mapped = 3;
                }
            } else {
                mapped = 2;
            }
        } else {
            mapped = 1;
        }

        // A mapped 0 is stored as 1, so for example mBitField0_ = 5 maps to 0 and ends as status
        // 1, the same as 0.
        this.status = mapped == 0 ? 1 : mapped;
        // The list starts empty and then gets one wrapped LoggedEvent of type
        // 114 per event. Example: 2 events send 2 entries to fetchAll.
        if (profile.payload_.size() > 0) {
            Iterable events = profile.payload_;
            ArrayList list = new ArrayList<>();
            for (PayloadItem event : (Iterable<PayloadItem>) events) {
                v_2 eventBuilder = (LoggedEventBuilder) LoggedEvent.DEFAULT_INSTANCE.u();
                if (!eventBuilder.b.o()) {
                    eventBuilder.r();
                }
                LoggedEvent loggedEvent = (LoggedEvent) eventBuilder.b;
                loggedEvent.event = event;
                loggedEvent.type = 114;
                list.add((LoggedEvent) eventBuilder.u());
            }

            // Called once per update with the whole list, not once per event.
            this.eventSink.fetchAll(list);
        }

        return profile;
    }

    public final void notifyRouteUpdate(DurationCalculator route) {
        // Same enable gate as updateArrival; when it is off, nothing reaches the native manager.
        if (!this.params.isEnabled()) {
            return;
        }

        TimedStep[] steps = route.getStepsToNextDestination();
        List vertices = route.points;
        // The last route vertex supplies the session start; with no vertices lastOrNull gives null
        // and the start field stays unset.
        n0_2 lastVertex = (n0_2) CollectionsKt.lastOrNull(vertices);
        h0_2 destination;
        if (lastVertex != null) {
            destination = lastVertex.r();
        } else {
            destination = null;
        }

        // Session message bits: 1 is expiryMillis from route.timestamp and 8 is retryCount, both
        // always set. Bits 2 (start), 4 (end) and 0x10 (level) are set only when their source is
        // non-null, and 0x20 holds the mapped travel mode.
        v_2 sessionBuilder = (SessionBuilder) Session.DEFAULT_INSTANCE.u();
        long timestamp = route.timestamp;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        Session session = (Session) sessionBuilder.b;
        session.mBitField0_ |= 1;
        session.expiryMillis_ = timestamp;
        int modeValue = 1;
        int length = steps.length;
        ArrayList<Number> pointCounts = new ArrayList<>(length);
        int totalPoints = 0;
        // retryCount_ is the total point count over the steps to the next destination. Example:
        // steps with 3 and 4 points give 7, and no steps give 0.
        for (int i = 0; i < length; i++) {
            pointCounts.add(Integer.valueOf(steps[i].points.size()));
        }
        for (Number count : pointCounts) {
            totalPoints += count.intValue();
        }

        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        Session withCount = (Session) sessionBuilder.b;
        withCount.mBitField0_ |= 8;
        withCount.retryCount_ = totalPoints;
        if (destination != null) {
            b_2 start = destination.c();
            if (!sessionBuilder.b.o()) {
                sessionBuilder.r();
            }
            Session withStart = (Session) sessionBuilder.b;
            withStart.startTime_ = start;
            withStart.mBitField0_ |= 2;
        }

        // getEntity() is dereferenced here and again at the level lookup without a null check, so
        // the route must have an entity.
        h0_2 placeType = route.getEntity().latLng;
        if (placeType != null) {
            b_2 end = placeType.c();
            if (!sessionBuilder.b.o()) {
                sessionBuilder.r();
            }
            Session withEnd = (Session) sessionBuilder.b;
            withEnd.endTime_ = end;
            withEnd.mBitField0_ |= 4;
        }

        LevelId geometry = route.getEntity().levelId;
        if (geometry != null) {
            Duration2 levelProto = geometry.toLevelProto();
            if (!sessionBuilder.b.o()) {
                sessionBuilder.r();
            }
            Session withConfig = (Session) sessionBuilder.b;
            withConfig.config_ = levelProto;
            withConfig.mBitField0_ |= 0x10;
        }

        RateValue travelMode = route.travelMode;
        // Travel mode ordinals 0 through 9 map to values 1 through 10, which is the ordinal plus
        // one; ordinal 0 keeps the initial 1. Any other ordinal throws RouteException(8) before
        // anything reaches the native side. Example: ordinal 3 gives 4.
        switch (travelMode.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                modeValue = 2;
                break;
            }
            case 2: {
                modeValue = 3;
                break;
            }
            case 3: {
                modeValue = 4;
                break;
            }
            case 4: {
                modeValue = 5;
                break;
            }
            case 5: {
                modeValue = 6;
                break;
            }
            case 6: {
                modeValue = 7;
                break;
            }
            case 7: {
                modeValue = 8;
                break;
            }
            case 8: {
                modeValue = 9;
                break;
            }
            case 9: {
                modeValue = 10;
                break;
            }
            default: {
                throw new RouteException(8);
            }
        }

        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        Session withMode = (Session) sessionBuilder.b;
        withMode.flags_ = EnumMappings.toNativeValue_impl(modeValue);
        withMode.mBitField0_ |= 0x20;
        v0_2 sessionMessage = (Session) sessionBuilder.u();
        ArrivalManagerJni manager = this.nativeManager;
        // Only the handle and the session message go to the native side; nothing comes back and
        // status is left unchanged.
        manager.nativeOnRouteUpdate(manager.getNativeHandle(), sessionMessage.l());
    }
}
