/*
 * Static helpers that share no state, so their calls can come in any order. buildNavigationProto
 * fills a TripRequest from a RouteSnapshot's state and places it in a NavigationState builder
 * along with a count and a flag. buildMapOptions reads each known extension from a RouteStore and
 * copies what is present into the fields of an a_2 builder. submitAsync and submitToGlide choose
 * between two handoffs for a future, depending on Checks.isEnabled. joinArrayToString prints an
 * array slice, and createCoroutineUnintercepted picks a continuation type by the block's class and
 * the context.
 */
package app.maps.util2;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import app.adapter.Attribute;
import collections.SelfCollection;
import com.google.android.libraries.geo.mapcore.internal.model.a_2;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import app.messages3.MapsLayerOptions;
import app.messages3.WaypointSettings;
import continuationimpl.ContinuationWrapper;
import continuationimpl.InterceptedContinuation;
import nav.coroutines.ThrowOnFailureCoroutine;
import nav.coroutines.ThrowOnFailureLambda;
import continuations.WrappedContextContinuation;
import continuations.WrappedContinuation;
import app.traffic.convert.RouteConverters;
import coroutines.context.Continuation;
import coroutines.context.j_2;
import coroutines.context.EmptyCoroutineContext;
import app.delegate2.ObjectDelegate;
import metaproto.PropertyProto;
import protoutils.ExtensionAccess;
import features.FeatureList;
import app.core3.TraceFunction;
import bb0.c_2;
import futures.FutureHolder;
import app.future.GlyphRasterizer;
import app.future.MetricStream;
import futures.PointSpec;
import app.future.Pool;
import app.map6.LatLngPoint;
import app.guidance2.NavigationRequestImpl;
import app.guidance2.NavigationState;
import app.guidance2.TripRequest;
import app.guidance2.TripRequestBuilder;
import app.renlatro.UserHistoryOptions;
import imagecapture.ImageCaptureControlProtos2;
import collect.FrozenList;
import immutable.ImmutableCollectors;
import intrinsics.ArityChecks;
import intrinsics.Preconditions;
import java.io.File;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import jvmproto.JvmExtensions;
import jvmproto.MemberSignatureProto;
import jvmproto.PropertySignatureProto;
import jvmutil.FieldSignatureInfo;
import jvmsignatures.JvmSignatures;
import app.model5.MapsLayer;
import layers.JsonObject2;
import layers.JsonObject2Builder;
import app.model5.MapsLayerBuilder;
import layersettings.LayerSettings;
import app.util.ProtoLists;
import location.LocationProto;
import mapoptions.MapOptionsProto;
import mapping.Converters;
import matchers.Matcher;
import app.core2.MemberSignature;
import names.JvmNameResolver;
import parsing.ParseTables;
import platform.JavaVersion;
import protoext.ExtensionRegistry;
import protoext.GeneratedExtension;
import tables.TypeTable;
import app.imaging.RateValue;
import app.version.ReleaseInfo;
import routeflags.RouteFlags;
import dorbemex.LatLngProto;
import dorbemex.PolylineProto;
import dorbemex.GalnoRel;
import dorbemex.RouteStepProto;
import app.proto.route.RouteCounter;
import app.proto.route.RouteEmpty;
import app.proto.route.RouteList;
import routerequest.RouteRequest;
import app.proto.route.RouteStatus;
import routesettings.RouteSettings;
import routing.RouteSnapshot;
import scopes.KindFilter;
import scopes.Lane2;
import scopes.NameFilters;
import scopes.RootHolder;
import app.settings.Settings2;
import signatures.MemberIds;
import sizing.Capacities;
import store.RouteStore;
import app.messages5.Label;
import app.messages5.WaypointStyleConfig;
import styles.StyleConfigBuilder;
import styles.Waypoint;
import suppression.SuppressedMethods;
import tasks.TaskRunnable;
import text.StringJoins;
import app.trace.Checks;
import app.trace.Span;
import app.trace.TraceWrappersKt;
import traffic.TrafficConfig;

/**
 * Members of NavigationHelpers (an R8-merged static helper bag) whose types are not in the build
 * yet, kept apart so NavigationHelpers' other members can build. Out of the build until those types exist;
 * callers of these members point here (NavigationHelpersKinds.submitAsync ...).
 */
public abstract class NavigationHelpersKinds extends NavigationHelpers {
    /**
     * Copies the route token, type, ids, title, origin, subtitle and flags of
     * routeSnapshot.state() into a TripRequest and stores that as the NavigationState payload. It
     * then stores a count derived from i and stores z as enabled. Each write on either builder is
     * preceded by the same guard: r() is called whenever b.o() is false.
     */
    public static NavigationRequestImpl buildNavigationProto(int i, RouteSnapshot routeSnapshot, boolean z) {
        NavigationRequestImpl builder = (NavigationRequestImpl) NavigationState.defaultInstance.u();
        v_2 builder2 = (TripRequestBuilder) TripRequest.defaultInstance.u();
        String str = routeSnapshot.state().route.token;
        if (!builder2.b.o()) {
            builder2.r();
        }
        TripRequest tripStatus = (TripRequest) builder2.b;
        // A null route token throws NullPointerException here, before anything is assigned to
        // route_.
        str.getClass();
        tripStatus.route_ = str;
        // An absent type Optional is stored as -1. A present value is widened from Integer to
        // long.
        long intValue = ((Integer) routeSnapshot.state().type.orElse(-1)).intValue();
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).type_ = intValue;
        long j = routeSnapshot.state().id;
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).id_ = j;
        long j2 = routeSnapshot.state().title;
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).title_ = j2;
        long j3 = routeSnapshot.state().originAddress;
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).originAddress_ = j3;
        long a = routeSnapshot.state().subtitle();
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).subtitle_ = a;
        boolean z2 = routeSnapshot.state().description;
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).description_ = z2;
        boolean z3 = routeSnapshot.state().profile;
        if (!builder2.b.o()) {
            builder2.r();
        }
        ((TripRequest) builder2.b).profile_ = z3;
        // A roundabout index of 0 is replaced by 2 before one is subtracted. So a mode giving 0
        // stores count_ 1, and a mode giving 3 stores count_ 2.
        int roundaboutIndex = RouteConverters.toRoundaboutIndex(routeSnapshot.state().route.options.mode);
        if (roundaboutIndex == 0) {
            roundaboutIndex = 2;
        }
        if (!builder2.b.o()) {
            builder2.r();
        }
        TripRequest tripStatus9 = (TripRequest) builder2.b;
        int count = roundaboutIndex - 1;
        if (roundaboutIndex == 0) {
            throw null;
        }
        tripStatus9.count_ = count;
        // Bit 2 of bitField0 is set together with count_.
        tripStatus9.bitField0 |= 2;
        // The rate's value goes to style_, with bit 1 of bitField0. A null rate throws
        // NullPointerException at the field read.
        RateValue rateValue = routeSnapshot.state().route.rate;
        if (!builder2.b.o()) {
            builder2.r();
        }
        TripRequest tripStatus10 = (TripRequest) builder2.b;
        tripStatus10.style_ = rateValue.value;
        tripStatus10.bitField0 |= 1;
        // When the snapshot has no flags, radius_ is left at the value the TripRequest builder
        // started with.
        RouteFlags routeFlags = routeSnapshot.state().flags;
        if (routeFlags != null) {
            if (!builder2.b.o()) {
                builder2.r();
            }
            ((TripRequest) builder2.b).radius_ = routeFlags.radius;
        }
        // The TripRequest taken from builder2.u() becomes the payload, and bit 1 of the
        // NavigationState's bitField0 is set with it.
        TripRequest tripStatus12 = (TripRequest) builder2.u();
        if (!builder.b.o()) {
            builder.r();
        }
        b0_2 instance = builder.b;
        NavigationState navigationState = (NavigationState) instance;
        navigationState.payload_ = tripStatus12;
        navigationState.bitField0 |= 1;
        if (!instance.o()) {
            builder.r();
        }
        b0_2 instance2 = builder.b;
        NavigationState navigationState2 = (NavigationState) instance2;
        // Rules for i: 0 throws NullPointerException, and 1 throws IllegalArgumentException. Any
        // other value stores i - 2, so i = 3 gives count 1 and i = 2 gives count 0.
        if (i == 0) {
            throw null;
        }
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        navigationState2.count = i - 2;
        // z is written last, after the same guard.
        if (!instance2.o()) {
            builder.r();
        }
        ((NavigationState) builder.b).enabled = z;
        // The NavigationRequestImpl builder itself is returned, not a message taken from it.
        return builder;
    }

    /**
     * With Checks enabled, traceFunction is first wrapped by TraceWrappersKt.wrapFunction.
     * Otherwise the caller's function goes to Pool.submitFunctionTask unchanged. Either way, the
     * returned FutureHolder is the one Pool gives back.
     */
    public static FutureHolder submitAsync(bx_2 executorFuture, TraceFunction traceFunction, Executor executor) {
        TraceFunction traceFunction2 = traceFunction;
        if (Checks.isEnabled()) {
            traceFunction2 = TraceWrappersKt.wrapFunction(traceFunction2);
        }
        return Pool.submitFunctionTask(executorFuture, traceFunction2, executor);
    }

    // Copies every extension present on the store into a fresh map options builder.
    public static b_2 buildMapOptions(RouteStore routeStore) {
        b_2 defaultOptions = b_2.w;
        a_2 builder = new a_2();
        // FrozenList.EMPTY is passed to builder.b up front. The only other builder.b call is in
        // the feature step, which runs only when that extension is present, so without it the
        // empty list is what remains.
        builder.b(FrozenList.EMPTY);
        // A store equal to RouteStore.defaultInstance skips every extension step.
        if (Objects.equals(routeStore, RouteStore.defaultInstance)) {
            return builder.a();
        }
        // Each extension step has the same shape. The extension is passed to routeStore.e, and its
        // d descriptor gates the step through routeStore.z.i. The raw value is then read from
        // routeStore.z.a: a null raw value falls back to the extension's b field, and any other
        // value is passed through the extension's a.
        a0_2 mapOptionsExtension = MapOptionsProto.mapOptions;
        routeStore.e(mapOptionsExtension);
        com.google.android.libraries.navigation.internal.akp.z mapOptionsDescriptor = mapOptionsExtension.d;
        if (routeStore.z.i(mapOptionsDescriptor)) {
            routeStore.e(mapOptionsExtension);
            Object value = routeStore.z.a.get(mapOptionsDescriptor);
            builder.a = (MapOptionsProto) (value == null ? mapOptionsExtension.b : mapOptionsExtension.a(value));
        }
        a0_2 settingsExtension = Settings2.id;
        routeStore.e(settingsExtension);
        com.google.android.libraries.navigation.internal.akp.z settingsDescriptor = settingsExtension.d;
        if (routeStore.z.i(settingsDescriptor)) {
            routeStore.e(settingsExtension);
            Object value = routeStore.z.a.get(settingsDescriptor);
            builder.b = (Settings2) (value == null ? settingsExtension.b : settingsExtension.a(value));
        }
        a0_2 styleExtension = WaypointSettings.settings;
        routeStore.e(styleExtension);
        Object styleDefault = styleExtension.b;
        com.google.android.libraries.navigation.internal.akp.z styleDescriptor = styleExtension.d;
        if (routeStore.z.i(styleDescriptor)) {
            routeStore.e(styleExtension);
            Object value = routeStore.z.a.get(styleDescriptor);
            // The style is copied only when bit 1 of the SettingsMessage is set. A null waypoint
            // becomes Waypoint.defaultInstance, and the WaypointStyleConfig ends up holding that single
            // waypoint.
            if ((((WaypointSettings) (value == null ? styleDefault : styleExtension.a(value))).bitField0 & 1) != 0) {
                StyleConfigBuilder styleBuilder = (StyleConfigBuilder) WaypointStyleConfig.defaultInstance.u();
                routeStore.e(styleExtension);
                Object value2 = routeStore.z.a.get(styleDescriptor);
                Waypoint waypoint = ((WaypointSettings) (value2 != null ? styleExtension.a(value2) : styleDefault)).waypoint;
                if (waypoint == null) {
                    waypoint = Waypoint.defaultInstance;
                }
                if (!styleBuilder.b.o()) {
                    styleBuilder.r();
                }
                WaypointStyleConfig styleConfig = (WaypointStyleConfig) styleBuilder.b;
                waypoint.getClass();
                styleConfig.ensureWaypointsIsMutable();
                styleConfig.waypoints.add(waypoint);
                builder.j = (WaypointStyleConfig) styleBuilder.u();
            }
        }
        // Builds a MapsLayer whose layerId is the list message's id. A null id throws
        // NullPointerException at the getClass check.
        a0_2 listExtension = MapsLayerOptions.list;
        routeStore.e(listExtension);
        com.google.android.libraries.navigation.internal.akp.z listDescriptor = listExtension.d;
        if (routeStore.z.i(listDescriptor)) {
            routeStore.e(listExtension);
            Object value = routeStore.z.a.get(listDescriptor);
            MapsLayerOptions listMessage = (MapsLayerOptions) (value == null ? listExtension.b : listExtension.a(value));
            v_2 addressBuilder = (MapsLayerBuilder) MapsLayer.defaultInstance.u();
            String id = listMessage.id;
            if (!addressBuilder.b.o()) {
                addressBuilder.r();
            }
            MapsLayer address = (MapsLayer) addressBuilder.b;
            id.getClass();
            address.bitField0 |= 1;
            address.layerId = id;
            // Labels are visited in order. A label whose id is "mymapslayerid" sets mapsLayerId
            // (bit 2), so if several labels carry that id, the last one wins. Every other label is
            // appended to properties as a key/value JsonObject2. For labels [("a","x"),
            // ("mymapslayerid","L")], properties is [a=x] and mapsLayerId is L.
            for (Label label : (Iterable<Label>) listMessage.labels) {
                if (label.id.equals("mymapslayerid")) {
                    String description = label.description;
                    if (!addressBuilder.b.o()) {
                        addressBuilder.r();
                    }
                    MapsLayer address2 = (MapsLayer) addressBuilder.b;
                    description.getClass();
                    address2.bitField0 |= 2;
                    address2.mapsLayerId = description;
                } else {
                    v_2 propertyBuilder = (JsonObject2Builder) JsonObject2.defaultInstance.u();
                    String key = label.id;
                    if (!propertyBuilder.b.o()) {
                        propertyBuilder.r();
                    }
                    JsonObject2 jsonObject2 = (JsonObject2) propertyBuilder.b;
                    key.getClass();
                    jsonObject2.bitField0 |= 1;
                    jsonObject2.key = key;
                    String description2 = label.description;
                    if (!propertyBuilder.b.o()) {
                        propertyBuilder.r();
                    }
                    JsonObject2 jsonObject22 = (JsonObject2) propertyBuilder.b;
                    description2.getClass();
                    jsonObject22.bitField0 |= 2;
                    jsonObject22.value = description2;
                    if (!addressBuilder.b.o()) {
                        addressBuilder.r();
                    }
                    MapsLayer address3 = (MapsLayer) addressBuilder.b;
                    JsonObject2 jsonObject23 = (JsonObject2) propertyBuilder.u();
                    s0 properties = address3.properties;
                    // copy the list before adding when it is no longer mutable
                    if (!((a2_2) properties).a) {
                        address3.properties = ProtoLists.mutableCopy(properties);
                    }
                    address3.properties.add(jsonObject23);
                }
            }
            builder.i = (MapsLayer) addressBuilder.u();
        }
        a0_2 historyExtension = UserHistoryOptions.userHistory;
        routeStore.e(historyExtension);
        com.google.android.libraries.navigation.internal.akp.z historyDescriptor = historyExtension.d;
        if (routeStore.z.i(historyDescriptor)) {
            routeStore.e(historyExtension);
            Object value = routeStore.z.a.get(historyDescriptor);
            // A missing imageCapture message is replaced by
            // ImageCaptureControlProtos2.defaultInstance before it is stored in o.
            ImageCaptureControlProtos2 imageCaptureControlProtos2 = ((UserHistoryOptions) (value == null ? historyExtension.b : historyExtension.a(value))).imageCapture;
            builder.o = imageCaptureControlProtos2 == null ? ImageCaptureControlProtos2.defaultInstance : imageCaptureControlProtos2;
        }
        a0_2 featureExtension = FeatureList.feature;
        routeStore.e(featureExtension);
        com.google.android.libraries.navigation.internal.akp.z featureDescriptor = featureExtension.d;
        if (routeStore.z.i(featureDescriptor)) {
            routeStore.e(featureExtension);
            Object value = routeStore.z.a.get(featureDescriptor);
            // Each feature item is mapped by Converters.FEATURE_MAPPER and collected into an
            // immutable list. That list is passed to builder.b in place of the empty list set at
            // the start.
            builder.b((FrozenList) ((FeatureList) (value == null ? featureExtension.b : featureExtension.a(value))).items.stream().map(Converters.FEATURE_MAPPER).collect(ImmutableCollectors.TO_IMMUTABLE_LIST));
        }
        a0_2 routeExtension = GalnoRel.featureId;
        routeStore.e(routeExtension);
        com.google.android.libraries.navigation.internal.akp.z routeDescriptor = routeExtension.d;
        if (routeStore.z.i(routeDescriptor)) {
            routeStore.e(routeExtension);
            Object value = routeStore.z.a.get(routeDescriptor);
            GalnoRel galnoRel = (GalnoRel) (value == null ? routeExtension.b : routeExtension.a(value));
            // Builds the first probe LatLngProto, with altitude 3, lngE7 5 and bits 2 and 1 of
            // latE7 set. It is later matched against the route segments with Matcher mode 1.
            b0_2 polylineDefault = LatLngProto.DEFAULT_INSTANCE;
            v_2 builder4 = (PolylineProto) polylineDefault.u();
            if (!builder4.b.o()) {
                builder4.r();
            }
            b0_2 instance = builder4.b;
            LatLngProto polylineProto = (LatLngProto) instance;
            polylineProto.altitude = 3;
            polylineProto.latE7 |= 2;
            if (!instance.o()) {
                builder4.r();
            }
            LatLngProto polylineProto2 = (LatLngProto) builder4.b;
            polylineProto2.lngE7 = 5;
            polylineProto2.latE7 |= 1;
            LatLngProto polylineProto3 = (LatLngProto) builder4.u();
            // Only the first segment that matches is used, and its stepLabels are copied into
            // builder.c.
            Optional findFirst = galnoRel.routeSegments.stream().filter(new Matcher(polylineProto3, 1)).findFirst();
            // When no segment matches, the empty Optional gives null, and c keeps whatever it held
            // before.
            FrozenList frozenList = (FrozenList) (findFirst.isPresent() ? Optional.ofNullable(FrozenList.copyOf(((RouteStepProto) findFirst.get()).stepLabels)) : findFirst).orElse(null);
            if (frozenList != null) {
                builder.c = frozenList;
            }
            // The second probe has altitude 1 and lngE7 1, and is matched with Matcher mode 0. The
            // first match's stepLabels go into builder.d, and no match leaves d unchanged.
            v_2 builder5 = (PolylineProto) polylineDefault.u();
            if (!builder5.b.o()) {
                builder5.r();
            }
            b0_2 instance2 = builder5.b;
            LatLngProto polylineProto4 = (LatLngProto) instance2;
            polylineProto4.altitude = 1;
            polylineProto4.latE7 |= 2;
            if (!instance2.o()) {
                builder5.r();
            }
            LatLngProto polylineProto5 = (LatLngProto) builder5.b;
            polylineProto5.lngE7 = 1;
            polylineProto5.latE7 |= 1;
            LatLngProto polylineProto6 = (LatLngProto) builder5.u();
            Optional findFirst2 = galnoRel.routeSegments.stream().filter(new Matcher(polylineProto6, 0)).findFirst();
            FrozenList frozenList2 = (FrozenList) (findFirst2.isPresent() ? Optional.ofNullable(FrozenList.copyOf(((RouteStepProto) findFirst2.get()).stepLabels)) : findFirst2).orElse(null);
            if (frozenList2 != null) {
                builder.d = frozenList2;
            }
        }
        a0_2 requestExtension = RouteRequest.descriptor;
        routeStore.e(requestExtension);
        com.google.android.libraries.navigation.internal.akp.z requestDescriptor = requestExtension.d;
        if (routeStore.z.i(requestDescriptor)) {
            routeStore.e(requestExtension);
            Object value = routeStore.z.a.get(requestDescriptor);
            RouteRequest routeRequest = (RouteRequest) (value == null ? requestExtension.b : requestExtension.a(value));
            // Each request field is copied only when its bit in bitField0 is set. Bit 2 sets e,
            // bit 1 sets f, bit 4 sets g, bit 8 sets h, bit 32 sets p and bit 16 sets r. A null
            // message under a set bit becomes that type's defaultInstance.
            int i = routeRequest.bitField0;
            if ((i & 2) != 0) {
                LatLngPoint latLngPoint = routeRequest.options2_;
                builder.e = latLngPoint == null ? LatLngPoint.defaultInstance : latLngPoint;
            }
            if ((i & 1) != 0) {
                builder.f = routeRequest.provider_;
            }
            if ((routeRequest.bitField0 & 4) != 0) {
                RouteList locked = routeRequest.locked_;
                RouteList routeList = locked == null ? RouteList.defaultInstance : locked;
                // Collects the id_ of every RouteCounter in the locked list as a Long. The list
                // goes to g only when it is non-empty, so a set bit 4 with no counters leaves g
                // untouched.
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = routeList.id_.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(Long.valueOf(((RouteCounter) iterator.next()).id_));
                }
                if (!arrayList.isEmpty()) {
                    builder.g = FrozenList.copyOf(arrayList);
                }
            }
            int i2 = routeRequest.bitField0;
            if ((i2 & 8) != 0) {
                LocationProto locationProto = routeRequest.longPress_;
                builder.h = locationProto == null ? LocationProto.defaultInstance : locationProto;
            }
            if ((i2 & 32) != 0) {
                RouteEmpty routeEmpty = routeRequest.safety_;
                builder.p = routeEmpty == null ? RouteEmpty.defaultInstance : routeEmpty;
            }
            // alternative_ is copied into q only when it holds at least one entry, whatever the
            // bit field says.
            if (routeRequest.alternative_.size() > 0) {
                builder.q = FrozenList.copyOf(routeRequest.alternative_);
            }
            if ((routeRequest.bitField0 & 16) != 0) {
                RouteStatus routeStatus = routeRequest.street_;
                builder.r = routeStatus == null ? RouteStatus.defaultInstance : routeStatus;
            }
        }
        // This step runs after the request step, so a present TrafficConfig overwrites the
        // provider_ that bit 1 may have put into f.
        a0_2 trafficExtension = TrafficConfig.value;
        routeStore.e(trafficExtension);
        com.google.android.libraries.navigation.internal.akp.z trafficDescriptor = trafficExtension.d;
        if (routeStore.z.i(trafficDescriptor)) {
            routeStore.e(trafficExtension);
            Object value = routeStore.z.a.get(trafficDescriptor);
            builder.f = ((TrafficConfig) (value == null ? trafficExtension.b : trafficExtension.a(value))).value_;
        }
        // RouteSettings and LayerSettings are stored as read into s and t, with no field-by-field
        // copy.
        a0_2 routeSettingsExtension = RouteSettings.extension;
        routeStore.e(routeSettingsExtension);
        com.google.android.libraries.navigation.internal.akp.z routeSettingsDescriptor = routeSettingsExtension.d;
        if (routeStore.z.i(routeSettingsDescriptor)) {
            routeStore.e(routeSettingsExtension);
            Object value = routeStore.z.a.get(routeSettingsDescriptor);
            builder.s = (RouteSettings) (value == null ? routeSettingsExtension.b : routeSettingsExtension.a(value));
        }
        a0_2 layerSettingsExtension = LayerSettings.extension;
        routeStore.e(layerSettingsExtension);
        com.google.android.libraries.navigation.internal.akp.z layerSettingsDescriptor = layerSettingsExtension.d;
        if (routeStore.z.i(layerSettingsDescriptor)) {
            routeStore.e(layerSettingsExtension);
            Object value = routeStore.z.a.get(layerSettingsDescriptor);
            builder.t = (LayerSettings) (value == null ? layerSettingsExtension.b : layerSettingsExtension.a(value));
        }
        // Every field not set by a step above keeps its initial value in the a_2 builder when
        // builder.a() is called.
        return builder.a();
    }

    /**
     * Prints the i2 elements that start at index i, in square brackets and separated by ", ". For
     * objArr {a, b, c}, i = 1 and i2 = 2 the result is "[b, c]", and i2 = 0 gives "[]". An index
     * past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static final String joinArrayToString(Object[] objArr, int i, int i2, SelfCollection selfCollection) {
        Object str;
        // The starting capacity of three characters per element plus the two brackets is only a
        // size hint. The builder still grows as needed for longer element strings.
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            // An element that is the very same object as selfCollection (compared by ==) prints as
            // "(this Collection)". This keeps the collection's own string from being appended into
            // itself.
            if (obj == selfCollection) {
                str = "(this Collection)";
            } else {
                str = obj;
            }
            sb.append(str);
        }
        sb.append("]");
        String sb2 = sb.toString();
        Preconditions.checkNotNullExpressionValue("toString(...)", sb2);
        return sb2;
    }

    /**
     * Exactly one handoff runs. With Checks enabled, the three arguments go to
     * com.bumptech.glide.c_2.s. Otherwise they go to RouteConverters.addFailureListener.
     */
    public static void submitToGlide(bx_2 executorFuture, GlyphRasterizer glyphRasterizer, Executor executor) {
        if (Checks.isEnabled()) {
            com.bumptech.glide.c_2.s(executorFuture, glyphRasterizer, executor);
            return;
        }
        RouteConverters.addFailureListener(executorFuture, glyphRasterizer, executor);
    }

    /**
     * A null block is rejected by Preconditions.checkNotNullParameter. A ContinuationWrapper block
     * makes its own continuation from receiver and continuation, so no wrapper below is built for
     * it. A null continuation throws NullPointerException at getContext.
     */
    public static Continuation createCoroutineUnintercepted(c_2 block, Continuation receiver, Continuation continuation) {
        Preconditions.checkNotNullParameter("<this>", block);
        if (block instanceof ContinuationWrapper) {
            return ((ContinuationWrapper) block).create(receiver, continuation);
        }
        j_2 context = continuation.getContext();
        // The context is compared by identity with EmptyCoroutineContext.INSTANCE. An empty
        // context gets a ThrowOnFailureCoroutine, and any other context gets a
        // ThrowOnFailureLambda that is handed the context. The two constructors take their
        // arguments in different orders.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new ThrowOnFailureCoroutine(block, continuation, receiver);
        }
        return new ThrowOnFailureLambda(continuation, context, block, receiver);
    }
}
