package app.incident.ui;

import java.util.Arrays;

import app.adapter.LayoutItem;
import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import app.cache.CacheLabel;

import collect.DefaultState;
import app.collect.ItemSequence;
import app.collect.ListCollector;
import collect.ListCursor;

import app.incident.kind.IncidentKind;

import app.logging.LogHelper;
import app.logging.metadata.Metadata;
import app.logging.target.LogTarget;

import app.messages.IncidentType;

import app.pelvator.holder.IncidentCardHolder;
import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentCardPresenter;
import app.pelvator.incident.IncidentReporter;

import app.model.ClockSource;
import app.model.ModelState;

import app.natives.NativeLoader;

import app.params.RouteParamsBuilder;
import app.params.RouteParamsFactory;
import repository.RouteRepository;

import app.proto7.DestinationFeedback;
import app.proto7.DestinationFeedbackBuilder;
import app.proto7.FeedbackDetails;
import app.proto7.FeedbackDetailsBuilder;
import app.proto7.IncidentFeedback;
import app.proto7.IncidentFeedbackBuilder;
import app.proto7.RouteRequest;
import app.proto7.RouteRequestBuilder;

import app.routing.request.RoutingRequest;

import app.ui.resources.CompositeGradient;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.GradientColor;
import app.ui.resources.GradientCornerRadius;
import app.ui.resources.GradientModifier;
import app.ui.resources.LayerDrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.RectangleGradient;

import app.ui.shape.ShapeFactory;

import app.values.IntValue;

import mapstyle.MapStyleAliases;

import navigation.RouteEvents;
import navigation.keys.KeyConstants;

/**
 * Maps a fixed index to one value-producing branch in invoke; each public constant is one shared
 * instance. The constant names do not always describe what their branch returns, so go by the case
 * bodies.
 */
public final class NavigationValueFunctionKinds implements ValueFunction {
    // Out of the build. app.incident.ui.NavigationValueFunction's indexes 0, 1, 3 to 26, 28 and 29 (the
    // default), moved here, same lines, under the kind-switched rule; the hub keeps 2 and 27. The incident layouts keep naming NavigationValueFunction's constants; each kind's lines go back into the hub when its classes exist.

    public static final NavigationValueFunctionKinds ROUTE_OPTIONS_BUILDER = new NavigationValueFunctionKinds(0);

    public static final NavigationValueFunctionKinds TRANSIT_LOADER = new NavigationValueFunctionKinds(1);


    public static final NavigationValueFunctionKinds TRAFFIC_FEED_READER = new NavigationValueFunctionKinds(3);

    public static final NavigationValueFunctionKinds MAP_STYLE_READER = new NavigationValueFunctionKinds(4);

    public static final NavigationValueFunctionKinds LOCATION_FILTER = new NavigationValueFunctionKinds(5);

    public static final NavigationValueFunctionKinds SPEED_FEED_READER = new NavigationValueFunctionKinds(6);

    public static final NavigationValueFunctionKinds REROUTE_CHECKER = new NavigationValueFunctionKinds(7);

    public static final NavigationValueFunctionKinds LANE_GUIDANCE_READER = new NavigationValueFunctionKinds(8);

    public static final NavigationValueFunctionKinds PARKING_READER = new NavigationValueFunctionKinds(9);

    public static final NavigationValueFunctionKinds CAMERA_READER = new NavigationValueFunctionKinds(10);

    public static final NavigationValueFunctionKinds INCIDENT_READER = new NavigationValueFunctionKinds(11);

    public static final NavigationValueFunctionKinds INCIDENT_PARAMS_BUILDER = new NavigationValueFunctionKinds(12);

    public static final NavigationValueFunctionKinds TRAFFIC_INFO_READER = new NavigationValueFunctionKinds(13);

    public static final NavigationValueFunctionKinds ALERT_READER = new NavigationValueFunctionKinds(14);

    public static final NavigationValueFunctionKinds ROAD_CLOSURE_READER = new NavigationValueFunctionKinds(15);

    public static final NavigationValueFunctionKinds CONSTRUCTION_READER = new NavigationValueFunctionKinds(16);

    public static final NavigationValueFunctionKinds SNOW_READER = new NavigationValueFunctionKinds(17);

    public static final NavigationValueFunctionKinds FOG_READER = new NavigationValueFunctionKinds(18);

    public static final NavigationValueFunctionKinds FLOOD_READER = new NavigationValueFunctionKinds(19);

    public static final NavigationValueFunctionKinds DELAY_READER = new NavigationValueFunctionKinds(20);

    // ETA_READER, STALL_READER, OBJECT_READER and POLICE_READER (kinds 21 to 24) are NavigationValueFunction's constants again (s14); their cases stay here.

    public static final NavigationValueFunctionKinds SPEED_CAMERA_READER = new NavigationValueFunctionKinds(25);

    public static final NavigationValueFunctionKinds HAZARD_READER = new NavigationValueFunctionKinds(26);


    public static final NavigationValueFunctionKinds MAX_READER = new NavigationValueFunctionKinds(28);

    public static final NavigationValueFunctionKinds DEFAULT_READER = new NavigationValueFunctionKinds(29);

    /**
     * Selects the switch branch in invoke. Index 29, and any index without its own case, reaches
     * the default branch.
     */
    public final int index;

    public NavigationValueFunctionKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        switch (index) {
            case 0:
                // ROUTE_OPTIONS_BUILDER
                RouteEvents routeEvents = (RouteEvents) container;
                PixelDimension radius = Condition2.CORNER_RADIUS;
                // Both layers take the single radius from Condition2.CORNER_RADIUS, so a radius
                // change belongs there rather than in one layer.
                DrawableResource[] layers = {
                        new CompositeGradient(new GradientModifier[]{
                                new RectangleGradient(new Object[]{0}),
                                new GradientCornerRadius(new Object[]{radius}, radius),
                                new GradientColor(new Object[]{MapStyleAliases.BACKGROUND}, MapStyleAliases.BACKGROUND)
                        }),
                        ShapeFactory.fromCornerRadius(radius)
                };
                return new LayerDrawableResource(Arrays.copyOf(layers, 2), layers);

            case 1:
                // TRANSIT_LOADER
                IncidentCardHolder holder = (IncidentCardHolder) container;
                CacheLabel label1 = ModeState.CACHE_LABEL;
                ItemSequence sequence = DefaultState.SHARED;
                // Kept as a double so size() / columnCount divides in floating point. With an int
                // the division would truncate before Math.ceil could round up.
                double columnCount = 2;
                ListCollector f = new ListCollector(4);
                // First adds one item per visible entry, in list order.
                ListCursor cursor = ((IncidentCardPresenter) holder).getVisibleItems().listIterator(0);
                while (cursor.hasNext()) {
                    RouteEvents item = (RouteEvents) cursor.next();
                    Condition2 modeState = new Condition2();
                    f.add(new LayoutItem(modeState, item));
                }
                int fillBuffer;
                // When the flag is on, previewCount sets a floor on the row count. With 5 items
                // and previewCount 4, the result is max(4, 3) = 4.
                if (((IncidentCardPresenter) holder).featureFlags.isEnabled()) {
                    fillBuffer = Math.max(((IncidentCardPresenter) holder).previewCount,
                            (int) Math.ceil(((IncidentCardPresenter) holder).getVisibleItems().size() / columnCount));
                } else {
                    fillBuffer = (int) Math.ceil(((IncidentCardPresenter) holder).getVisibleItems().size() / columnCount);
                }
                // Two columns per row, so the slot count is twice the row count. For example, 5
                // items give ceil(2.5) = 3 rows and 6 slots.
                int totalSize = fillBuffer + fillBuffer;
                // Pads only when slots exceed items. With 6 slots and 5 items, one filler is
                // added; with 8 slots and 5 items, three are added.
                if (totalSize > ((IncidentCardPresenter) holder).getVisibleItems().size()) {
                    int size = totalSize - ((IncidentCardPresenter) holder).getVisibleItems().size();
                    for (int i = 0; i < size; i++) {
                        RouteStore rs = new RouteStore();
                        // Every filler is bound to the first visible item.
                        RouteEvents first = (RouteEvents) ((IncidentCardPresenter) holder).getVisibleItems().get(0);
                        f.add(new LayoutItem(rs, first));
                    }
                }
                return f.build();

            case 3:
                // TRAFFIC_FEED_READER
                IncidentHolder h3 = (IncidentHolder) container;
                CacheLabel label3 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h3).state == 3;

            case 4:
                // MAP_STYLE_READER
                IncidentHolder h4 = (IncidentHolder) container;
                CacheLabel label4 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h4).state == 3;

            case 5:
                // LOCATION_FILTER
                IncidentHolder h5 = (IncidentHolder) container;
                CacheLabel label5 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h5).state == 3;

            case 6:
                // SPEED_FEED_READER
                IncidentHolder h6 = (IncidentHolder) container;
                CacheLabel label6 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h6).state == 3;

            case 7:
                // REROUTE_CHECKER
                IncidentHolder h7 = (IncidentHolder) container;
                CacheLabel label7 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h7).state != 3;

            case 8:
                // LANE_GUIDANCE_READER
                IncidentHolder h8 = (IncidentHolder) container;
                CacheLabel label8 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h8).state == 2;

            case 9:
                // PARKING_READER
                IncidentHolder h9 = (IncidentHolder) container;
                CacheLabel label9 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h9).state == 2;

            case 10:
                // CAMERA_READER
                IncidentHolder h10 = (IncidentHolder) container;
                CacheLabel label10 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h10).state == 2;

            case 11:
                // INCIDENT_READER
                IncidentHolder h11 = (IncidentHolder) container;
                CacheLabel label11 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h11).state == 2;

            case 12:
                // INCIDENT_PARAMS_BUILDER
                return ((IncidentReporter) (IncidentHolder) container).titleText;

            case 13: {
                // TRAFFIC_INFO_READER
                IncidentHolder h13 = (IncidentHolder) container;
                IncidentReporter reporter = (IncidentReporter) h13;
                NativeLoader loader = RouteRepository.LOGGER;
                RouteRequestBuilder requestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                RouteParamsBuilder paramsBuilder = RouteParamsFactory.create();
                IntValue key = KeyConstants.KEY_48;
                // The two feedback kinds are exclusive. A report about the wrong destination
                // carries only destination feedback and no incident type.
                if (reporter.incorrectDestination) {
                    // Builds params for wrong destination
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    DestinationFeedbackBuilder destinationBuilder =
                            (DestinationFeedbackBuilder) DestinationFeedback.DEFAULT_INSTANCE.u();
                    int severity = reporter.severity;
                    if (!destinationBuilder.b.o()) {
                        destinationBuilder.r();
                    }
                    DestinationFeedback destination = (DestinationFeedback) destinationBuilder.b;
                    // Severity 0 is rejected with a NullPointerException before anything is
                    // written, so callers must set a severity on this path.
                    if (severity == 0) {
                        throw new NullPointerException();
                    }
                    // Severity is stored one lower than the reporter holds it. For example, 3 is
                    // stored as 2.
                    destination.severity = severity - 1;
                    // Records in bitField0 that severity was assigned.
                    destination.bitField0 |= 1;
                    if (!detailsBuilder.b.o()) {
                        detailsBuilder.r();
                    }
                    FeedbackDetails details = (FeedbackDetails) detailsBuilder.b;
                    details.destinationFeedback = (DestinationFeedback) destinationBuilder.u();
                    // Bit 0x20000 goes with destinationFeedback, while the incident branch uses
                    // 0x4000 for incidentFeedback. Each bit must match the field assigned just
                    // before it.
                    details.bitField0 |= 0x20000;
                    paramsBuilder.metadata = Metadata.of((FeedbackDetails) detailsBuilder.u());
                } else {
                    // Builds params for incident type
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    IncidentFeedbackBuilder incidentBuilder = (IncidentFeedbackBuilder) IncidentFeedback.DEFAULT_INSTANCE.u();
                    IncidentKind kind = reporter.incidentType;
                    // Ordinals without a case, namely 0, 14 to 18 and anything above 21, leave
                    // UNKNOWN_INCIDENT_TYPE.
                    IncidentType incidentType = IncidentType.UNKNOWN_INCIDENT_TYPE;
                    if (kind == null) {
                        incidentType = null;
                    } else {
                        // The mapping depends on IncidentKind's declaration order. Inserting or
                        // reordering constants there silently changes which IncidentType is sent,
                        // here and in case 17.
                        switch (kind.ordinal()) {
                            case 1:
                                incidentType = IncidentType.INCIDENT_ROAD_CLOSED;
                                break;
                            case 2:
                                incidentType = IncidentType.INCIDENT_CRASH;
                                break;
                            case 3:
                                incidentType = IncidentType.INCIDENT_CONSTRUCTION;
                                break;
                            case 4:
                                incidentType = IncidentType.INCIDENT_FIXED_CAMERA;
                                break;
                            case 5:
                                incidentType = IncidentType.INCIDENT_MOBILE_CAMERA;
                                break;
                            case 6:
                                incidentType = IncidentType.INCIDENT_SUSPECTED_JAM;
                                break;
                            case 7:
                                incidentType = IncidentType.INCIDENT_SPEED_LIMIT;
                                break;
                            case 8:
                                incidentType = IncidentType.INCIDENT_SUSPECTED_CLOSURE;
                                break;
                            case 9:
                                incidentType = IncidentType.INCIDENT_LANE_CLOSURE;
                                break;
                            case 10:
                                incidentType = IncidentType.INCIDENT_STALLED_VEHICLE;
                                break;
                            case 11:
                                incidentType = IncidentType.INCIDENT_OBJECT_ON_ROAD;
                                break;
                            case 12:
                                incidentType = IncidentType.INCIDENT_POLICE_PRESENCE;
                                break;
                            case 13:
                                incidentType = IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
                                break;
                            case 19:
                                incidentType = IncidentType.INCIDENT_SNOW;
                                break;
                            case 20:
                                incidentType = IncidentType.INCIDENT_FOG;
                                break;
                            case 21:
                                incidentType = IncidentType.INCIDENT_FLOOD;
                                break;
                            default:
                                break;
                        }
                    }
                    if (!incidentBuilder.b.o()) {
                        incidentBuilder.r();
                    }
                    IncidentFeedback incident = (IncidentFeedback) incidentBuilder.b;
                    incident.incidentType = incidentType.value;
                    // Records in bitField0 that incidentType was assigned.
                    incident.bitField0 |= 1;
                    if (!detailsBuilder.b.o()) {
                        detailsBuilder.r();
                    }
                    FeedbackDetails details = (FeedbackDetails) detailsBuilder.b;
                    details.incidentFeedback = (IncidentFeedback) incidentBuilder.u();
                    details.bitField0 |= 0x4000;
                    paramsBuilder.metadata = Metadata.of((FeedbackDetails) detailsBuilder.u());
                }

                RouteRepository ue3Params = new RouteRepository(
                        null, null, false, null, key,
                        (RouteRequest) requestBuilder.u(),
                        null,
                        paramsBuilder.build(),
                        null);

                // Invalid params are only logged. The same object is still returned to the caller.
                if (!ue3Params.isValid()) {
                    NativeLoader invalidLoader = RouteRepository.LOGGER;
                    LogHelper.log(LogTarget.DEFAULT,
                            "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                            '\u0353', invalidLoader);
                }

                return ue3Params;
            }

            case 14:
                // ALERT_READER
                IncidentHolder h14 = (IncidentHolder) container;
                IncidentReporter ir14 = (IncidentReporter) h14;
                // Same body as SESSION_CLOSER in BooleanPredicateFunction: resets the retry
                // helper, then closes the host.
                ir14.retryHelper.reset();
                ir14.host.close();
                // Side-effect branches return Unit.INSTANCE because invoke must return a value.
                return Unit.INSTANCE;

            case 15:
                // ROAD_CLOSURE_READER
                IncidentHolder h15 = (IncidentHolder) container;
                IncidentReporter ir15 = (IncidentReporter) h15;
                // Resets the retry helper before submitting the report.
                ir15.retryHelper.reset();
                ir15.submitReport();
                return Unit.INSTANCE;

            case 16:
                // CONSTRUCTION_READER
                return ((IncidentReporter) (IncidentHolder) container).retryHelper;

            case 17: {
                // SNOW_READER
                IncidentHolder h17 = (IncidentHolder) container;
                IncidentReporter reporter = (IncidentReporter) h17;
                NativeLoader loader = RouteRepository.LOGGER;
                RouteRequestBuilder requestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                RouteParamsBuilder paramsBuilder = RouteParamsFactory.create();
                IntValue key = KeyConstants.KEY_35;
                if (reporter.incorrectDestination) {
                    // Builds params for wrong destination
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    DestinationFeedbackBuilder destinationBuilder =
                            (DestinationFeedbackBuilder) DestinationFeedback.DEFAULT_INSTANCE.u();
                    int severity = reporter.severity;
                    if (!destinationBuilder.b.o()) {
                        destinationBuilder.r();
                    }
                    DestinationFeedback destination = (DestinationFeedback) destinationBuilder.b;
                    if (severity == 0) {
                        throw new NullPointerException();
                    }
                    destination.severity = severity - 1;
                    destination.bitField0 |= 1;
                    if (!detailsBuilder.b.o()) {
                        detailsBuilder.r();
                    }
                    FeedbackDetails details = (FeedbackDetails) detailsBuilder.b;
                    details.destinationFeedback = (DestinationFeedback) destinationBuilder.u();
                    details.bitField0 |= 0x20000;
                    paramsBuilder.metadata = Metadata.of((FeedbackDetails) detailsBuilder.u());
                } else {
                    // Builds params for incident type
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    IncidentFeedbackBuilder incidentBuilder = (IncidentFeedbackBuilder) IncidentFeedback.DEFAULT_INSTANCE.u();
                    IncidentKind kind = reporter.incidentType;
                    IncidentType incidentType = IncidentType.UNKNOWN_INCIDENT_TYPE;
                    if (kind == null) {
                        incidentType = null;
                    } else {
                        switch (kind.ordinal()) {
                            case 1:
                                incidentType = IncidentType.INCIDENT_ROAD_CLOSED;
                                break;
                            case 2:
                                incidentType = IncidentType.INCIDENT_CRASH;
                                break;
                            case 3:
                                incidentType = IncidentType.INCIDENT_CONSTRUCTION;
                                break;
                            case 4:
                                incidentType = IncidentType.INCIDENT_FIXED_CAMERA;
                                break;
                            case 5:
                                incidentType = IncidentType.INCIDENT_MOBILE_CAMERA;
                                break;
                            case 6:
                                incidentType = IncidentType.INCIDENT_SUSPECTED_JAM;
                                break;
                            case 7:
                                incidentType = IncidentType.INCIDENT_SPEED_LIMIT;
                                break;
                            case 8:
                                incidentType = IncidentType.INCIDENT_SUSPECTED_CLOSURE;
                                break;
                            case 9:
                                incidentType = IncidentType.INCIDENT_LANE_CLOSURE;
                                break;
                            case 10:
                                incidentType = IncidentType.INCIDENT_STALLED_VEHICLE;
                                break;
                            case 11:
                                incidentType = IncidentType.INCIDENT_OBJECT_ON_ROAD;
                                break;
                            case 12:
                                incidentType = IncidentType.INCIDENT_POLICE_PRESENCE;
                                break;
                            case 13:
                                incidentType = IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
                                break;
                            case 19:
                                incidentType = IncidentType.INCIDENT_SNOW;
                                break;
                            case 20:
                                incidentType = IncidentType.INCIDENT_FOG;
                                break;
                            case 21:
                                incidentType = IncidentType.INCIDENT_FLOOD;
                                break;
                            default:
                                break;
                        }
                    }
                    if (!incidentBuilder.b.o()) {
                        incidentBuilder.r();
                    }
                    IncidentFeedback incident = (IncidentFeedback) incidentBuilder.b;
                    incident.incidentType = incidentType.value;
                    incident.bitField0 |= 1;
                    if (!detailsBuilder.b.o()) {
                        detailsBuilder.r();
                    }
                    FeedbackDetails details = (FeedbackDetails) detailsBuilder.b;
                    details.incidentFeedback = (IncidentFeedback) incidentBuilder.u();
                    details.bitField0 |= 0x4000;
                    paramsBuilder.metadata = Metadata.of((FeedbackDetails) detailsBuilder.u());
                }

                RouteRepository ue3Params17 = new RouteRepository(
                        null, null, false, null, key,
                        (RouteRequest) requestBuilder.u(),
                        null,
                        paramsBuilder.build(),
                        null);

                if (!ue3Params17.isValid()) {
                    NativeLoader invalidLoader = RouteRepository.LOGGER;
                    LogHelper.log(LogTarget.DEFAULT,
                            "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                            '\u0353', invalidLoader);
                }

                return ue3Params17;
            }

            case 18:
                // FOG_READER
                return ((IncidentReporter) (IncidentHolder) container).subtitleText;

            case 19:
                // FLOOD_READER
                return ((IncidentReporter) (IncidentHolder) container).message;

            case 20:
                // DELAY_READER
                IncidentHolder h20 = (IncidentHolder) container;

                // Prefers callback over the listener's payload. The result is null when neither is
                // present, and EMPTY_CHECKER in BooleanPredicateFunction tests exactly this case.
                DrawableResource icon20 = ((IncidentReporter) h20).callback != null
                        ? ((IncidentReporter) h20).callback
                        : (((IncidentReporter) h20).listener != null
                        ? (DrawableResource) ((IncidentReporter) h20).listener.payload
                        : null);

                return icon20;

            case 21:
                // ETA_READER
                return ((RoutingRequest) (RouteEvents) container).text;

            case 22:
                // STALL_READER
                RoutingRequest evt22 = (RoutingRequest) (RouteEvents) container;
                // Never returns null: the order is icon, then the pending icon's payload, then an
                // empty drawable. Case 28 repeats this chain.
                return evt22.icon == null
                        ? (evt22.pendingIcon != null
                        ? (DrawableResource) evt22.pendingIcon.payload
                        : DrawableFactory.empty())
                        : evt22.icon;

            case 23:
                // OBJECT_READER
                ((RoutingRequest) (RouteEvents) container).clickAction.perform();
                return Unit.INSTANCE;

            case 24:
                // POLICE_READER
                return ((RoutingRequest) (RouteEvents) container).secondaryText;

            // Cases 21 and 25 and the default branch all return text; cases 24 and 26 return
            // secondaryText.
            case 25:
                // SPEED_CAMERA_READER
                return ((RoutingRequest) (RouteEvents) container).text;

            case 26:
                // HAZARD_READER
                return ((RoutingRequest) (RouteEvents) container).secondaryText;

            case 28:
                // MAX_READER
                RoutingRequest evt28 = (RoutingRequest) (RouteEvents) container;
                return evt28.icon == null
                        ? (evt28.pendingIcon != null
                        ? (DrawableResource) evt28.pendingIcon.payload
                        : DrawableFactory.empty())
                        : evt28.icon;

            default:
                // DEFAULT_READER
                return ((RoutingRequest) (RouteEvents) container).text;
        }
    }
}
