/*
 * Turns a route plan into a directions request and passes it through later routing steps, with the
 * kind field choosing which of three steps apply runs. With kind 0 the input PlanAlias is read
 * into a SharingProfile of route options, vehicle, units, polyline and other settings, with null
 * sub-messages falling back to their default instances. The PlanAlias and that profile then go to
 * a native translation whose bytes are parsed into a TactileDirectionsRequest, returned as an
 * already completed future. Kind 1 takes such a TactileDirectionsRequest and submits a MappingTask
 * for it, while any other kind starts navigation with it and transforms the result through a
 * DirectionsResponseFunction. Each step reads its collaborators from the host reporter; kind 0 and
 * the default kind wrap their work in a trace that is closed before apply returns.
 */
package app.dispatch3;

import com.google.android.libraries.geo.shared.client.routes.modelstranslator.jni.DirectionsRequestTranslation;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import concurrent.ImmediateFutures;

import app.config7.SharingProfile;
import config.SharingProfileBuilder;
import config.TactileDirectionsRequest;

import encoding.BinaryEncoding;

import nav.messages.ClickOptions;
import nav.messages.ClickOptionsBuilder;
import nav.messages.UserActionEvent;
import nav.messages.UserActionEventBuilder;

import feedback.ComputeRoutesFeedbackHandler;

import fluent.ChainedFuture;

import futures.AsyncTransform;

import app.maps.util2.NavigationHelpers;

import app.imaging.ReportSummary;
import app.imaging.ReportSummaryBuilder;
import imaging.VehicleProfile;
import imaging.VehicleProfileBuilder;

import logging.TraceLogger;

import app.messages2.CameraState;
import messages.EcoOptions;
import messages.EncodedToken;
import messages.EngineSpec;
import app.messages2.NavSession;
import messages.PlanAlias;
import app.messages2.Route;

import app.metrics2.NavigationMetrics;

import pipeline.FramePipeline;

import routing.DisplayUnits;
import routing.DisplayUnitsBuilder;
import routing.PolylineSettings;
import routing.PolylineSettingsBuilder;
import routing.RouteOptions;
import routing.RouteOptionsBuilder;
import routing.StepConfig;
import routing.StepConfigBuilder;
import app.proto13.Token;
import routing.TokenBuilder;

import app.mapping.support.RouteSessionFactory;

import app.async.MappingTask;

import tracing.TraceEventDispatcher;

import vehicle.EngineInfo;
import vehicle.EngineInfoBuilder;
import vehicle.EngineType;

public final class DirectionsRequestFunction implements AsyncTransform {
    /**
     * Chooses the branch of apply: 0 builds and translates the request, 1 submits a MappingTask,
     * and any other value starts navigation. It is fixed at construction, so one instance always
     * runs the same step.
     */
    public final int kind;
    /**
     * Source of every collaborator apply uses: the logger for traces, the feedback manager, the
     * config holding the session factory, and cacheHandle, which is passed to the async calls.
     */
    public final NavigationReporter host;

    /**
     * The reporter is the first argument and the kind the second, the reverse of the field order.
     */
    public DirectionsRequestFunction(NavigationReporter reporter, int kind) {
        this.kind = kind;
        this.host = reporter;
    }

    /**
     * The input type depends on kind: a PlanAlias for kind 0 and a TactileDirectionsRequest for
     * every other kind. A wrong type fails with ClassCastException at the cast, outside any try,
     * so it is thrown to the caller rather than returned as a failed future.
     */
    @Override
    public final bx_2 apply(Object object) {
        int currentKind = kind;
        NavigationReporter navigationReporter = host;
        switch (currentKind) {
            case 0:
                {
                    PlanAlias request = (PlanAlias) object;
                    // Every write below goes through profileBuilder.b. The message is built only
                    // at the end, after all fields are set.
                    v_2 profileBuilder = (SharingProfileBuilder) SharingProfile.DEFAULT_INSTANCE.u();
                    Route route = request.route;
                    // A null route or position falls back to the default instances, so a plan
                    // without a route still yields a profile, with ferries read from the defaults.
                    NavSession position = (route == null ? Route.defaultInstance : route).position;
                    boolean ferries = (position == null ? NavSession.defaultInstance : position).ferries;
                    // The same !b.o() check followed by r() comes before every write to a
                    // builder's b in this method. Keep that guard in front of any new write, and
                    // re-read b after it as the blocks below do.
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    SharingProfile profile = (SharingProfile) profileBuilder.b;
                    // Each field write is paired with its own bit in bits or bits2;
                    // change the bit and the value together.
                    profile.bits |= 0x1000;
                    // The ferries flag from the plan's position is stored in the moving field.
                    profile.moving = ferries;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    ((SharingProfile) profileBuilder.b).clearWaypoints();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits |= 0x8000;
                    profile.stale = true;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits |= 0x80000000;
                    profile.fresh = true;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    ((SharingProfile) profileBuilder.b).clearRouteModifiers();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    ((SharingProfile) profileBuilder.b).clearExtraComputations();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 0x10;
                    profile.snapped = true;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 0x20;
                    profile.locked = true;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 4;
                    // The bit is set even though the value is false, so this field is written as
                    // an explicit false rather than left absent.
                    profile.valid = false;
                    CameraState schedule = request.schedule;
                    // The width of the schedule, or of the default CameraState when schedule is
                    // null, decides the bearing value stored below.
                    int width = (schedule == null ? CameraState.defaultInstance : schedule).width;
                    int widthKind;
                    // Maps width to a kind: 0 gives 2, 1 gives 3, 2 gives 4, and any other value
                    // gives 0, which is then replaced by 1.
                    if (width != 0) {
                        if (width != 1) {
                            if (width != 2) {
                                widthKind = 0;
                            } else {
                                widthKind = 4;
                            }
                        } else {
                            widthKind = 3;
                        }
                    } else {
                        widthKind = 2;
                    }
                    if (widthKind == 0) {
                        widthKind = 1;
                    }
                    if (widthKind == 0) {
                        throw null;
                    }
                    // Worked through: width 0 gives kind 2 and index 0, so blendFactor becomes
                    // 1.0. Width 2 gives index 2, also 1.0. Width 1 gives index 1, and an unknown
                    // width gives index -1, and both keep 0.0.
                    int widthIndex = widthKind - 2;
                    float blendFactor = 0.0F;
                    if (widthIndex != -1) {
                        if (widthIndex != 0) {
                            if (widthIndex != 1) {
                                if (widthIndex != 2) {
                                    throw new RuntimeException(null, null);
                                }
                                blendFactor = 1.0F;
                            }
                        } else {
                            blendFactor = 1.0F;
                        }
                    }
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 8;
                    // The bearing field takes the 0.0 or 1.0 derived from width, with its bit
                    // marking it as present in either case.
                    profile.bearing = blendFactor;
                    // Only single-route plans set alternativesMode_ to 1. With multipleRoutes the
                    // field and its bit 0x100 stay unset.
                    if (!request.multipleRoutes) {
                        if (!profileBuilder.b.o()) {
                            profileBuilder.r();
                        }
                        SharingProfile singleRouteProfile = (SharingProfile) profileBuilder.b;
                        singleRouteProfile.bits |= 0x100;
                        singleRouteProfile.alternativesMode_ = 1;
                    }
                    Route tokenRoute = request.route;
                    // Bit 2 of the route's bitField0 gates the token. Without it, no payload is
                    // set and kind keeps its default.
                    if (((tokenRoute == null ? Route.defaultInstance : tokenRoute).bitField0 & 2) != 0) {
                        EncodedToken encodedToken = (tokenRoute == null ? Route.defaultInstance : tokenRoute).token;
                        String encoded = (encodedToken == null ? EncodedToken.defaultInstance : encodedToken).value;
                        try {
                            v_2 tokenBuilder = (TokenBuilder) Token.defaultInstance.u(); // the declared name of its default instance
                            // Decoding happens before any write to the profile, so a string that
                            // fails to decode leaves the profile as it was, with neither payload
                            // nor kind set.
                            byte[] bytes = BinaryEncoding.STANDARD.decode(encoded);
                            u2_2 tokenBytes = v2_2.K0(bytes, 0, bytes.length);
                            if (!tokenBuilder.b.o()) {
                                tokenBuilder.r();
                            }
                            Token token = (Token) tokenBuilder.b;
                            token.bitField |= 1;
                            token.value_ = tokenBytes;
                            if (!profileBuilder.b.o()) {
                                profileBuilder.r();
                            }
                            SharingProfile tokenProfile = (SharingProfile) profileBuilder.b;
                            // The payload is the built Token, holding the decoded bytes as its
                            // value_ with bit 1 set.
                            tokenProfile.payload = (Token) tokenBuilder.u();
                            // Setting payload also needs kind set to 64, or the token is
                            // not selected as the profile's source.
                            tokenProfile.kind = 64;
                        } catch (IllegalArgumentException e) {
                            // A token that cannot be decoded is left out of the request.
                        }
                    }
                    Route optionsRoute = request.route;
                    // The same position is read again here, and a null falls back to
                    // NavSession.defaultInstance, so the option reads below never dereference
                    // null.
                    NavSession options = (optionsRoute == null ? Route.defaultInstance : optionsRoute).position;
                    if (options == null) {
                        options = NavSession.defaultInstance;
                    }
                    // The engine type read here feeds the EngineInfo. The same value is read again
                    // further down for the vehicle profile's fuel category.
                    EngineSpec engine = options.engine;
                    int engineType = (engine == null ? EngineSpec.defaultInstance : engine).type;
                    int engineKind;
                    // Maps engine type to a kind: 0 to 2, 1 to 3, 2 to 4, 3 to 5, 4 to 6, and any
                    // other value to 0, then 1.
                    if (engineType != 0) {
                        if (engineType != 1) {
                            if (engineType != 2) {
                                if (engineType != 3) {
                                    if (engineType != 4) {
                                        engineKind = 0;
                                    } else {
                                        engineKind = 6;
                                    }
                                } else {
                                    engineKind = 5;
                                }
                            } else {
                                engineKind = 4;
                            }
                        } else {
                            engineKind = 3;
                        }
                    } else {
                        engineKind = 2;
                    }
                    if (engineKind == 0) {
                        engineKind = 1;
                    }
                    // The step config is filled now but built and attached to the route options
                    // only after the units, near the end. Its mode_ is fixed at 2 and enabled_ at
                    // true.
                    v_2 stepBuilder = (StepConfigBuilder) StepConfig.DEFAULT_INSTANCE.u();
                    if (!stepBuilder.b.o()) {
                        stepBuilder.r();
                    }
                    StepConfig stepSettings = (StepConfig) stepBuilder.b;
                    stepSettings.mode_ = 2;
                    stepSettings.bitField0_ |= 8;
                    if (!stepBuilder.b.o()) {
                        stepBuilder.r();
                    }
                    stepSettings = (StepConfig) stepBuilder.b;
                    stepSettings.bitField0_ |= 0x40;
                    stepSettings.enabled_ = true;
                    v_2 optionsBuilder = (RouteOptionsBuilder) RouteOptions.DEFAULT_INSTANCE.u();
                    // Avoid-tolls and avoid-highways are copied unchanged from the position, or
                    // from the default session when it is null.
                    boolean avoidTolls = options.avoidTolls;
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    RouteOptions routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.bitField0_ |= 2;
                    routeSettings.avoidTolls_ = avoidTolls;
                    boolean avoidHighways = options.avoidHighways;
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.bitField0_ |= 1;
                    routeSettings.avoidHighways_ = avoidHighways;
                    EcoOptions eco = options.eco;
                    // The eco flag is used twice: here as ecoRouting_, and further down to decide
                    // whether the user action event gets click options.
                    boolean ecoEnabled = (eco == null ? EcoOptions.defaultInstance : eco).enabled;
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.bitField0_ |= 0x8000000;
                    routeSettings.ecoRouting_ = ecoEnabled;
                    // The index is kind minus 2, so engine type 0 gives 0 and an unknown type,
                    // whose kind is 1, gives -1.
                    int engineIndex = engineKind - 2;
                    if (engineKind == 0) {
                        throw null;
                    }
                    EngineType engineTypeValue;
                    // Index -1 gives UNKNOWN_ENGINE_TYPE. Indexes 0 and 1 both give FUEL_GASOLINE,
                    // 2 gives BATTERY_ELECTRIC, 3 gives FUEL_HYBRID and 4 gives FUEL_DIESEL.
                    // Example: engine type 2 gives kind 4 and index 2, so BATTERY_ELECTRIC.
                    if (engineIndex != -1) {
                        if (engineIndex != 0 && engineIndex != 1) {
                            if (engineIndex != 2) {
                                if (engineIndex != 3) {
                                    if (engineIndex != 4) {
                                        throw new RuntimeException(null, null);
                                    }
                                    engineTypeValue = EngineType.FUEL_DIESEL;
                                } else {
                                    engineTypeValue = EngineType.FUEL_HYBRID;
                                }
                            } else {
                                engineTypeValue = EngineType.BATTERY_ELECTRIC;
                            }
                        } else {
                            engineTypeValue = EngineType.FUEL_GASOLINE;
                        }
                    } else {
                        engineTypeValue = EngineType.UNKNOWN_ENGINE_TYPE;
                    }
                    v_2 engineBuilder = (EngineInfoBuilder) EngineInfo.DEFAULT_INSTANCE.u();
                    if (!engineBuilder.b.o()) {
                        engineBuilder.r();
                    }
                    EngineInfo engineSettings = (EngineInfo) engineBuilder.b;
                    // The stored value is the enum's number field, not its ordinal.
                    engineSettings.engineType_ = engineTypeValue.number;
                    engineSettings.bitField0_ |= 1;
                    EngineInfo engineInfo = (EngineInfo) engineBuilder.u();
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    // The built EngineInfo is stored with bit 0x200000 marking it as present.
                    routeSettings.engine_ = engineInfo;
                    routeSettings.bitField0_ |= 0x200000;
                    Route travelRoute = request.route;
                    // Maps travelMode to a kind: 0 to 2, 1 to 3, 2 to 4, 3 to 5, and anything else
                    // to 1.
                    int travelMode = (travelRoute == null ? Route.defaultInstance : travelRoute).travelMode;
                    int travelKind;
                    if (travelMode != 0) {
                        if (travelMode != 1) {
                            if (travelMode != 2) {
                                if (travelMode != 3) {
                                    travelKind = 0;
                                } else {
                                    travelKind = 5;
                                }
                            } else {
                                travelKind = 4;
                            }
                        } else {
                            travelKind = 3;
                        }
                    } else {
                        travelKind = 2;
                    }
                    if (travelKind == 0) {
                        travelKind = 1;
                    }
                    int travelIndex = travelKind - 2;
                    if (travelKind == 0) {
                        throw null;
                    }
                    int routeTravelMode;
                    // Indexes -1, 0 and 1 all give travel mode 1, index 2 gives 2 and index 3
                    // gives 3. So plan modes 0, 1 and unknown values become 1, mode 2 stays 2 and
                    // mode 3 stays 3.
                    if (travelIndex != -1 && travelIndex != 0 && travelIndex != 1) {
                        if (travelIndex != 2) {
                            if (travelIndex != 3) {
                                throw new RuntimeException(null, null);
                            }
                            routeTravelMode = 3;
                        } else {
                            routeTravelMode = 2;
                        }
                    } else {
                        routeTravelMode = 1;
                    }
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.travelMode_ = routeTravelMode;
                    routeSettings.bitField0_ |= 4;
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.bitField0_ |= 0x80000;
                    // Traffic awareness is always switched on, whatever the plan holds.
                    routeSettings.trafficAware_ = true;
                    Route vehicleRoute = request.route;
                    NavSession vehicleSession = (vehicleRoute == null ? Route.defaultInstance : vehicleRoute).position;
                    EngineSpec vehicleEngine = (vehicleSession == null ? NavSession.defaultInstance : vehicleSession).engine;
                    // The engine type is read again through its own null fallbacks, with the same
                    // 0 to 4 mapping as above, this time for the vehicle profile.
                    int vehicleEngineType = (vehicleEngine == null ? EngineSpec.defaultInstance : vehicleEngine).type;
                    int vehicleEngineKind;
                    if (vehicleEngineType != 0) {
                        if (vehicleEngineType != 1) {
                            if (vehicleEngineType != 2) {
                                if (vehicleEngineType != 3) {
                                    if (vehicleEngineType != 4) {
                                        vehicleEngineKind = 0;
                                    } else {
                                        vehicleEngineKind = 6;
                                    }
                                } else {
                                    vehicleEngineKind = 5;
                                }
                            } else {
                                vehicleEngineKind = 4;
                            }
                        } else {
                            vehicleEngineKind = 3;
                        }
                    } else {
                        vehicleEngineKind = 2;
                    }
                    if (vehicleEngineKind == 0) {
                        vehicleEngineKind = 1;
                    }
                    v_2 vehicleBuilder = (VehicleProfileBuilder) VehicleProfile.DEFAULT_INSTANCE.u();
                    if (!vehicleBuilder.b.o()) {
                        vehicleBuilder.r();
                    }
                    VehicleProfile vehicleSettings = (VehicleProfile) vehicleBuilder.b;
                    // Size class 1, emission class 2, known and detailed are fixed values. Only
                    // the fuel category below comes from the plan.
                    vehicleSettings.sizeClass_ = 1;
                    vehicleSettings.bitField0_ |= 4;
                    if (!vehicleBuilder.b.o()) {
                        vehicleBuilder.r();
                    }
                    vehicleSettings = (VehicleProfile) vehicleBuilder.b;
                    vehicleSettings.emissionClass_ = 2;
                    vehicleSettings.bitField0_ |= 8;
                    if (!vehicleBuilder.b.o()) {
                        vehicleBuilder.r();
                    }
                    vehicleSettings = (VehicleProfile) vehicleBuilder.b;
                    vehicleSettings.bitField0_ |= 1;
                    vehicleSettings.known_ = true;
                    if (!vehicleBuilder.b.o()) {
                        vehicleBuilder.r();
                    }
                    vehicleSettings = (VehicleProfile) vehicleBuilder.b;
                    vehicleSettings.bitField0_ |= 0x10;
                    vehicleSettings.detailed_ = true;
                    int vehicleEngineIndex = vehicleEngineKind - 2;
                    if (vehicleEngineKind == 0) {
                        throw null;
                    }
                    int fuelCategory;
                    // Index -1 gives category 1, indexes 0, 1 and 4 give 2, index 2 gives 3 and
                    // index 3 gives 4.
                    if (vehicleEngineIndex != -1) {
                        if (vehicleEngineIndex != 0 && vehicleEngineIndex != 1) {
                            if (vehicleEngineIndex == 2) {
                                fuelCategory = 3;
                            } else if (vehicleEngineIndex == 3) {
                                fuelCategory = 4;
                            } else {
                                if (vehicleEngineIndex != 4) {
                                    throw new RuntimeException(null, null);
                                }
                                fuelCategory = 2;
                            }
                        } else {
                            fuelCategory = 2;
                        }
                    } else {
                        fuelCategory = 1;
                    }
                    if (!vehicleBuilder.b.o()) {
                        vehicleBuilder.r();
                    }
                    vehicleSettings = (VehicleProfile) vehicleBuilder.b;
                    // One is subtracted before storing. Example: engine type 3 gives kind 5, index
                    // 3 and category 4, so fuelCategory_ is 3. An unknown type stores 0, and types
                    // 0, 1 and 4 store 1.
                    vehicleSettings.fuelCategory_ = fuelCategory - 1;
                    vehicleSettings.bitField0_ |= 2;
                    VehicleProfile vehicleProfile = (VehicleProfile) vehicleBuilder.u();
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.vehicleProfile_ = vehicleProfile;
                    routeSettings.bitField0_ |= 0x20000;
                    // Distance and speed units are both fixed at 2 and do not depend on the plan's
                    // units field, which is read only further down.
                    v_2 unitsBuilder = (DisplayUnitsBuilder) DisplayUnits.DEFAULT_INSTANCE.u();
                    if (!unitsBuilder.b.o()) {
                        unitsBuilder.r();
                    }
                    DisplayUnits unitsSettings = (DisplayUnits) unitsBuilder.b;
                    unitsSettings.distanceUnit_ = 2;
                    unitsSettings.bitField0_ |= 1;
                    if (!unitsBuilder.b.o()) {
                        unitsBuilder.r();
                    }
                    unitsSettings = (DisplayUnits) unitsBuilder.b;
                    unitsSettings.speedUnit_ = 2;
                    unitsSettings.bitField0_ |= 2;
                    DisplayUnits displayUnits = (DisplayUnits) unitsBuilder.u();
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.displayUnits_ = displayUnits;
                    routeSettings.bitField0_ |= 0x2000;
                    // The step config is built here, after the units, and attached with bit 0x200.
                    StepConfig stepConfig = (StepConfig) stepBuilder.u();
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    routeSettings = (RouteOptions) optionsBuilder.b;
                    routeSettings.stepConfig_ = stepConfig;
                    routeSettings.bitField0_ |= 0x200;
                    RouteOptions routeOptions = (RouteOptions) optionsBuilder.u();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    // The finished route options become part of the profile under bit 4. No route
                    // option write may follow this build.
                    profile.routeOptions_ = routeOptions;
                    profile.bits |= 4;
                    v_2 polylineBuilder = (PolylineSettingsBuilder) PolylineSettings.DEFAULT_INSTANCE.u();
                    Route unitsRoute = request.route;
                    // Maps units to a kind: 0 gives 2, 1 gives 3, and any other value gives 1.
                    int units = (unitsRoute == null ? Route.defaultInstance : unitsRoute).units;
                    int unitsKind;
                    if (units != 0) {
                        if (units != 1) {
                            unitsKind = 0;
                        } else {
                            unitsKind = 3;
                        }
                    } else {
                        unitsKind = 2;
                    }
                    if (unitsKind == 0) {
                        unitsKind = 1;
                    }
                    int unitsIndex = unitsKind - 2;
                    if (unitsKind == 0) {
                        throw null;
                    }
                    // Units 0, 1 and any other value give indexes 0, 1 and -1, so each passes this
                    // check and reaches the polyline settings.
                    if (unitsIndex != -1 && unitsIndex != 0 && unitsIndex != 1) {
                        throw new RuntimeException(null, null);
                    }
                    if (!polylineBuilder.b.o()) {
                        polylineBuilder.r();
                    }
                    PolylineSettings polylineSettings = (PolylineSettings) polylineBuilder.b;
                    // The polyline encoding_ is fixed at 0 and quality_ at 3, with their presence
                    // bits 1 and 2.
                    polylineSettings.encoding_ = 0;
                    polylineSettings.bitField0_ |= 1;
                    if (!polylineBuilder.b.o()) {
                        polylineBuilder.r();
                    }
                    polylineSettings = (PolylineSettings) polylineBuilder.b;
                    polylineSettings.quality_ = 3;
                    polylineSettings.bitField0_ |= 2;
                    PolylineSettings polyline = (PolylineSettings) polylineBuilder.u();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.polyline_ = polyline;
                    profile.bits |= 1;
                    v_2 eventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.u();
                    Route ecoRoute = request.route;
                    NavSession ecoSession = (ecoRoute == null ? Route.defaultInstance : ecoRoute).position;
                    EcoOptions ecoOptions = (ecoSession == null ? NavSession.defaultInstance : ecoSession).eco;
                    // Click options with b set to true are added only when eco is enabled.
                    // Otherwise the event is built with no fields set.
                    if ((ecoOptions == null ? EcoOptions.defaultInstance : ecoOptions).enabled) {
                        v_2 clickBuilder = (ClickOptionsBuilder) ClickOptions.DEFAULT_INSTANCE.u();
                        if (!clickBuilder.b.o()) {
                            clickBuilder.r();
                        }
                        ClickOptions clickSettings = (ClickOptions) clickBuilder.b;
                        clickSettings.a |= 1;
                        clickSettings.b = true;
                        ClickOptions clickOptions = (ClickOptions) clickBuilder.u();
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        UserActionEvent eventSettings = (UserActionEvent) eventBuilder.b;
                        eventSettings.c = clickOptions;
                        eventSettings.a |= 0x80;
                    }
                    // The event is built and attached under bit 0x1000000 in both cases, so the
                    // profile always carries a lane value, even an empty one.
                    UserActionEvent actionEvent = (UserActionEvent) eventBuilder.u();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.lane = actionEvent;
                    profile.bits2 |= 0x1000000;
                    v_2 summaryBuilder = (ReportSummaryBuilder) ReportSummary.defaultInstance.u(); // the declared name of its default instance
                    if (!summaryBuilder.b.o()) {
                        summaryBuilder.r();
                    }
                    ReportSummary summarySettings = (ReportSummary) summaryBuilder.b;
                    summarySettings.bitField0_ |= 1;
                    summarySettings.enabled = true;
                    // The summary always has enabled set to true and is attached under bit
                    // 0x8000000.
                    ReportSummary summary = (ReportSummary) summaryBuilder.u();
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.session = summary;
                    profile.bits2 |= 0x8000000;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 0x100000;
                    // Like valid above, archived_ and cached_ are written as explicit falses, with
                    // their bits set.
                    profile.archived_ = false;
                    if (!profileBuilder.b.o()) {
                        profileBuilder.r();
                    }
                    profile = (SharingProfile) profileBuilder.b;
                    profile.bits2 |= 0x80000;
                    profile.cached_ = false;
                    // The last write to the profile is above; from here on only the built message
                    // is used.
                    v0_2 profileMessage = (SharingProfile) profileBuilder.u();
                    // Reading the static field makes sure the translation class is initialized.
                    int translationState = DirectionsRequestTranslation.a;
                    // The trace below times the native translation under
                    // DIRECTIONS_REQUEST_TRANSLATION_TIME.
                    TraceLogger logger = navigationReporter.logger;
                    TactileDirectionsRequest tactileRequest;
                    try {
                        TraceEventDispatcher traceEventDispatcher = logger.startTrace("DirectionsRequestTranslation.computeRoutesRequestToTactileDirectionsRequest",
                                NavigationMetrics.DIRECTIONS_REQUEST_TRANSLATION_TIME);
                        try {
                            // The native call receives request.l() and profileMessage.l() and
                            // returns bytes, which are parsed against
                            // TactileDirectionsRequest.DEFAULT_INSTANCE with the registry from
                            // o_2.b().
                            byte[] bytes = DirectionsRequestTranslation.nativeTactileRequestJniBytesFromComputeRoutesRequest(request.l(),
                                    profileMessage.l());
                            o_2 registry = o_2.b();
                            b0_2 parsed = b0_2.L(TactileDirectionsRequest.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
                            b0_2.O(parsed);
                            tactileRequest = (TactileDirectionsRequest) parsed;
                        } catch (Throwable e) {
                            try {
                                traceEventDispatcher.close();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                            throw e;
                        }
                        // On success the trace is closed only after parsing, so the timing covers
                        // both the native call and the parse.
                        traceEventDispatcher.close();
                    } catch (Exception e) {
                        return ImmediateFutures.immediateFailedFuture(e);
                    }
                    // The future is already complete when returned, since all of the work above
                    // runs on the calling thread.
                    return ImmediateFutures.immediateFuture(tactileRequest);
                }
            case 1:
                {
                    ComputeRoutesFeedbackHandler feedbackHandler = navigationReporter.feedbackManager;
                    // The request produced by kind 0 is passed on to a MappingTask created with 1
                    // as its first argument.
                    TactileDirectionsRequest tactileRequest = (TactileDirectionsRequest) object;
                    // The executor comes from the feedback handler's sharedExecutorSupplier. The
                    // cacheHandle is the same one that the default kind passes to its transform.
                    return NavigationHelpers.submitAsync(feedbackHandler.sharedExecutorSupplier.supplyAsync(),
                            new MappingTask(1, tactileRequest), navigationReporter.cacheHandle);
                }
            default:
                {
                    TraceLogger logger = navigationReporter.logger;
                    TactileDirectionsRequest tactileRequest = (TactileDirectionsRequest) object;
                    // The trace only spans starting navigation and chaining the transform, not the
                    // completion of the returned future, because it is closed as soon as these
                    // calls return.
                    TraceEventDispatcher traceEventDispatcher = logger.startTrace("RoutesSdkImpl.requestDirections",
                            NavigationMetrics.ROUTES_SERVICE_ROUTES_REQUEST_DIRECTIONS_TIME);
                    ChainedFuture result;
                    try {
                        RouteSessionFactory sessionFactory = navigationReporter.config;
                        FramePipeline framePipeline = sessionFactory.framePipeline;
                        // Navigation starts with the request, 4, true and three nulls. The
                        // response is then mapped by a DirectionsResponseFunction of kind 0, which
                        // receives this reporter and the same request.
                        result = ChainedFuture.from(sessionFactory.startNavigation(tactileRequest, 4, true, null, null, null))
                                .transform(new DirectionsResponseFunction(0, navigationReporter, tactileRequest), navigationReporter.cacheHandle);
                    } catch (Throwable e) {
                        try {
                            traceEventDispatcher.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    traceEventDispatcher.close();
                    // On success the trace is closed first, and the chained future is returned
                    // still pending.
                    return result;
                }
        }
    }
}
