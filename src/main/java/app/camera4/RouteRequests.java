/*
 * Assembles a SharingProfile route request by mapping NavRoutingOptions' travel mode and
 * alternate-routes mode onto message values, then filling one profile builder with nested
 * messages: the vehicle from buildTravelProfile, timing from buildDefaultConfig, trip avoidance,
 * the shared image spec, toggle and lane touch options. Later steps depend on earlier ones. The
 * trip message set first is rebuilt with toll and highway avoidance for car and taxi modes, and
 * the vehicle message is rebuilt for two-wheelers. The static imageOptions is built once at class
 * load and placed in every request.
 */
package app.camera4;

import java.util.ArrayList;

import app.config7.MessageWrapperB;
import app.config7.SharingProfile;
import reporting.ErrorReporter;
import flags2.MapFlagsGroup;
import flags2.MapFlagsOn;
import flags2.TrafficFlagsProvider;
import app.imaging.ImageFormat;
import app.imaging.ImageSpec;
import app.imaging.ImageSpecBuilder;
import app.imaging.RateValue;
import app.maps.util.MapsUtils;
import app.maps3.SharedBaseHandler;
import app.proto13.TripMessage;
import app.proto13.ConfigBuilder;
import app.proto13.ResultBuilder;
import app.proto13.SessionMessage2;
import app.proto13.ValueBuilder;
import app.proto13.RouteStep;
import app.proto13.SessionBuilder;
import app.proto13.TimedMessage;
import app.routing.RouteFlags;
import routing.NavRoutingOptions;
import solver.core.BitMask;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import restrictions.TrafficRestriction;
import restrictions.TrafficRestrictionMap;
import nav.messages.ToggleOptions;
import nav.messages.ToggleOptionsBuilder;
import nav.messages.TouchOptions;
import nav.messages.TouchOptionsBuilder;
import nav.messages.UserActionEvent;
import nav.messages.UserActionEventBuilder;

public abstract class RouteRequests {

    /**
     * Built once in the static block below and assigned as the same instance to the position field
     * of every profile that buildRouteRequest returns.
     */
    public static final ImageSpec imageOptions;
    static {
        // The builder starts from ImageSpec's default instance; the setMode calls run in this
        // order, and then the SVG and PNG formats are added.
        ImageSpecBuilder b = (ImageSpecBuilder) ImageSpec.defaultInstance.u();
        b.setMode(1);
        b.setMode(4);
        b.setMode(5);
        b.setMode(6);
        b.setMode(3);
        b.addFormat(ImageFormat.SVG);
        b.addFormat(ImageFormat.PNG);

        imageOptions = (ImageSpec) b.u();
    }

    /**
     * Each field assignment below sets its presence bit (bits, bits2, bitField0) next to it; keep
     * each pair together. Each read of options or flags is reported to ErrorReporter and rethrown
     * unchanged.
     */
    public static SharingProfile buildRouteRequest
            (
                    NavRoutingOptions options,
                    RouteFlags flags,
                    TrafficRestriction lock,
                    boolean enabled,
                    boolean clicked,
                    boolean disabled
            )
    {
        // These are kept in locals because the checks near the end compare mode to them by
        // identity to choose between trip avoidance and the two-wheeler vehicle update.
        RateValue driveMode = RateValue.DRIVE;
        RateValue cycleMode = RateValue.TWO_WHEELER;
        RateValue taxiMode = RateValue.TAXICAB;
        int modeIndex;
        try {
            modeIndex = options.travelMode;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        RateValue mode;
        // travelMode 0 to 4 maps to DRIVE, BICYCLE, WALK, TWO_WHEELER and TAXICAB. Any other
        // value, such as 7, throws IllegalArgumentException with a message built from "Unsupported
        // travel mode: " and the value.
        switch (modeIndex) {
            case 0:
                mode = driveMode;
                break;
            case 1:
                mode = RateValue.BICYCLE;
                break;
            case 2:
                mode = RateValue.WALK;
                break;
            case 3:
                mode = cycleMode;
                break;
            case 4:
                mode = taxiMode;
                break;
            default:
                throw new IllegalArgumentException(MapsUtils.concatIntMessage((byte) 25, modeIndex, "Unsupported travel mode: "));
        }
        int strategyValue;
        try {
            strategyValue = options.alternateRoutesMode;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        int configOption;
        // alternateRoutesMode 0, 1 and 2 become configOption 2, 3 and 4, and any other value
        // throws. configOption is stored later as routingStrategy minus one, and only the value 4
        // triggers the dwell read from routeIds.
        switch (strategyValue) {
            case 0:
                configOption = 2;
                break;
            case 1:
                configOption = 3;
                break;
            case 2:
                configOption = 4;
                break;
            default:
                throw new IllegalArgumentException(MapsUtils.concatIntMessage((byte) 30, strategyValue, "Unsupported routing strategy: "));
        }
        v_2 profile = (MessageWrapperB) SharingProfile.DEFAULT_INSTANCE.u();
        // The vehicle message is fully built before it is stored, with bit 1 marking it present.
        SessionMessage2 travelProfile = buildTravelProfile(mode);
        if (!profile.b.o()) {
            profile.r();
        }
        SharingProfile message = (SharingProfile) profile.b;
        message.vehicle = travelProfile; // the travel mode
        message.bits |= 1;

        // The timing message carries nanos 0 and seconds 2, and is stored with bit 0x8000000.
        ResultBuilder config = buildDefaultConfig();
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.accuracy = (TimedMessage) config.u();
        message.bits |= 0x8000000;

        // defaultAvoidance stays in a local because it is used again for the car and taxi branch,
        // when the trip message is rebuilt.
        b0_2 defaultAvoidance = TripMessage.DEFAULT_INSTANCE;
        v_2 configOptions = (ConfigBuilder) defaultAvoidance.u();
        // A RouteStep with distance 2 is nested as the trip's child, with trip bit 0x200 and
        // profile bit 4.
        v_2 guide = (ValueBuilder) RouteStep.defaultInstance.u();
        if (!guide.b.o()) {
            guide.r();
        }
        RouteStep session = (RouteStep) guide.b;
        session.distance = 2;
        session.bitField0 |= 8;
        if (!configOptions.b.o()) {
            configOptions.r();
        }
        TripMessage avoidance = (TripMessage) configOptions.b;
        avoidance.child = (RouteStep) guide.u();
        avoidance.bitField0 |= 0x200;
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.trip = (TripMessage) configOptions.u();
        message.bits |= 4;

        // Each of the four mark calls below is preceded by its own builder check, the same pattern
        // used before every field write.
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).markFlagK();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).markFlagG();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).markFlagI();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).markFlagF();
        // moving is set to true here, but the same field and bit 0x1000 are written again from
        // options.avoidFerries further down, so the returned value is avoidFerries.
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.bits |= 0x1000;
        message.moving = true;

        ImageSpec spec = imageOptions;
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        // Throws NullPointerException if imageOptions were null, before the field is set.
        spec.getClass();
        message.position = spec;
        message.bits |= 0x100000;

        // The toggle message carries only the enabled argument and is stored under bits2
        // 0x4000000.
        v_2 toggleBuilder = (ToggleOptionsBuilder) ToggleOptions.DEFAULT_INSTANCE.u();
        if (!toggleBuilder.b.o()) {
            toggleBuilder.r();
        }
        ToggleOptions toggle = (ToggleOptions) toggleBuilder.b;
        toggle.a |= 1; // a: presence bits, b: enabled
        toggle.b = enabled;
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.source = (ToggleOptions) toggleBuilder.u();
        message.bits2 |= 0x4000000;

        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        // For example, alternateRoutesMode 1 gives configOption 3, so routingStrategy is 2.
        message.routingStrategy = configOption - 1;
        message.bits |= 0x800;

        boolean reported;
        try {
            // The reported and active values from RouteFlags are copied under bits2 0x80000 and
            // 0x100000 respectively.
            reported = flags.reported;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.bits2 |= 0x80000;
        message.reported = reported;

        boolean active;
        try {
            active = flags.active;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.bits2 |= 0x100000;
        message.active = active;

        boolean moving;
        try {
            moving = options.avoidFerries;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.bits |= 0x1000;
        message.moving = moving;

        ((MapFlagsOn) (MapFlagsGroup) TrafficFlagsProvider.INSTANCE.get()).getClass();
        if ((Boolean) MapFlagsOn.FLAG.get()) {
            if (!profile.b.o()) {
                profile.r();
            }
            ((SharingProfile) profile.b).clearFlagH();
        }
        // This runs only for alternateRoutesMode 2. The first routeIds element becomes dwell, so
        // an empty list throws IndexOutOfBoundsException, a non-Integer element throws
        // ClassCastException, and a null element throws NullPointerException on unboxing.
        if (configOption == 4) {
            ArrayList dwellTimes;
            try {
                dwellTimes = (ArrayList) options.routeIds;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                throw e;
            }
            int value2 = (Integer) dwellTimes.get(0);
            if (!profile.b.o()) {
                profile.r();
            }
            message = (SharingProfile) profile.b;
            message.bits |= 0x400;
            message.dwell = value2;
        }
        // DRIVE, TAXI and TAXICAB take the else branch to set toll and highway avoidance.
        // TWO_WHEELER updates the vehicle, and BICYCLE and WALK change nothing here.
        if (mode != driveMode && mode != RateValue.TAXI && mode != taxiMode) {
            if (mode == cycleMode) {
                // The current vehicle, or the default instance when it is null, is the argument
                // for the new SessionBuilder. Its active bit 0x100 is set to true, and the result
                // replaces vehicle.
                SessionMessage2 currentStep = ((SharingProfile) profile.b).vehicle;
                SessionMessage2 baseStep = currentStep == null ? SessionMessage2.DEFAULT_INSTANCE : currentStep;
                v_2 request = (SessionBuilder) SessionMessage2.DEFAULT_INSTANCE.v(baseStep);
                if (!request.b.o()) {
                    request.r();
                }
                SessionMessage2 step = (SessionMessage2) request.b;
                step.bitField0 |= 0x100;
                step.active = true;
                if (!profile.b.o()) {
                    profile.r();
                }
                message = (SharingProfile) profile.b;
                message.vehicle = (SessionMessage2) request.u();
                message.bits |= 1;
            }
        } else {
            // The trip already holds the RouteStep child set above. It is passed, or the default
            // when null, to a new ConfigBuilder that adds avoidTolls under bit 1 and avoidHighways
            // under bit 2, and the result replaces trip.
            b0_2 currentOptions = ((SharingProfile) profile.b).trip;
            v_2 events = (ConfigBuilder) defaultAvoidance.v(currentOptions == null ? defaultAvoidance : currentOptions);
            boolean visible;
            try {
                visible = options.avoidTolls;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                throw e;
            }
            if (!events.b.o()) {
                events.r();
            }
            TripMessage eventOptions = (TripMessage) events.b;
            eventOptions.bitField0 |= 1;
            eventOptions.visible = visible; // avoid tolls
            boolean avoidHighways;
            try {
                avoidHighways = options.avoidHighways;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                throw e;
            }
            if (!events.b.o()) {
                events.r();
            }
            eventOptions = (TripMessage) events.b;
            eventOptions.bitField0 |= 2;
            eventOptions.avoidHighways = avoidHighways;
            if (!profile.b.o()) {
                profile.r();
            }
            message = (SharingProfile) profile.b;
            message.trip = (TripMessage) events.u();
            message.bits |= 4;
        }

        // The lane event and its nested TouchOptions each fall back to their default instance when
        // null. A builder is obtained for each through bo(5, null) followed by y with that
        // message.
        UserActionEvent event = ((SharingProfile) profile.b).lane;
        if (event == null) {
            event = UserActionEvent.DEFAULT_INSTANCE;
        }
        v_2 eventCopy = (v_2) event.bo(5, null);
        eventCopy.y(event);
        v_2 request = (UserActionEventBuilder) eventCopy;
        UserActionEvent currentEvent = ((SharingProfile) profile.b).lane;
        // lane is read again here: a null lane uses the default event's touch options, and a null
        // result uses TouchOptions' default.
        TouchOptions touch = (currentEvent == null ? UserActionEvent.DEFAULT_INSTANCE : currentEvent).b;
        if (touch == null) {
            touch = TouchOptions.DEFAULT_INSTANCE;
        }
        v_2 touchCopy = (v_2) touch.bo(5, null);
        touchCopy.y(touch);
        v_2 options2 = (TouchOptionsBuilder) touchCopy;
        if (!options2.b.o()) {
            options2.r();
        }
        TouchOptions touchMessage = (TouchOptions) options2.b;
        // clicked goes to field b under bit 0x10 and disabled goes to field c under bit 0x100. The
        // built touch options become the event's b under bit 0x20, and the event becomes lane
        // under bits2 0x1000000.
        touchMessage.a |= 0x10;
        touchMessage.b = clicked;
        if (!options2.b.o()) {
            options2.r();
        }
        touchMessage = (TouchOptions) options2.b;
        touchMessage.a |= 0x100;
        touchMessage.c = disabled;
        TouchOptions builtTouch = (TouchOptions) options2.u();
        if (!request.b.o()) {
            request.r();
        }
        UserActionEvent eventMessage = (UserActionEvent) request.b;
        eventMessage.b = builtTouch;
        eventMessage.a |= 0x20;
        UserActionEvent builtEvent = (UserActionEvent) request.u();
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.lane = builtEvent;
        message.bits2 |= 0x1000000;

        // Only acquires and releases the lock; nothing is done while holding it.
        synchronized ((SharedBaseHandler) (TrafficRestrictionMap) lock) {
        }
        // Flag 2 of options.strategy takes precedence and sets enforcementInclusion to 1.
        // Otherwise flag 3 sets it to 2. With neither flag, the field and its bit 0x100 are left
        // unset.
        int featureInclusion;
        try {
            featureInclusion = options.strategy;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
        if (BitMask.hasFlag(featureInclusion, 2)) {
            if (!profile.b.o()) {
                profile.r();
            }
            message = (SharingProfile) profile.b;
            message.bits |= 0x100;
            message.enforcementInclusion = 1;
        } else {
            int timeSegment;
            try {
                timeSegment = options.strategy;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                throw e;
            }
            if (BitMask.hasFlag(timeSegment, 3)) {
                if (!profile.b.o()) {
                    profile.r();
                }
                message = (SharingProfile) profile.b;
                message.bits |= 0x100;
                message.enforcementInclusion = 2;
            }
        }
        // Every field above has been written into profile's message, so this single build produces
        // the complete request.
        return (SharingProfile) profile.u();
    }

    /**
     * Returns the builder, not a built message; buildRouteRequest builds it when storing accuracy.
     * The values are nanos 0 under bit 1 and seconds 2 under bit 2.
     */
    public static ResultBuilder buildDefaultConfig() {
        ResultBuilder config = (ResultBuilder) TimedMessage.DEFAULT_INSTANCE.u();
        if (!config.b.o()) {
            config.r();
        }
        TimedMessage timing = (TimedMessage) config.b;
        timing.nanos = 0;
        timing.bitField0 |= 1;
        if (!config.b.o()) {
            config.r();
        }
        timing = (TimedMessage) config.b;
        timing.seconds = 2;
        // Equivalent to bitField0 |= 2.
        timing.bitField0 = 2 | timing.bitField0;
        return config;
    }

    /**
     * Writes the travel mode's number into retryCount, then retryDelay 3, paused false under bit
     * 0x20, disableExpiry, and active set to true only for TWO_WHEELER.
     */
    public static SessionMessage2 buildTravelProfile(RateValue mode) {
        v_2 wrapper = (SessionBuilder) SessionMessage2.DEFAULT_INSTANCE.u();
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        SessionMessage2 step = (SessionMessage2) wrapper.b;
        step.retryCount = mode.number; // the travel mode's number
        step.bitField0 |= 1;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (SessionMessage2) wrapper.b;
        step.retryDelay = 3;
        step.bitField0 |= 2;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (SessionMessage2) wrapper.b;
        step.bitField0 |= 0x20;
        step.paused = false;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        ((SessionMessage2) wrapper.b).disableExpiry();
        // Uses equals rather than identity, unlike the mode checks in buildRouteRequest.
        boolean twoWheeler = RateValue.TWO_WHEELER.equals(mode);
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (SessionMessage2) wrapper.b;
        step.bitField0 |= 0x100;
        step.active = twoWheeler;
        return (SessionMessage2) wrapper.u();
    }

}
