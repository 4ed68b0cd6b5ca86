/*
 * Turns a template SharingProfile plus the caller-set public fields into a new SharingProfile
 * request. Callers construct it with a RouteHolder, the template and a default travel mode, assign
 * the public fields, then call build. build reads those fields but never assigns them. It rewrites
 * the vehicle session, sets either heading or speed from the vehicle fields, and applies each
 * routeModifiers entry to the trip, stop, stop-time or profile builders. It then writes a fixed
 * route step and every sub-builder back into the profile.
 */
package app.routing3;

import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.common.CommonUtils;

import app.config7.MessageWrapperB;
import app.config7.SharingConfig;
import app.config7.SharingProfile;

import app.traffic.convert.RouteConverters;

import app.delegate.MiscUtils;

import app.imaging.HeaderMessage;
import app.imaging.RateValue;
import app.imaging.ReportList;
import app.imaging.RoadProblemReport;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import nav.messages.UserActionEvent;
import nav.messages.UserActionEventBuilder;

import options.EngineOptions;
import options.EngineOptionsBuilder;
import vehicle.EngineType;
import options.TollOptions;
import options.TollOptionsBuilder;

import app.proto13.CameraOptions;
import app.proto13.ConfigBuilder;
import app.proto13.CoordinateBuilder;
import app.proto13.CountedFlagMessage;
import app.proto13.LocationMessage;
import app.proto13.PageBuilder;
import app.proto13.TripMessage;
import app.proto13.RouteStep;
import app.proto13.SessionBuilder;
import app.proto13.SessionMessage2;
import app.proto13.SettingsMessage;
import app.proto13.SizeBuilder;
import app.proto13.ValueBuilder;
import proto.ValueConverter;
import app.proto13.ZoneBuilder;

import config.suppliers.LazyHandleProvider;

import vehicles.RouteHolder;
import vehicles.VehicleTypes;

public final class RouteRequestBuilder {
    /**
     * Stored as the route step's extra when non-null; when null the step keeps whatever extra it
     * already had.
     */
    public v2_2 vehicleSpec;
    /**
     * When true, only primaryVehicle is consulted and fallbackVehicle is ignored. If
     * primaryVehicle is also null, neither heading nor speed is set.
     */
    public boolean hasPrimaryVehicle;
    public v2_2 primaryVehicle;
    public v2_2 fallbackVehicle;
    /**
     * Copied into the profile's arrival with bit 0x2000 of bits2; null leaves arrival as it came
     * from the template.
     */
    public ReportList routeLabel;
    /**
     * Keys are RouteModifier constants and values are Integer. build dispatches on the key's
     * ordinal, so reordering the enum changes which case applies. Values are unboxed, so a null
     * value throws NullPointerException. A null map skips every modifier and also the
     * roadRestrictions reset.
     */
    public EnumMap routeModifiers;
    /**
     * Read only by modifier ordinal 14, whose source handle decides whether the engine type is
     * applied.
     */
    public final RouteHolder config;
    public final SharingProfile requestTemplate;
    /**
     * Travel mode used unless the template session's normalized mode index is 3.
     */
    public final RateValue defaultTravelMode;
    /**
     * Read only on the fallbackVehicle path, where it is truncated toward zero, e.g. 2.9 gives a
     * tilt of 2.
     */
    public double waitTime;

    public RouteRequestBuilder(RouteHolder request, SharingProfile profile, RateValue template) {
        this.config = request;
        this.requestTemplate = profile;
        this.defaultTravelMode = template;
        // -1.0 marks the wait time as unset, so build adds no tilt until a caller stores a value
        // of 0 or more.
        this.waitTime = -1.0;
    }

    /**
     * The trip, stop-time, stop and lane builders are taken from the profile before the modifiers
     * run. They are stored back only at the end, so edits to them reach the result only through
     * those final writes.
     */
    public final SharingProfile build() {
        SharingProfile template = requestTemplate;
        SessionMessage2 sessionMessage2 = template.vehicle;
        // A template without a vehicle session starts from the default session instead.
        if (sessionMessage2 == null) {
            sessionMessage2 = SessionMessage2.DEFAULT_INSTANCE;
        }
        int modeIndex = CommonUtils.normalizeIndex(sessionMessage2.retryDelay);
        RateValue travelMode;
        // A normalized index of 0 counts as 1, and only index 3 keeps the template's own mode.
        // E.g. index 3 with a retryCount unknown to forNumber gives MIXED, while index 0 or 1
        // gives defaultTravelMode.
        if ((modeIndex == 0 ? 1 : modeIndex) == 3) {
            travelMode = RateValue.forNumber(sessionMessage2.retryCount);
            if (travelMode == null) {
                travelMode = RateValue.MIXED;
            }
        } else {
            travelMode = defaultTravelMode;
        }
        // All edits below go through messageWrapperB, obtained from the template through v;
        // requestTemplate is read here but never assigned.
        MessageWrapperB messageWrapperB = (MessageWrapperB) SharingProfile.DEFAULT_INSTANCE.v(template);
        SessionBuilder sessionBuilder = (SessionBuilder) SessionMessage2.DEFAULT_INSTANCE.v(sessionMessage2);
        // Every field write in this method is preceded by this same b.o() check and r() call on
        // its builder; keep the pattern when adding writes.
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionMessage2 session = (SessionMessage2) sessionBuilder.b;
        session.retryCount = travelMode.number;
        session.bitField0 |= 1;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        session = (SessionMessage2) sessionBuilder.b;
        // retryDelay is always set to 3 alongside the chosen mode, whatever the template held.
        session.retryDelay = 3;
        session.bitField0 |= 2;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        session = (SessionMessage2) sessionBuilder.b;
        // Bit 0x800 is set together with enabled = false, so the disabled state is marked present
        // rather than left unset.
        session.bitField0 |= 0x800;
        session.enabled = false;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        ((SessionMessage2) sessionBuilder.b).disableExpiry();
        SessionMessage2 confirmedSession = (SessionMessage2) sessionBuilder.u();
        if (!messageWrapperB.b.o()) {
            messageWrapperB.r();
        }
        SharingProfile profile = (SharingProfile) messageWrapperB.b;
        // The rewritten session replaces the template's vehicle, with bit 1 marking it present.
        profile.vehicle = confirmedSession;
        profile.bits |= 1;
        ReportList label = routeLabel;
        if (label != null) {
            if (!messageWrapperB.b.o()) {
                messageWrapperB.r();
            }
            SharingProfile labelled = (SharingProfile) messageWrapperB.b;
            labelled.arrival = label;
            labelled.bits2 |= 0x2000;
        }
        if (hasPrimaryVehicle) {
            // The heading message holds only the primary vehicle in extra; it is stored with
            // profile bit 0x2000000.
            if (primaryVehicle != null) {
                PageBuilder pageBuilder = (PageBuilder) SettingsMessage.defaultInstance.u();
                v2_2 node = primaryVehicle;
                if (!pageBuilder.b.o()) {
                    pageBuilder.r();
                }
                SettingsMessage settings = (SettingsMessage) pageBuilder.b;
                settings.count |= 1; // count is the presence word
                settings.extra = node;
                if (!messageWrapperB.b.o()) {
                    messageWrapperB.r();
                }
                SharingProfile withHeading = (SharingProfile) messageWrapperB.b;
                withHeading.heading = (SettingsMessage) pageBuilder.u();
                withHeading.bits |= 0x2000000;
            }
        } else if (fallbackVehicle != null) {
            // Fallback path: the camera options get the fallback vehicle with bit 1, plus a tilt
            // with bit 2 only when waitTime is 0 or more, then are stored as speed with bit
            // 0x800000.
            SizeBuilder sizeBuilder = (SizeBuilder) CameraOptions.defaultInstance.u();
            v2_2 fallback = fallbackVehicle;
            if (!sizeBuilder.b.o()) {
                sizeBuilder.r();
            }
            CameraOptions cameraOptions = (CameraOptions) sizeBuilder.b;
            cameraOptions.bitField0 |= 1;
            cameraOptions.options = fallback;
            double wait = this.waitTime;
            if (wait >= 0.0) {
                int tilt = (int) wait;
                if (!sizeBuilder.b.o()) {
                    sizeBuilder.r();
                }
                CameraOptions tilted = (CameraOptions) sizeBuilder.b;
                tilted.bitField0 |= 2;
                tilted.tilt = tilt;
            }
            if (!messageWrapperB.b.o()) {
                messageWrapperB.r();
            }
            SharingProfile withSpeed = (SharingProfile) messageWrapperB.b;
            withSpeed.speed = (CameraOptions) sizeBuilder.u();
            withSpeed.bits |= 0x800000;
        }
        // Each of these four messages falls back to its default instance when absent, so the
        // builders always exist for the modifier loop to edit.
        TripMessage currentTrip = ((SharingProfile) messageWrapperB.b).trip;
        TripMessage tripOrDefault = currentTrip == null ? TripMessage.DEFAULT_INSTANCE : currentTrip;
        ConfigBuilder configBuilder = (ConfigBuilder) TripMessage.DEFAULT_INSTANCE.v(tripOrDefault);
        CountedFlagMessage currentStopTime = ((SharingProfile) messageWrapperB.b).stopTime;
        CountedFlagMessage stopTimeOrDefault = currentStopTime == null ? CountedFlagMessage.defaultInstance : currentStopTime;
        CoordinateBuilder stopTimeBuilder = (CoordinateBuilder) CountedFlagMessage.defaultInstance.v(stopTimeOrDefault);
        UserActionEvent currentLane = ((SharingProfile) messageWrapperB.b).lane;
        UserActionEvent laneOrDefault = currentLane == null ? UserActionEvent.DEFAULT_INSTANCE : currentLane;
        UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.v(laneOrDefault);
        LocationMessage currentStop = ((SharingProfile) messageWrapperB.b).stop;
        LocationMessage stopOrDefault = currentStop == null ? LocationMessage.defaultInstance : currentStop;
        ZoneBuilder stopBuilder = (ZoneBuilder) LocationMessage.defaultInstance.v(stopOrDefault);
        if (routeModifiers != null) {
            if (!configBuilder.b.o()) {
                configBuilder.r();
            }
            ((TripMessage) configBuilder.b).roadRestrictions = p1_2.e;
            EnumMap modifiers = routeModifiers;
            // Apply each route modifier to the matching part of the request.
            for (Map.Entry modifierEntry : (Set<Map.Entry>) modifiers.entrySet()) {
                // EnumMap iterates in ordinal order, so entries are applied in that order;
                // ordinals 0, 1 and 15 reach the default branch and are ignored.
                RouteModifier modifier = (RouteModifier) modifierEntry.getKey();
                Integer boxedValue = (Integer) modifierEntry.getValue();
                int intValue = boxedValue;
                switch (modifier.ordinal()) {
                    // Ordinal 2: any non-zero value sets avoidHighways true and 0 sets it false;
                    // bit 1 is set either way.
                    case 2: {
                        boolean avoid = intValue != 0;
                        if (!configBuilder.b.o()) {
                            configBuilder.r();
                        }
                        TripMessage trip = (TripMessage) configBuilder.b;
                        trip.bitField0 |= 1;
                        trip.avoidHighways = avoid;
                        break;
                    }
                    // Ordinal 3: the same non-zero test, stored in visible with bit 2.
                    case 3: {
                        boolean open = intValue != 0;
                        if (!configBuilder.b.o()) {
                            configBuilder.r();
                        }
                        TripMessage trip = (TripMessage) configBuilder.b;
                        trip.bitField0 |= 2;
                        trip.visible = open;
                        break;
                    }
                    // Ordinal 4 writes two toll options: fuel on the trip and point on the stop.
                    // Each gets value = its own enabled && modifier != 0. E.g. enabled fuel
                    // options with modifier 5 give true, and disabled ones give false whatever the
                    // modifier.
                    case 4: {
                        TollOptions fuelOptions = ((TripMessage) configBuilder.b).fuelOptions;
                        if (fuelOptions == null) {
                            fuelOptions = TollOptions.defaultInstance;
                        }
                        v_2 fuelBuilderRaw = (v_2) fuelOptions.bo(5, null);
                        fuelBuilderRaw.y(fuelOptions);
                        TollOptionsBuilder fuelBuilder = (TollOptionsBuilder) fuelBuilderRaw;
                        TollOptions currentFuel = ((TripMessage) configBuilder.b).fuelOptions;
                        if (currentFuel == null) {
                            currentFuel = TollOptions.defaultInstance;
                        }
                        boolean open;
                        if (currentFuel.enabled) {
                            if (intValue != 0) {
                                open = true;
                            } else {
                                open = false;
                                intValue = 0;
                            }
                        } else {
                            open = false;
                        }
                        if (!fuelBuilder.b.o()) {
                            fuelBuilder.r();
                        }
                        TollOptions tollOptions = (TollOptions) fuelBuilder.b;
                        tollOptions.bits |= 2;
                        tollOptions.value = open;
                        TollOptions builtFuel = (TollOptions) fuelBuilder.u();
                        if (!configBuilder.b.o()) {
                            configBuilder.r();
                        }
                        TripMessage configBuilderInner = (TripMessage) configBuilder.b;
                        configBuilderInner.fuelOptions = builtFuel;
                        configBuilderInner.bitField0 |= 0x100000;
                        // The point options come from the stop builder, so they reach the output
                        // only through the stop write-back after the loop.
                        TollOptions point = ((LocationMessage) stopBuilder.b).point;
                        if (point == null) {
                            point = TollOptions.defaultInstance;
                        }
                        v_2 pointBuilderRaw = (v_2) point.bo(5, null);
                        pointBuilderRaw.y(point);
                        TollOptionsBuilder pointBuilder = (TollOptionsBuilder) pointBuilderRaw;
                        TollOptions currentPoint = ((LocationMessage) stopBuilder.b).point;
                        if (currentPoint == null) {
                            currentPoint = TollOptions.defaultInstance;
                        }
                        boolean pointValue = currentPoint.enabled && intValue != 0;
                        if (!pointBuilder.b.o()) {
                            pointBuilder.r();
                        }
                        TollOptions pointOptions = (TollOptions) pointBuilder.b;
                        pointOptions.bits |= 2;
                        pointOptions.value = pointValue;
                        TollOptions pointTollOptions = (TollOptions) pointBuilder.u();
                        if (!stopBuilder.b.o()) {
                            stopBuilder.r();
                        }
                        LocationMessage pointLocationMessage = (LocationMessage) stopBuilder.b;
                        pointLocationMessage.point = pointTollOptions;
                        pointLocationMessage.count |= 2;
                        break;
                    }
                    // Ordinal 5: a non-zero value is stored in the profile's moving flag with bit
                    // 0x1000.
                    case 5: {
                        boolean avoid = intValue != 0;
                        if (!messageWrapperB.b.o()) {
                            messageWrapperB.r();
                        }
                        SharingProfile ferries = (SharingProfile) messageWrapperB.b;
                        ferries.bits |= 0x1000;
                        ferries.moving = avoid;
                        break;
                    }
                    // Ordinals 6 to 9 map to restriction types 1 to 4 in order, each passing the
                    // value through ValueConverter.convert. E.g. ordinal 8 calls
                    // replaceRestrictionType with 3.
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        switch (((RouteModifier) modifierEntry.getKey()).ordinal()) {
                            case 6:
                                MiscUtils.replaceRestrictionType(1, configBuilder, ValueConverter.convert((Integer) modifierEntry.getValue()));
                                break;
                            case 7:
                                MiscUtils.replaceRestrictionType(2, configBuilder, ValueConverter.convert((Integer) modifierEntry.getValue()));
                                break;
                            case 8:
                                MiscUtils.replaceRestrictionType(3, configBuilder, ValueConverter.convert((Integer) modifierEntry.getValue()));
                                break;
                            case 9:
                                MiscUtils.replaceRestrictionType(4, configBuilder, ValueConverter.convert((Integer) modifierEntry.getValue()));
                                break;
                            default:
                                break;
                        }
                        break;
                    case 10: {
                        // Ordinal 10: the converted index is stored minus one with bit 0x800, e.g.
                        // 3 becomes 2. An index of 0 throws NullPointerException via throw null
                        // before anything is stored.
                        int index = app.traffic.convert.CommonUtils.toRoundaboutIndex(intValue);
                        if (!messageWrapperB.b.o()) {
                            messageWrapperB.r();
                        }
                        SharingProfile ordered = (SharingProfile) messageWrapperB.b;
                        int storedIndex = index - 1;
                        if (index == 0) {
                            throw null;
                        }
                        ordered.routingStrategy = storedIndex;
                        ordered.bits |= 0x800;
                        break;
                    }
                    case 11: {
                        // Ordinal 11: a positive value sets dwell with bit 0x400. Zero or negative
                        // clears both, so after this case the bit is never set alongside a
                        // non-positive dwell.
                        if (intValue > 0) {
                            if (!messageWrapperB.b.o()) {
                                messageWrapperB.r();
                            }
                            SharingProfile distance = (SharingProfile) messageWrapperB.b;
                            distance.bits |= 0x400;
                            distance.dwell = intValue;
                            break;
                        }
                        if (!messageWrapperB.b.o()) {
                            messageWrapperB.r();
                        }
                        SharingProfile distance = (SharingProfile) messageWrapperB.b;
                        distance.bits &= ~0x400;
                        distance.dwell = 0;
                        break;
                    }
                    case 12: {
                        // Ordinal 12: a non-zero value is stored in the stop time's enabled_ flag
                        // with bit 1.
                        boolean enabled = intValue != 0;
                        if (!stopTimeBuilder.b.o()) {
                            stopTimeBuilder.r();
                        }
                        CountedFlagMessage countedFlagMessage = (CountedFlagMessage) stopTimeBuilder.b;
                        countedFlagMessage.count_ |= 1;
                        countedFlagMessage.enabled_ = enabled;
                        break;
                    }
                    case 13: {
                        // Ordinal 13: the report starts from the default instance, so the trip's
                        // label is replaced whole, carrying only flagged and its bit, under trip
                        // bit 0x20000.
                        HeaderMessage roadProblemReportBuilder = (HeaderMessage) RoadProblemReport.defaultInstance.u();
                        boolean flagged = intValue != 0;
                        if (!roadProblemReportBuilder.b.o()) {
                            roadProblemReportBuilder.r();
                        }
                        RoadProblemReport roadProblemReport = (RoadProblemReport) roadProblemReportBuilder.b;
                        roadProblemReport.count |= 1;
                        roadProblemReport.flagged = flagged;
                        RoadProblemReport builtReport = (RoadProblemReport) roadProblemReportBuilder.u();
                        if (!configBuilder.b.o()) {
                            configBuilder.r();
                        }
                        TripMessage labelConfig = (TripMessage) configBuilder.b;
                        labelConfig.label = builtReport;
                        labelConfig.bitField0 |= 0x20000;
                        break;
                    }
                    case 14: {
                        LazyHandleProvider source = config.source;
                        // Ordinal 14 applies only when the SharingConfig handle has both enabled
                        // and verbose; otherwise the entry is ignored. A number forNumber does not
                        // know becomes UNKNOWN_ENGINE_TYPE, stored under trip bit 0x200000.
                        if (((SharingConfig) source.getHandle()).enabled && ((SharingConfig) source.getHandle()).verbose) {
                            EngineOptions engineOptions = ((TripMessage) configBuilder.b).range;
                            if (engineOptions == null) {
                                engineOptions = EngineOptions.defaultInstance;
                            }
                            v_2 engineBuilderRaw = (v_2) engineOptions.bo(5, null);
                            engineBuilderRaw.y(engineOptions);
                            EngineOptionsBuilder engineBuilder = (EngineOptionsBuilder) engineBuilderRaw;
                            int defaultMode = VehicleTypes.DEFAULT_MODE;
                            EngineType engineType = EngineType.forNumber(intValue);
                            if (engineType == null) {
                                engineType = EngineType.UNKNOWN_ENGINE_TYPE;
                            }
                            if (!engineBuilder.b.o()) {
                                engineBuilder.r();
                            }
                            EngineOptions engineOptionsMsg = (EngineOptions) engineBuilder.b;
                            engineOptionsMsg.engineType = engineType.number;
                            engineOptionsMsg.bits |= 1;
                            EngineOptions builtEngine = (EngineOptions) engineBuilder.u();
                            if (!configBuilder.b.o()) {
                                configBuilder.r();
                            }
                            TripMessage range = (TripMessage) configBuilder.b;
                            range.range = builtEngine;
                            range.bitField0 |= 0x200000;
                        }
                        break;
                    }
                    case 16: {
                        // Ordinal 16: a non-zero value is stored in locked with trip bit
                        // 0x8000000.
                        boolean locked = intValue != 0;
                        if (!configBuilder.b.o()) {
                            configBuilder.r();
                        }
                        TripMessage tripLocked = (TripMessage) configBuilder.b;
                        tripLocked.bitField0 |= 0x8000000;
                        tripLocked.locked = locked;
                        break;
                    }
                    case 17: {
                        // Ordinal 17: a non-zero value sets limit_ to 2 with bit 2; zero goes
                        // through the mapping below.
                        if (intValue != 0) {
                            if (!stopTimeBuilder.b.o()) {
                                stopTimeBuilder.r();
                            }
                            CountedFlagMessage folder = (CountedFlagMessage) stopTimeBuilder.b;
                            folder.limit_ = 2;
                            folder.count_ |= 2;
                            break;
                        }
                        // Clear the limit only when it currently holds the value set above.
                        int storedLimit = ((CountedFlagMessage) stopTimeBuilder.b).limit_;
                        // Stored 0 maps to 1, 1 to 2, 2 to 3, and anything else to 0 and then 1.
                        // Only 3 clears, so e.g. a stored limit of 1 maps to 2 and is left as is.
                        int limitMode;
                        if (storedLimit != 0) {
                            if (storedLimit != 1) {
                                if (storedLimit != 2) {
                                    limitMode = 0;
                                } else {
                                    limitMode = 3;
                                }
                            } else {
                                limitMode = 2;
                            }
                        } else {
                            limitMode = 1;
                        }
                        if (limitMode == 0) {
                            limitMode = 1;
                        }
                        if (limitMode == 3) {
                            if (!stopTimeBuilder.b.o()) {
                                stopTimeBuilder.r();
                            }
                            CountedFlagMessage folder = (CountedFlagMessage) stopTimeBuilder.b;
                            folder.count_ &= ~2;
                            folder.limit_ = 0;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Whether or not modifiers ran, the trip's child step always gets distance 2 with bit 8,
        // and duration 0 with bit 0x20 cleared.
        RouteStep currentStep = ((TripMessage) configBuilder.b).child;
        RouteStep routeStep = currentStep == null ? RouteStep.defaultInstance : currentStep;
        ValueBuilder routeStepBuilder = (ValueBuilder) RouteStep.defaultInstance.v(routeStep);
        if (!routeStepBuilder.b.o()) {
            routeStepBuilder.r();
        }
        RouteStep routeStepInstance = (RouteStep) routeStepBuilder.b;
        routeStepInstance.distance = 2;
        routeStepInstance.bitField0 |= 8;
        if (!routeStepBuilder.b.o()) {
            routeStepBuilder.r();
        }
        RouteStep stepSegment = (RouteStep) routeStepBuilder.b;
        stepSegment.bitField0 &= ~0x20;
        stepSegment.duration = 0;
        v2_2 spec = this.vehicleSpec;
        if (spec != null) {
            if (!routeStepBuilder.b.o()) {
                routeStepBuilder.r();
            }
            RouteStep step = (RouteStep) routeStepBuilder.b;
            step.bitField0 |= 1;
            step.extra = spec;
        }
        // The step must be stored in configBuilder before the trip is taken from it below, or the
        // step edits would be lost.
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }
        TripMessage withChild = (TripMessage) configBuilder.b;
        withChild.child = (RouteStep) routeStepBuilder.u();
        withChild.bitField0 |= 0x200;

        // The four sub-builders are written back unconditionally. The output therefore always
        // carries bits 4, 0x10 and 8 and bits2 0x1000000, even when the template lacked those
        // messages.
        if (!messageWrapperB.b.o()) {
            messageWrapperB.r();
        }
        SharingProfile configChildContent = (SharingProfile) messageWrapperB.b;
        configChildContent.trip = (TripMessage) configBuilder.u();
        configChildContent.bits |= 4;

        if (!messageWrapperB.b.o()) {
            messageWrapperB.r();
        }
        SharingProfile profileWithChild = (SharingProfile) messageWrapperB.b;
        profileWithChild.stopTime = (CountedFlagMessage) stopTimeBuilder.u();
        profileWithChild.bits |= 0x10;

        if (!messageWrapperB.b.o()) {
            messageWrapperB.r();
        }
        SharingProfile stopParent = (SharingProfile) messageWrapperB.b;
        stopParent.stop = (LocationMessage) stopBuilder.u();
        stopParent.bits |= 8;

        if (!messageWrapperB.b.o()) {
            messageWrapperB.r();
        }
        SharingProfile laneParent = (SharingProfile) messageWrapperB.b;
        // The lane builder is never edited, so lane carries its current or default value
        // unchanged.
        laneParent.lane = (UserActionEvent) userActionEventBuilder.u();
        laneParent.bits2 |= 0x1000000;

        return (SharingProfile) messageWrapperB.u();
    }
}
