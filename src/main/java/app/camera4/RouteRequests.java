package app.camera4;

import java.util.ArrayList;

import app.config7.MessageWrapperB;
import app.config7.SharingProfile;
import app.environment2.ErrorLogger;
import flags2.MapFlagsGroup;
import flags2.MapFlagsOn;
import flags2.TrafficFlagsProvider;
import app.imaging.ImageFormat;
import app.imaging.ImageSpec;
import app.imaging.ImageSpecBuilder;
import app.imaging.RateValue;
import app.maps.util.MapsUtils;
import app.maps3.SharedBaseHandler;
import app.proto13.AvoidanceOptions;
import app.proto13.AvoidanceOptionsBuilder;
import app.proto13.ConfigBuilder;
import app.proto13.RouteStep;
import app.proto13.RouteStepBuilder;
import app.proto13.SessionMessage2;
import app.proto13.SessionMessage2Builder;
import app.proto13.TimedMessage;
import app.routing.RouteFlags;
import app.routing.RouteOptions;
import solver.core.BitMask;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import restrictions.Condition2;
import restrictions.TrafficRestrictionMap;
import nav.messages.ToggleOptions;
import nav.messages.ToggleOptionsBuilder;
import nav.messages.TouchOptions;
import nav.messages.TouchOptionsBuilder;
import nav.messages.UserActionEvent;
import nav.messages.UserActionEventBuilder;

/**
 * Builds routing request messages; every method here is static.
 */
public abstract class RouteRequests {

    /**
     * Shared by every request built here: options 1, 4, 5, 6 and 3, with SVG and PNG formats.
     */
    public static final ImageSpec imageOptions;
    static {
        ImageSpecBuilder b = (ImageSpecBuilder) ImageSpec.DEFAULT.u();
        b.addOption(1);
        b.addOption(4);
        b.addOption(5);
        b.addOption(6);
        b.addOption(3);
        b.addFormat(ImageFormat.SVG);
        b.addFormat(ImageFormat.PNG);

        imageOptions = (ImageSpec) b.u();
    }

    /**
     * Each field assignment below sets its presence bit in bitField0 or bitField1 next to it; keep
     * Join: SharingProfile's presence words are bits / bits2 (first-commit RouteRequestBuilder's names; navcore's s11 note).
     * each pair together. Each read of options or flags is reported to ErrorLogger and rethrown
     * unchanged.
     */
    public static SharingProfile buildRouteRequest
            (
                    RouteOptions options,
                    RouteFlags flags,
                    Condition2 lock,
                    boolean enabled,
                    boolean clicked,
                    boolean disabled
            )
    {
        RateValue driveMode = RateValue.DRIVE;
        RateValue cycleMode = RateValue.TWO_WHEELER;
        RateValue taxiMode = RateValue.TAXICAB;
        int modeIndex;
        try {
            modeIndex = options.travelMode;
        } catch (Throwable e) {
            ErrorLogger.reportExceptionLog(e);
            throw e;
        }
        RateValue mode;
        // Travel modes 0 to 4 map to drive, bicycle, walk, two-wheeler and taxicab. Any other
        // value throws IllegalArgumentException.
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
            strategyValue = options.strategy;
        } catch (Throwable e) {
            ErrorLogger.reportExceptionLog(e);
            throw e;
        }
        int configOption;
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
        v_2 profile = (MessageWrapperB) SharingProfile.DEFAULT.u();
        RouteStep travelProfile = buildTravelProfile(mode);
        // Every write to profile.b comes after this check, and message is fetched again from
        // profile.b afterwards rather than reused.
        if (!profile.b.o()) {
            profile.r();
        }
        SharingProfile message = (SharingProfile) profile.b;
        message.routeStep = travelProfile;
        message.bits |= 1;

        ConfigBuilder config = buildDefaultConfig();
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        // buildDefaultConfig returns the builder, so u() is called here.
        message.timing = (TimedMessage) config.u();
        message.bits |= 0x8000000;

        b0_2 defaultAvoidance = AvoidanceOptions.DEFAULT;
        v_2 configOptions = (AvoidanceOptionsBuilder) defaultAvoidance.u();
        v_2 guide = (SessionMessage2Builder) SessionMessage2.DEFAULT.u();
        if (!guide.b.o()) {
            guide.r();
        }
        SessionMessage2 session = (SessionMessage2) guide.b;
        session.type = 2;
        session.bitField0 |= 8;
        if (!configOptions.b.o()) {
            configOptions.r();
        }
        AvoidanceOptions avoidance = (AvoidanceOptions) configOptions.b;
        // The drive and taxicab branch below starts from these requestOptions, so this session
        // survives its toll and highway settings.
        avoidance.session = (SessionMessage2) guide.u();
        avoidance.bitField0 |= 0x200;
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.requestOptions = (AvoidanceOptions) configOptions.u();
        message.bits |= 4;

        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).addDefaultRoutingOptions();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).addDefaultGuidanceOptions();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).addDefaultTrafficOptions();
        if (!profile.b.o()) {
            profile.r();
        }
        ((SharingProfile) profile.b).addDefaultDisplayOptions();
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
        // getClass() throws NullPointerException here if imageOptions is null, before the field is
        // assigned.
        spec.getClass();
        message.imageSpec = spec;
        message.bits |= 0x100000;

        v_2 toggleBuilder = (ToggleOptionsBuilder) ToggleOptions.DEFAULT.u();
        if (!toggleBuilder.b.o()) {
            toggleBuilder.r();
        }
        ToggleOptions toggle = (ToggleOptions) toggleBuilder.b;
        toggle.bitField0 |= 1;
        toggle.enabled = enabled;
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        // Join: SharingProfile's one ToggleOptions field is source (messages' s11 (b) note).
        message.source = (ToggleOptions) toggleBuilder.u();
        message.bits2 |= 0x4000000;

        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.routingStrategy = configOption - 1;
        message.bits |= 0x800;

        boolean reported;
        try {
            reported = flags.reported;
        } catch (Throwable e) {
            ErrorLogger.reportExceptionLog(e);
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
            ErrorLogger.reportExceptionLog(e);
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
            moving = options.moving;
        } catch (Throwable e) {
            ErrorLogger.reportExceptionLog(e);
            throw e;
        }
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.bits |= 0x1000;
        message.moving = moving;

        ((MapFlagsOn) (TrafficFlagsProvider) MapFlagsGroup.instance.holder.provider).getClass();
        if ((Boolean) MapFlagsOn.routeFlag.get()) {
            if (!profile.b.o()) {
                profile.r();
            }
            ((SharingProfile) profile.b).asyncPlay();
        }
        // Only strategy 2 reaches here. dwellTimes must hold at least one entry, and its first
        // entry must be non-null.
        if (configOption == 4) {
            ArrayList dwellTimes;
            try {
                dwellTimes = options.dwellTimes;
            } catch (Throwable e) {
                ErrorLogger.reportExceptionLog(e);
                throw e;
            }
            int value2 = (Integer) dwellTimes.get(0);
            if (!profile.b.o()) {
                profile.r();
            }
            message = (SharingProfile) profile.b;
            message.bits |= 0x400;
            message.dwellTime = value2;
        }
        // Drive and taxicab get toll and highway avoidance. Two-wheeler gets stoppedOrSoldOut set
        // on its step. Bicycle and walk keep the defaults.
        if (mode != driveMode && mode != RateValue.TAXI && mode != taxiMode) {
            if (mode == cycleMode) {
                // Starts from the step built by buildTravelProfile so its other fields are kept.
                RouteStep currentStep = ((SharingProfile) profile.b).routeStep;
                RouteStep baseStep = currentStep == null ? RouteStep.DEFAULT : currentStep;
                v_2 request = (RouteStepBuilder) RouteStep.DEFAULT.v(baseStep);
                if (!request.b.o()) {
                    request.r();
                }
                RouteStep step = (RouteStep) request.b;
                step.bitField0 |= 0x100;
                step.stoppedOrSoldOut = true;
                if (!profile.b.o()) {
                    profile.r();
                }
                message = (SharingProfile) profile.b;
                message.routeStep = (RouteStep) request.u();
                message.bits |= 1;
            }
        } else {
            b0_2 currentOptions = ((SharingProfile) profile.b).requestOptions;
            // Builds on the current requestOptions, not the empty default, so the session set
            // earlier is kept.
            v_2 events = (AvoidanceOptionsBuilder) defaultAvoidance.v(currentOptions == null ? defaultAvoidance : currentOptions);
            boolean visible;
            try {
                visible = options.avoidTolls;
            } catch (Throwable e) {
                ErrorLogger.reportExceptionLog(e);
                throw e;
            }
            if (!events.b.o()) {
                events.r();
            }
            AvoidanceOptions eventOptions = (AvoidanceOptions) events.b;
            eventOptions.bitField0 |= 1;
            eventOptions.avoidTolls = visible;
            boolean avoidHighways;
            try {
                avoidHighways = options.avoidHighways;
            } catch (Throwable e) {
                ErrorLogger.reportExceptionLog(e);
                throw e;
            }
            if (!events.b.o()) {
                events.r();
            }
            eventOptions = (AvoidanceOptions) events.b;
            eventOptions.bitField0 |= 2;
            eventOptions.avoidHighways = avoidHighways;
            if (!profile.b.o()) {
                profile.r();
            }
            message = (SharingProfile) profile.b;
            message.requestOptions = (AvoidanceOptions) events.u();
            message.bits |= 4;
        }

        // The existing event and its touch options are copied before editing. Absent values fall
        // back to their DEFAULT instances.
        UserActionEvent event = ((SharingProfile) profile.b).userActionEvent;
        if (event == null) {
            event = UserActionEvent.DEFAULT;
        }
        v_2 eventCopy = (v_2) event.bo(5, null);
        eventCopy.y(event);
        v_2 request = (UserActionEventBuilder) eventCopy;
        UserActionEvent currentEvent = ((SharingProfile) profile.b).userActionEvent;
        TouchOptions touch = (currentEvent == null ? UserActionEvent.DEFAULT : currentEvent).touchOptions;
        if (touch == null) {
            touch = TouchOptions.DEFAULT;
        }
        v_2 touchCopy = (v_2) touch.bo(5, null);
        touchCopy.y(touch);
        v_2 options2 = (TouchOptionsBuilder) touchCopy;
        if (!options2.b.o()) {
            options2.r();
        }
        TouchOptions touchMessage = (TouchOptions) options2.b;
        touchMessage.bitField0 |= 0x10;
        // clicked goes to leftClick and disabled goes to rightClick.
        touchMessage.leftClick = clicked;
        if (!options2.b.o()) {
            options2.r();
        }
        touchMessage = (TouchOptions) options2.b;
        touchMessage.bitField0 |= 0x100;
        touchMessage.rightClick = disabled;
        TouchOptions builtTouch = (TouchOptions) options2.u();
        if (!request.b.o()) {
            request.r();
        }
        UserActionEvent eventMessage = (UserActionEvent) request.b;
        eventMessage.touchOptions = builtTouch;
        eventMessage.bitField0 |= 0x20;
        UserActionEvent builtEvent = (UserActionEvent) request.u();
        if (!profile.b.o()) {
            profile.r();
        }
        message = (SharingProfile) profile.b;
        message.userActionEvent = builtEvent;
        message.bits2 |= 0x1000000;

        // Only acquires and releases the lock; nothing is done while holding it.
        synchronized ((SharedBaseHandler) (TrafficRestrictionMap) lock) {
        }
        int featureInclusion;
        try {
            featureInclusion = options.flags;
        } catch (Throwable e) {
            ErrorLogger.reportExceptionLog(e);
            throw e;
        }
        // Flag 2 wins over flag 3 and gives inclusion 1. Flag 3 alone gives 2. With neither,
        // enforcementInclusion stays unset.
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
                timeSegment = options.flags;
            } catch (Throwable e) {
                ErrorLogger.reportExceptionLog(e);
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
        return (SharingProfile) profile.u();
    }

    /**
     * Expiry of 2 seconds and 0 nanoseconds, with both presence bits set (bitField0 gains 1 and
     * 2).
     */
    public static ConfigBuilder buildDefaultConfig() {
        ConfigBuilder config = (ConfigBuilder) TimedMessage.DEFAULT.u();
        if (!config.b.o()) {
            config.r();
        }
        TimedMessage timing = (TimedMessage) config.b;
        timing.expiryNanosec = 0;
        timing.bitField0 |= 1;
        if (!config.b.o()) {
            config.r();
        }
        timing = (TimedMessage) config.b;
        timing.expirySec = 2;
        timing.bitField0 = 2 | timing.bitField0;
        return config;
    }

    /**
     * Sets maxRetry from mode.handlerId, a 3-second retry delay and pausedOrStopped false.
     * stoppedOrSoldOut is true only for TWO_WHEELER.
     */
    public static RouteStep buildTravelProfile(RateValue mode) {
        v_2 wrapper = (RouteStepBuilder) RouteStep.DEFAULT.u();
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        RouteStep step = (RouteStep) wrapper.b;
        step.maxRetry = mode.handlerId;
        step.bitField0 |= 1;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (RouteStep) wrapper.b;
        step.retryDelaySec = 3;
        step.bitField0 |= 2;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (RouteStep) wrapper.b;
        step.bitField0 |= 0x20;
        step.pausedOrStopped = false;
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        ((RouteStep) wrapper.b).setHasExpiryOrInterval();
        boolean twoWheeler = RateValue.TWO_WHEELER.equals(mode);
        if (!wrapper.b.o()) {
            wrapper.r();
        }
        step = (RouteStep) wrapper.b;
        step.bitField0 |= 0x100;
        step.stoppedOrSoldOut = twoWheeler;
        return (RouteStep) wrapper.u();
    }

}
