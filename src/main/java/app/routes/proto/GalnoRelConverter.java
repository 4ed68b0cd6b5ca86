/*
 * Converts one RouteInput and a few optional settings into a SessionConfig message in two stages.
 * The first stage fills a NavigationOptions builder with fixed values, the segment info and
 * sharing profile, one CountMessage2 per rate entry, one TripRequest per entity, one
 * CoordinateMessage per polyline range, and the optional hints, unit, preview and traffic fields.
 * For each entity, the detailedWaypoints flag, read through the injector, picks one of two
 * TripRequest layouts that end with the same optional fields. The second stage puts the finished
 * NavigationOptions into a SessionConfig builder and adds the logging and cache switches, icon
 * codes, endpoint, a mode chosen from the route's rate, and the optional location update. Each
 * call starts from default instances and keeps no state besides the injector.
 */
package app.routes.proto;

import app.channel.TaggedHolder;

import app.config7.IconType;
import app.config7.LocationUpdate2;
import app.config7.ModeConfigBuilder;
import app.config7.NavigationOptions;
import app.config7.NavigationOptionsBuilder;
import app.config7.SessionConfig;
import app.config7.SessionConfig2;
import app.config7.SharingProfile;
import app.config7.TrafficOptions2;

import app.core3.Preconditions;

import app.imaging.RateValue;
import app.imaging.RoadSegmentInfo;

import app.maps.util.MapsUtils;

import app.proto13.CoordinateMessage;
import app.proto13.CountMessage2;
import app.proto13.CountValue;
import app.proto13.DistanceUnit;
import app.proto13.PreferencesMessage;
import app.proto13.ParserHolder;
import app.proto13.PlainBuilder;
import app.proto13.SimpleBuilder;
import app.proto13.SummaryBuilder;
import app.proto13.TripRequest;
import app.proto13.ZoomRequest;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCursor;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.telemetry.ConfigMessage;

import flags.NavigationFlags;

import app.level.LevelId;

import logging.NativeLoader;

import logs.LogSink;

import media.util.ConstantMaps;

import metadata.Metadata;

import navigation.messages2.LabelInfo;
import navigation.messages2.LatLng;
import navigation.messages2.TripPlanBuilder;

import navigation.route.NavEntity;
import navigation.route.NavEntityBase;
import navigation.route.PolylineRange;

import app.config7.LocationHints;

import provider.ConfigProvider;

import routing.RouteInput;

import solver.core.BitMask;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the injector; all conversion work happens in buildProto, which builds fresh messages
 * on every call.
 */
public final class GalnoRelConverter {
    /**
     * Used only for the warning logged when a transit route's profile settings leave their enabled
     * field false.
     */
    public static final NativeLoader LOG = NativeLoader.forName("com.google.android.libraries.navigation.internal.ba.v");

    /**
     * Its value is cast to ConfigProvider, and the NavigationFlags from that provider's delegate
     * decide the TripRequest layout. It is only dereferenced while entities are being converted,
     * so a null or mis-typed holder fails only for inputs with at least one entity.
     */
    public final TaggedHolder injector;

    /**
     * Stores the holder without any check; see the injector field for when it is first used.
     */
    public GalnoRelConverter(TaggedHolder injector) {
        this.injector = injector;
    }

    /**
     * Builds the session config from one route input. routeInput, its segmentInfo, item and
     * polylineRanges are required, and so is each range's origin. trafficOptions2,
     * activityDefaults, locationUpdate and the input's entities, options, config and
     * distanceUnit are optional, and a null one leaves its field unset.
     */
    public final SessionConfig buildProto(
            RouteInput routeInput, TrafficOptions2 trafficOptions2, ActivityDefaults activityDefaults, LocationUpdate2 locationUpdate, boolean strictnessFlagConfig) {
        // Every write below goes through this builder's b message, and the builder is not finished
        // until it is placed into the SessionConfig near the end. Any NavigationOptions field
        // added later must be written before that point.
        NavigationOptionsBuilder navigationOptionsBuilder = (NavigationOptionsBuilder) NavigationOptions.DEFAULT_INSTANCE.u();
        // The same b.o() check followed by r() comes before every write through a builder in this
        // method. A new write should keep the same guard directly in front of it, in the same way
        // as its neighbours.
        if (!navigationOptionsBuilder.b.o()) {
            navigationOptionsBuilder.r();
        }
        NavigationOptions navigationOptions = (NavigationOptions) navigationOptionsBuilder.b;

        // Each field write below is paired with its own bit OR'd into version (bitField0 on TripRequest), or into flags or
        // bitField0 on the other messages. Keep each assignment and its bit together when moving
        // or adding a field.
        navigationOptions.count = 4;
        // count is 4 on every call, whatever the input holds.
        navigationOptions.bitField0 |= 0x2;
        RoadSegmentInfo roadSegmentInfo = routeInput.segmentInfo;
        if (!navigationOptionsBuilder.b.o()) {
            navigationOptionsBuilder.r();
        }
        NavigationOptions navigationOptions2 = (NavigationOptions) navigationOptionsBuilder.b;
        // Calling getClass on the segment info makes a null segmentInfo throw NullPointerException
        // here. This is what makes the field required.
        roadSegmentInfo.getClass();
        navigationOptions2.options = roadSegmentInfo;
        navigationOptions2.bitField0 |= 0x4000;
        SharingProfile sharingProfile = routeInput.item;
        if (!navigationOptionsBuilder.b.o()) {
            navigationOptionsBuilder.r();
        }
        NavigationOptions navigationOptions3 = (NavigationOptions) navigationOptionsBuilder.b;
        // Same null check for routeInput.item. The profile is also kept in sharingProfile for the
        // transit check near the end.
        sharingProfile.getClass();
        navigationOptions3.details = sharingProfile;
        navigationOptions3.bitField0 |= 0x4;
        // Adds one CountMessage2 to the tag list for each rateValues entry, in the map's iteration
        // order. An empty map adds nothing. With the raw casts, a key that is not a RateValue or a
        // value that is not a CountValue throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) routeInput.rateValues.entrySet()) {
            PlainBuilder plainBuilder = (PlainBuilder) CountMessage2.DEFAULT_INSTANCE.u();
            RateValue rateValue = (RateValue) entry.getKey();
            if (!plainBuilder.b.o()) {
                plainBuilder.r();
            }
            CountMessage2 countMessage2 = (CountMessage2) plainBuilder.b;
            // The key's code goes into value with bit 0x1, and the entry's count goes into color
            // with bit 0x2. For example, a key with code 2 mapped to a count of 7 gives value 2
            // and color 7.
            countMessage2.value = rateValue.code;
            countMessage2.bits |= 0x1;
            CountValue countValue = (CountValue) entry.getValue();
            if (!plainBuilder.b.o()) {
                plainBuilder.r();
            }
            CountMessage2 countMessage22 = (CountMessage2) plainBuilder.b;
            countMessage22.color = countValue.count;
            countMessage22.bits |= 0x2;
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            NavigationOptions navigationOptions4 = (NavigationOptions) navigationOptionsBuilder.b;
            CountMessage2 countMessage23 = (CountMessage2) plainBuilder.u();
            s0 limitList = navigationOptions4.tag;
            // Copy the list before appending if it is not modifiable.
            if (!((a2_2) limitList).a) {
                // The returned list replaces the field, so the add below always goes to whatever
                // list tag holds after this check.
                navigationOptions4.tag = ConstantMaps.copyWithDoubledCapacity(limitList);
            }
            navigationOptions4.tag.add(countMessage23);
        }
        // A null entity list leaves the name list empty. Otherwise each entity yields exactly one
        // TripRequest, appended in index order.
        DefaultState entities = routeInput.entities;
        if (entities != null) {
            int n = 0;
            // size() is read again on each pass rather than cached.
            while (n < entities.size()) {
                // Every element is later cast to NavEntity as well, so an element that is only a
                // NavEntityBase throws ClassCastException.
                NavEntityBase navEntityBase = (NavEntityBase) entities.get(n);
                // Set for entries past index 25 when strictness is on.
                int pastLimit = n <= 25 || !strictnessFlagConfig ? 0 : 1;
                TripRequest tripRequest2;
                // The flag is read again for each entity, not once per call. When true, the
                // detailed layout below is used; otherwise the compact layout in the else branch
                // is used.
                if (((NavigationFlags) ((ConfigProvider) this.injector.value).delegate.get()).detailedWaypoints) {
                    SummaryBuilder summaryBuilder = (SummaryBuilder) TripRequest.DEFAULT_INSTANCE.u();
                    h0_2 navigationPoint = ((NavEntity) navEntityBase).latLng;
                    // A simple entity gets only travelMode 0, pageSize 4 and, when present, its
                    // description as clientVersion. This part is the same in both layouts.
                    if (navEntityBase.isSimple()) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest3 = (TripRequest) summaryBuilder.b;
                        tripRequest3.travelMode = 0;
                        tripRequest3.bitField0 |= 0x800;
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        tripRequest3 = (TripRequest) summaryBuilder.b;
                        tripRequest3.pageSize = 4;
                        tripRequest3.bitField0 |= 0x1;
                        String string2 = ((NavEntity) navEntityBase).description;
                        if (string2 != null) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest24 = (TripRequest) summaryBuilder.b;
                            tripRequest24.bitField0 |= 0x10000;
                            tripRequest24.clientVersion = string2;
                        }
                    } else {
                        NavEntity navEntity = (NavEntity) navEntityBase;
                        String string3 = navEntity.phone;
                        String string4 = navEntity.address;
                        String string5 = navEntity.placeId;
                        int n2 = navEntity.entityType;
                        // An address takes priority here. It is written to locale with pageSize 8,
                        // and placeId and coordinates are not written in this step.
                        if (string4 != null) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest4 = (TripRequest) summaryBuilder.b;
                            tripRequest4.bitField0 |= 0x40;
                            tripRequest4.locale = string4; // the String of presence bit 0x40
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            tripRequest4 = (TripRequest) summaryBuilder.b;
                            tripRequest4.pageSize = 8;
                            tripRequest4.bitField0 |= 0x1;
                        } else {
                            // Without an address, placeId goes to token and the coordinates go to
                            // options, each on its own. pageSize becomes 8 only when placeId,
                            // coordinates and the primary flag are all present.
                            if (string5 != null) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest5 = (TripRequest) summaryBuilder.b;
                                tripRequest5.bitField0 |= 0x10;
                                tripRequest5.token = string5;
                            }
                            if (navigationPoint != null) {
                                LatLng latLng = navigationPoint.a();
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest6 = (TripRequest) summaryBuilder.b;
                                tripRequest6.options = latLng;
                                tripRequest6.bitField0 |= 0x8;
                            }
                            if (string5 != null && navigationPoint != null && navEntity.primary) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest7 = (TripRequest) summaryBuilder.b;
                                tripRequest7.pageSize = 8;
                                tripRequest7.bitField0 |= 0x1;
                            }
                        }
                        // n3 is 1 only for a coordinates-only entity: no origin, a point present,
                        // and neither placeId nor address. For example, an entity with a point and
                        // a placeId gives 0. The same entity without the placeId gives 1.
                        int n3 = !navEntityBase.hasOrigin() && navigationPoint != null && string5 == null && string4 == null ? 1 : 0;
                        if (n3 != 0) {
                            // For a coordinates-only entity, type 6 with a non-empty phone gets
                            // pageSize 3 and the phone as region. Any other case gets a pageSize
                            // derived from hasMapId.
                            if (n2 == 6 && !Preconditions.isNullOrEmpty(string3)) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest8 = (TripRequest) summaryBuilder.b;
                                tripRequest8.pageSize = 3;
                                tripRequest8.bitField0 |= 0x1;
                                if (string3 != null) {
                                    if (!summaryBuilder.b.o()) {
                                        summaryBuilder.r();
                                    }
                                    TripRequest tripRequest9 = (TripRequest) summaryBuilder.b;
                                    tripRequest9.bitField0 |= 0x400;
                                    tripRequest9.region = string3;
                                }
                            } else {
                                // hasMapId true gives 3 - 1 = 2; false gives 4 - 1 = 3.
                                int n4 = navEntity.hasMapId ? 3 : 4;
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest10 = (TripRequest) summaryBuilder.b;
                                tripRequest10.pageSize = n4 - 1;
                                tripRequest10.bitField0 |= 0x1;
                            }
                        }
                        String string6 = navEntity.name;
                        // The name is dropped for coordinates-only entities and written to origin
                        // for all others.
                        if (string6 != null && n3 == 0) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest11 = (TripRequest) summaryBuilder.b;
                            tripRequest11.bitField0 |= 0x2;
                            tripRequest11.origin = string6;
                        }
                        // An entity with an origin also carries the string taken from its
                        // featureId in destination. featureId must be non-null whenever
                        // hasOrigin() is true.
                        if (navEntityBase.hasOrigin()) {
                            String string7 = navEntity.featureId.d();
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest12 = (TripRequest) summaryBuilder.b;
                            tripRequest12.bitField0 |= 0x4;
                            tripRequest12.destination = string7;
                        }
                        LevelId geometry = navEntity.levelId;
                        // A level id, when present, is converted with toProto and stored in timing
                        // with bit 0x1000.
                        if (geometry != null) {
                            LabelInfo labelInfo = geometry.toProto();
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest13 = (TripRequest) summaryBuilder.b;
                            tripRequest13.timing = labelInfo;
                            tripRequest13.bitField0 |= 0x1000;
                        }
                        // With a non-empty phone, the last clause only excludes a coordinates-only
                        // type 6 entity, whose phone was already written above. So region is set
                        // for type 6 otherwise, or for any entity past the index limit. For
                        // example, index 30 with strictness on, type 2 and a phone gets region.
                        if ((pastLimit != 0 || n2 == 6) && !Preconditions.isNullOrEmpty(string3)
                                && (n3 == 0 || n2 != 6 || Preconditions.isNullOrEmpty(string3))) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest25 = (TripRequest) summaryBuilder.b;
                            string3.getClass();
                            tripRequest25.bitField0 |= 0x400;
                            tripRequest25.region = string3;
                        }
                        // Type 5 leaves travelMode unset. Every other type is passed through
                        // BitMask.encode, overwriting nothing else.
                        if (n2 != 5) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest26 = (TripRequest) summaryBuilder.b;
                            tripRequest26.travelMode = BitMask.encode(n2);
                            tripRequest26.bitField0 |= 0x800;
                        }
                        // serializedData is required for every non-simple entity in this layout,
                        // because its length is read. clientId is set from the UTF-8 decoding only
                        // when H0() returns false.
                        byte[] byArray = navEntity.serializedData;
                        v2_2 iconString = v2_2.K0(byArray, 0, byArray.length);
                        if (!iconString.H0()) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest14 = (TripRequest) summaryBuilder.b;
                            tripRequest14.clientId = iconString.i(StandardCharsets.UTF_8);
                            tripRequest14.bitField0 |= 0x4000;
                        }
                    }
                    // A null isFavorite leaves avoidTolls unset. True and false are both written,
                    // along with bit 0x80000.
                    Boolean isVerified = ((NavEntity) navEntityBase).isFavorite;
                    if (isVerified != null) {
                        boolean bl = isVerified != null ? isVerified.booleanValue() : false;
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest15 = (TripRequest) summaryBuilder.b;
                        tripRequest15.bitField0 |= 0x80000;
                        tripRequest15.avoidTolls = bl;
                    }
                    // The zoom request is built only when extraMetadata is present. A null result
                    // from toZoomRequest then throws at getClass.
                    if (((NavEntity) navEntityBase).extraMetadata != null) {
                        ZoomRequest zoomRequest = navEntityBase.toZoomRequest();
                        zoomRequest.getClass();
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest27 = (TripRequest) summaryBuilder.b;
                        tripRequest27.filters = zoomRequest;
                        tripRequest27.bitField0 |= 0x1000000;
                    }
                    // hasRank always triggers markFieldSet. priority -1 means no mode is written.
                    // For example, priority 0 still gives mode 0 with bit 0x200.
                    if (((NavEntity) navEntityBase).hasRank) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        ((TripRequest) summaryBuilder.b).markFieldSet();
                        int n5 = ((NavEntity) navEntityBase).priority;
                        if (n5 != -1) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest16 = (TripRequest) summaryBuilder.b;
                            tripRequest16.bitField0 |= 0x200;
                            tripRequest16.mode = n5;
                        }
                    }
                    ParserHolder.PARSER.bo(7, null);
                    // sourceType 0 leaves maxResults unset. Any other value is stored minus one,
                    // so a sourceType of 3 gives maxResults 2.
                    int n6 = ((NavEntity) navEntityBase).sourceType;
                    if (n6 != 0) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest17 = (TripRequest) summaryBuilder.b;
                        tripRequest17.maxResults = n6 - 1;
                        tripRequest17.bitField0 |= 0x400000;
                    }
                    // n6 is reused for the entity's index. Only positive values reach
                    // timeoutMillis; zero or negative leaves it unset.
                    if ((n6 = ((NavEntity) navEntityBase).index) > 0) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest18 = (TripRequest) summaryBuilder.b;
                        tripRequest18.bitField0 |= 0x800000;
                        tripRequest18.timeoutMillis = n6;
                    }
                    // detailMetadata is parsed with Metadata.parseFrom against
                    // PreferencesMessage's default instance. A null parse result throws at
                    // getClass before anything is written.
                    Metadata homeLatLng = ((NavEntity) navEntityBase).detailMetadata;
                    if (homeLatLng != null) {
                        PreferencesMessage defaultMetadata = PreferencesMessage.DEFAULT_INSTANCE;
                        PreferencesMessage metadataMessage = (PreferencesMessage) Metadata.parseFrom(homeLatLng, (m1_2) defaultMetadata.bo(7, null), defaultMetadata);
                        metadataMessage.getClass();
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.preferences = metadataMessage;
                        tripRequest.bitField0 |= 0x2000000;
                    }
                    // The finished detailed request is held in tripRequest2 until it is appended
                    // after the branch.
                    tripRequest2 = (TripRequest) summaryBuilder.u();
                } else {
                    // Compact layout. A non-simple entity takes exactly one of two paths: the
                    // coordinates-only path, or the path led by placeId. An address is never
                    // written in this layout.
                    SummaryBuilder summaryBuilder = (SummaryBuilder) TripRequest.DEFAULT_INSTANCE.u();
                    h0_2 navigationPoint = ((NavEntity) navEntityBase).latLng;
                    if (navEntityBase.isSimple()) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.travelMode = 0;
                        tripRequest.bitField0 |= 0x800;
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest19 = (TripRequest) summaryBuilder.b;
                        tripRequest19.pageSize = 4;
                        tripRequest19.bitField0 |= 0x1;
                        String string8 = ((NavEntity) navEntityBase).description;
                        if (string8 != null) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest28 = (TripRequest) summaryBuilder.b;
                            tripRequest28.bitField0 |= 0x10000;
                            tripRequest28.clientVersion = string8;
                        }
                    } else if (!navEntityBase.hasOrigin() && navigationPoint != null) {
                        LatLng latLng = navigationPoint.a();
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.options = latLng;
                        tripRequest.bitField0 |= 0x8;
                        int n7 = ((NavEntity) navEntityBase).entityType;
                        String phone = ((NavEntity) navEntityBase).phone;
                        // Type 6 with a non-empty phone gets pageSize 3 and the phone as region.
                        // The else branch uses the same hasMapId rule as the detailed layout.
                        if (n7 == 6 && !Preconditions.isNullOrEmpty(phone)) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest20 = (TripRequest) summaryBuilder.b;
                            tripRequest20.pageSize = 3;
                            tripRequest20.bitField0 |= 0x1;
                            if (phone != null) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest21 = (TripRequest) summaryBuilder.b;
                                tripRequest21.bitField0 |= 0x400;
                                tripRequest21.region = phone;
                            }
                        } else {
                            // hasMapId true gives pageSize 2 and false gives 3, as in the detailed
                            // layout.
                            int pageSizeBase = ((NavEntity) navEntityBase).hasMapId ? 3 : 4;
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest22 = (TripRequest) summaryBuilder.b;
                            tripRequest22.pageSize = pageSizeBase - 1;
                            tripRequest22.bitField0 |= 0x1;
                        }
                        if (n7 != 5) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest29 = (TripRequest) summaryBuilder.b;
                            tripRequest29.travelMode = BitMask.encode(n7);
                            tripRequest29.bitField0 |= 0x800;
                        }
                    } else {
                        // Reached for entities with an origin or without a point. A non-null
                        // placeId is the only thing written for them here, and every other field
                        // in this block is skipped.
                        int n8 = ((NavEntity) navEntityBase).entityType;
                        String string9 = ((NavEntity) navEntityBase).placeId;
                        if (string9 != null) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                            tripRequest.bitField0 |= 0x10;
                            tripRequest.token = string9;
                        } else {
                            // Without a placeId, the name, destination, coordinates and level id
                            // are each written when present, as in the detailed layout, but with
                            // no coordinates-only exception.
                            String string10 = ((NavEntity) navEntityBase).name;
                            if (string10 != null) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.bitField0 |= 0x2;
                                tripRequest.origin = string10;
                            }
                            if (navEntityBase.hasOrigin()) {
                                String reference = ((NavEntity) navEntityBase).featureId.d();
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.bitField0 |= 0x4;
                                tripRequest.destination = reference;
                            }
                            if (navigationPoint != null) {
                                LatLng latLng = navigationPoint.a();
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.options = latLng;
                                tripRequest.bitField0 |= 0x8;
                            }
                            LevelId geometry = ((NavEntity) navEntityBase).levelId;
                            if (geometry != null) {
                                LabelInfo labelInfo = geometry.toProto();
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.timing = labelInfo;
                                tripRequest.bitField0 |= 0x1000;
                            }
                            String phone = ((NavEntity) navEntityBase).phone;
                            // Region is set when the phone is non-empty and the entity is either
                            // type 6 or past the index limit. Unlike the detailed layout, there is
                            // no earlier write to avoid.
                            if ((pastLimit != 0 || n8 == 6) && !Preconditions.isNullOrEmpty(phone)) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                phone.getClass();
                                tripRequest.bitField0 |= 0x400;
                                tripRequest.region = phone;
                            }
                            if (n8 != 5) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.travelMode = BitMask.encode(n8);
                                tripRequest.bitField0 |= 0x800;
                            }
                            // serializedData is required here only for entities without a placeId.
                            // Entities on the other two compact paths never read it.
                            byte[] iconBytes = ((NavEntity) navEntityBase).serializedData;
                            v2_2 iconString = v2_2.K0(iconBytes, 0, iconBytes.length);
                            if (!iconString.H0()) {
                                if (!summaryBuilder.b.o()) {
                                    summaryBuilder.r();
                                }
                                TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                                tripRequest.clientId = iconString.i(StandardCharsets.UTF_8);
                                tripRequest.bitField0 |= 0x4000;
                            }
                        }
                    }
                    // From here to the end of the entity, the optional fields match the detailed
                    // layout exactly. A change to one copy should be made to the other.
                    Boolean isVerified = ((NavEntity) navEntityBase).isFavorite;
                    if (isVerified != null) {
                        boolean bl = isVerified != null ? isVerified.booleanValue() : false;
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.bitField0 |= 0x80000;
                        tripRequest.avoidTolls = bl;
                    }
                    if (((NavEntity) navEntityBase).extraMetadata != null) {
                        ZoomRequest zoomRequest = navEntityBase.toZoomRequest();
                        zoomRequest.getClass();
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.filters = zoomRequest;
                        tripRequest.bitField0 |= 0x1000000;
                    }
                    if (((NavEntity) navEntityBase).hasRank) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        ((TripRequest) summaryBuilder.b).markFieldSet();
                        int rank = ((NavEntity) navEntityBase).priority;
                        if (rank != -1) {
                            if (!summaryBuilder.b.o()) {
                                summaryBuilder.r();
                            }
                            TripRequest tripRequest23 = (TripRequest) summaryBuilder.b;
                            tripRequest23.bitField0 |= 0x200;
                            tripRequest23.mode = rank;
                        }
                    }
                    ParserHolder.PARSER.bo(7, null);
                    // As in the detailed layout, a sourceType of 1 is stored as maxResults 0, and
                    // 0 means unset.
                    int level = ((NavEntity) navEntityBase).sourceType;
                    if (level != 0) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.maxResults = level - 1;
                        tripRequest.bitField0 |= 0x400000;
                    }
                    // Only a positive index is copied into timeoutMillis.
                    int count = ((NavEntity) navEntityBase).index;
                    if (count > 0) {
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.bitField0 |= 0x800000;
                        tripRequest.timeoutMillis = count;
                    }
                    Metadata homeLatLng = ((NavEntity) navEntityBase).detailMetadata;
                    if (homeLatLng != null) {
                        PreferencesMessage defaultMetadata = PreferencesMessage.DEFAULT_INSTANCE;
                        PreferencesMessage metadataMessage = (PreferencesMessage) Metadata.parseFrom(homeLatLng, (m1_2) defaultMetadata.bo(7, null), defaultMetadata);
                        metadataMessage.getClass();
                        if (!summaryBuilder.b.o()) {
                            summaryBuilder.r();
                        }
                        TripRequest tripRequest = (TripRequest) summaryBuilder.b;
                        tripRequest.preferences = metadataMessage;
                        tripRequest.bitField0 |= 0x2000000;
                    }
                    tripRequest2 = (TripRequest) summaryBuilder.u();
                }
                // Each entity's request is appended to the name list whichever layout produced it.
                if (!navigationOptionsBuilder.b.o()) {
                    navigationOptionsBuilder.r();
                }
                NavigationOptions navigationOptions5 = (NavigationOptions) navigationOptionsBuilder.b;
                s0 waypointList = navigationOptions5.name;
                if (!((a2_2) waypointList).a) {
                    navigationOptions5.name = ConstantMaps.copyWithDoubledCapacity(waypointList);
                }
                navigationOptions5.name.add(tripRequest2);
                ++n;
            }
        }
        // polylineRanges is required: a null list throws at size(). The size is read once before
        // the loop.
        List list = routeInput.polylineRanges;
        int n = list.size();
        int n9 = 0;
        while (n9 < n) {
            PolylineRange polylineRange = (PolylineRange) list.get(n9);
            SimpleBuilder simpleBuilder = (SimpleBuilder) CoordinateMessage.defaultInstance.u(); // the declared name of its default instance
            // The range's start index goes into yValue and bit 0x1 of the presence word. The
            // origin's two coordinates become the nested LatLng.
            int n10 = polylineRange.startIndex;
            h0_2 location = polylineRange.origin;
            if (!simpleBuilder.b.o()) {
                simpleBuilder.r();
            }
            CoordinateMessage coordinateMessage = (CoordinateMessage) simpleBuilder.b;
            coordinateMessage.xValue |= 0x1; // xValue is the presence word
            coordinateMessage.yValue = n10;
            TripPlanBuilder tripPlanBuilder = (TripPlanBuilder) LatLng.defaultInstance.u(); // the declared name of its default instance
            // A null origin throws here, before anything from this range is added to the label
            // list.
            double d = location.a;
            if (!tripPlanBuilder.b.o()) {
                tripPlanBuilder.r();
            }
            LatLng latLng2 = (LatLng) tripPlanBuilder.b;
            // Latitude is marked with flag 0x1 and longitude with flag 0x2 on the nested LatLng,
            // which is finished and stored in extra with bit 0x2.
            latLng2.flags |= 0x1;
            latLng2.latitude = d;
            d = location.b;
            if (!tripPlanBuilder.b.o()) {
                tripPlanBuilder.r();
            }
            latLng2 = (LatLng) tripPlanBuilder.b;
            latLng2.flags |= 0x2;
            latLng2.longitude = d;
            if (!simpleBuilder.b.o()) {
                simpleBuilder.r();
            }
            coordinateMessage = (CoordinateMessage) simpleBuilder.b;
            coordinateMessage.extra = (LatLng) tripPlanBuilder.u();
            coordinateMessage.xValue |= 0x2;
            // One CoordinateMessage per range is appended to label in list order. An empty list
            // leaves label empty.
            CoordinateMessage coordinateMessage2 = (CoordinateMessage) simpleBuilder.u();
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            NavigationOptions navigationOptions6 = (NavigationOptions) navigationOptionsBuilder.b;
            s0 rangeList = navigationOptions6.label;
            if (!((a2_2) rangeList).a) {
                navigationOptions6.label = ConstantMaps.copyWithDoubledCapacity(rangeList);
            }
            navigationOptions6.label.add(coordinateMessage2);
            ++n9;
        }
        // Optional location hints go to metadata with bit 0x1. Null leaves both unset.
        LocationHints optionsMessage = routeInput.options;
        if (optionsMessage != null) {
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            NavigationOptions navigationOptions7 = (NavigationOptions) navigationOptionsBuilder.b;
            navigationOptions7.metadata = optionsMessage;
            navigationOptions7.bitField0 |= 0x1;
        }
        // Only the unit's value number is stored, in mode with bit 0x8.
        DistanceUnit distanceUnit = routeInput.distanceUnit;
        if (distanceUnit != null) {
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            NavigationOptions navigationOptions8 = (NavigationOptions) navigationOptionsBuilder.b;
            navigationOptions8.mode = distanceUnit.value;
            navigationOptions8.bitField0 |= 0x8;
        }
        if (!navigationOptionsBuilder.b.o()) {
            navigationOptionsBuilder.r();
        }
        NavigationOptions navigationOptions9 = (NavigationOptions) navigationOptionsBuilder.b;
        // enabled is explicitly written as false with its presence bit 0x80 on every call, so it
        // reads as set rather than absent.
        navigationOptions9.bitField0 |= 0x80;
        navigationOptions9.enabled = false;
        // Only non-preview routes get flag and visible set to true, with bits 0x400 and 0x100. A
        // preview leaves both unset.
        if (!routeInput.preview) {
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            navigationOptions9 = (NavigationOptions) navigationOptionsBuilder.b;
            navigationOptions9.bitField0 |= 0x400;
            navigationOptions9.flag = true;
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            navigationOptions9 = (NavigationOptions) navigationOptionsBuilder.b;
            navigationOptions9.bitField0 |= 0x100;
            navigationOptions9.visible = true;
        }
        // Traffic options go to extras with bit 0x1000 only when supplied.
        if (trafficOptions2 != null) {
            if (!navigationOptionsBuilder.b.o()) {
                navigationOptionsBuilder.r();
            }
            navigationOptions9 = (NavigationOptions) navigationOptionsBuilder.b;
            navigationOptions9.extras = trafficOptions2;
            navigationOptions9.bitField0 |= 0x1000;
        }
        // Second stage: a fresh SessionConfig builder that receives the finished NavigationOptions
        // and the session-wide switches.
        ModeConfigBuilder modeConfigBuilder = (ModeConfigBuilder) SessionConfig.DEFAULT_INSTANCE.u();
        if (!modeConfigBuilder.b.o()) {
            modeConfigBuilder.r();
        }
        SessionConfig sessionConfig = (SessionConfig) modeConfigBuilder.b;
        // The NavigationOptions builder is finished here, and no later step writes to it.
        sessionConfig.tileSource = (NavigationOptions) navigationOptionsBuilder.u();
        sessionConfig.bitField0 |= 0x1;
        if (!modeConfigBuilder.b.o()) {
            modeConfigBuilder.r();
        }
        sessionConfig = (SessionConfig) modeConfigBuilder.b;
        sessionConfig.bitField0 |= 0x8;
        // enableLogging with bit 0x8 and, further down, enableCache with bit 0x4 are set to true
        // on every call.
        sessionConfig.enableLogging = true;
        // Each IconType's code is appended to primaryChannel in the order given by the list,
        // starting from index 0. A null list skips this and sets no bit. An empty list still runs
        // the b0_2.G replacement when needed but appends nothing.
        if (activityDefaults != null) {
            if (!modeConfigBuilder.b.o()) {
                modeConfigBuilder.r();
            }
            sessionConfig = (SessionConfig) modeConfigBuilder.b;
            j0_2 channelList = sessionConfig.primaryChannel;
            if (!((a2_2) channelList).a) {
                sessionConfig.primaryChannel = b0_2.G(channelList);
            }
            ListCursor listCursor = activityDefaults.listIterator(0);
            while (listCursor.hasNext()) {
                IconType intValue = (IconType) listCursor.next();
                j0_2 intList = sessionConfig.primaryChannel;
                int n11 = intValue.code;
                ((c0_2) intList).r(n11);
            }
        }
        // The route's config message becomes the endpoint with bit 0x2 only when it is non-null.
        ConfigMessage endpointConfig = routeInput.config;
        if (endpointConfig != null) {
            if (!modeConfigBuilder.b.o()) {
                modeConfigBuilder.r();
            }
            SessionConfig sessionConfig2 = (SessionConfig) modeConfigBuilder.b;
            sessionConfig2.endpoint = endpointConfig;
            sessionConfig2.bitField0 |= 0x2;
        }
        if (!modeConfigBuilder.b.o()) {
            modeConfigBuilder.r();
        }
        sessionConfig = (SessionConfig) modeConfigBuilder.b;
        sessionConfig.bitField0 |= 0x4;
        sessionConfig.enableCache = true;
        RateValue rate = routeInput.getRate();
        // Walk and bicycle select mode 1, and transit selects mode 3. Any other rate, including
        // null, leaves the mode as the default instance had it.
        if (rate != RateValue.WALK && rate != RateValue.BICYCLE) {
            if (rate == RateValue.TRANSIT) {
                modeConfigBuilder.setMode(3);
                // A null route on the sharing profile is read as SessionConfig2's default
                // instance. The warning is only logged; it does not change the returned config.
                SessionConfig2 transitSettings = sharingProfile.route;
                if (!(transitSettings == null ? SessionConfig2.defaultInstance : transitSettings).enabled) {
                    MapsUtils.logWarning(levels.LogLevel.WARNING, "TransitSummary deprecated fields not suppressed.", (char)30, LOG);
                }
            }
        } else {
            modeConfigBuilder.setMode(1);
        }
        // A supplied location update becomes retryPolicy with bit 0x20. Null leaves it unset.
        if (locationUpdate != null) {
            if (!modeConfigBuilder.b.o()) {
                modeConfigBuilder.r();
            }
            sessionConfig = (SessionConfig) modeConfigBuilder.b;
            sessionConfig.retryPolicy = locationUpdate;
            sessionConfig.bitField0 |= 0x20;
        }
        // The returned SessionConfig holds the NavigationOptions built above as its tileSource.
        return (SessionConfig) modeConfigBuilder.u();
    }

}
