/*
 * Turns a fixed index into one value for the incident layouts: invoke casts the model node to the
 * type its branch expects, then builds an object or reads a field. Index 0 builds a two-layer
 * background drawable. Indexes 13 and 17 build a RouteRepository whose params carry either
 * destination feedback or incident-type feedback, and they differ only in the key they pass.
 * Indexes 21 to 26 read from, or act on, a RoutingRequest. Any index without a case throws
 * AssertionError.
 */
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
    // Out of the build. app.incident.ui.NavigationValueFunction's indexes 0, 1, 3 to 26, 28 and 29
    // (the default); the hub keeps 2 and 27. The incident layouts keep naming
    // NavigationValueFunction's constants; each kind's lines go back into the hub when its classes
    // exist.

    public static final NavigationValueFunctionKinds ROUTE_OPTIONS_BUILDER = new NavigationValueFunctionKinds(0);













    /**
     * Index 13 builds the feedback params with KeyConstants.KEY_48 as the RouteRepository key.
     */
    public static final NavigationValueFunctionKinds TRAFFIC_INFO_READER = new NavigationValueFunctionKinds(13);




    /**
     * Index 17 runs the same steps as index 13 but passes KeyConstants.KEY_35, so the two results
     * differ only in that key.
     */
    public static final NavigationValueFunctionKinds SNOW_READER = new NavigationValueFunctionKinds(17);




    // ETA_READER, STALL_READER, OBJECT_READER and POLICE_READER (kinds 21 to 24) are
    // NavigationValueFunction's constants; their cases stay here.

    public static final NavigationValueFunctionKinds SPEED_CAMERA_READER = new NavigationValueFunctionKinds(25);

    /**
     * Index 26 reads a RoutingRequest's secondaryText, while SPEED_CAMERA_READER's index 25 reads
     * its text.
     */
    public static final NavigationValueFunctionKinds HAZARD_READER = new NavigationValueFunctionKinds(26);




    /**
     * Selects the switch branch in invoke. Index 29, and any index without its own case, reaches
     * the default branch.
     */
    public final int index;

    /**
     * Any int is accepted here. An index outside the handled cases fails only later, when invoke
     * throws AssertionError.
     */
    public NavigationValueFunctionKinds(int index) {
        this.index = index;
    }

    /**
     * A non-null node of the wrong runtime type fails with ClassCastException at the branch's
     * first cast, before anything is built or logged.
     */
    @Override
    public final Object invoke(ModelNode container) {
        // Only index is read from the instance, so invoke keeps nothing between calls, and cases
        // 0, 13 and 17 build new objects on every evaluation.
        switch (index) {
            case 0:
                // ROUTE_OPTIONS_BUILDER
                RouteEvents routeEvents = (RouteEvents) container;
                // The node is cast but not read here. The drawable depends only on constants, so
                // each call builds a new pair of layers from the same values.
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
                // Arrays.copyOf(layers, 2) makes a second array of the same length. The resource
                // therefore gets two separate arrays that hold the same two layer objects.
                return new LayerDrawableResource(Arrays.copyOf(layers, 2), layers);

            case 13: {
                // TRAFFIC_INFO_READER
                IncidentHolder h13 = (IncidentHolder) container;
                // The holder must also be an IncidentReporter. Its incorrectDestination flag
                // chooses which feedback branch fills the params below.
                IncidentReporter reporter = (IncidentReporter) h13;
                NativeLoader loader = RouteRepository.LOGGER;
                // requestBuilder gets no writes in either branch. Only its u() result reaches the
                // RouteRepository.
                RouteRequestBuilder requestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                // paramsBuilder gets its metadata in exactly one of the two branches and is built
                // once, in the RouteRepository call.
                RouteParamsBuilder paramsBuilder = RouteParamsFactory.create();
                IntValue key = KeyConstants.KEY_48;
                // The two feedback kinds are exclusive. A report about the wrong destination
                // carries only destination feedback and no incident type.
                if (reporter.incorrectDestination) {
                    // Builds params for wrong destination
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    // Both builders start from their DEFAULT_INSTANCE. Only destinationBuilder has
                    // a field set, and detailsBuilder receives its result.
                    DestinationFeedbackBuilder destinationBuilder =
                            (DestinationFeedbackBuilder) DestinationFeedback.DEFAULT_INSTANCE.u();
                    int severity = reporter.severity;
                    // Every write into a builder's b in both branches follows this same o() check,
                    // with an r() call when it fails. A new write into a builder needs the same
                    // pair.
                    if (!destinationBuilder.b.o()) {
                        destinationBuilder.r();
                    }
                    // destination is read from b only after that check, so the severity and bit
                    // written below go into the object whose builder is passed to details.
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
                    // Metadata is the only field either branch sets on paramsBuilder. Which
                    // feedback it holds is the whole difference between the branches.
                    paramsBuilder.metadata = Metadata.of((FeedbackDetails) detailsBuilder.u());
                } else {
                    // Builds params for incident type
                    FeedbackDetailsBuilder detailsBuilder = (FeedbackDetailsBuilder) FeedbackDetails.DEFAULT_INSTANCE.u();
                    // This branch mirrors the destination branch, but here incidentBuilder is
                    // filled and placed in details instead.
                    IncidentFeedbackBuilder incidentBuilder = (IncidentFeedbackBuilder) IncidentFeedback.DEFAULT_INSTANCE.u();
                    // The reporter's incidentType is an IncidentKind. The switch below translates
                    // it into the wire IncidentType by ordinal.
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
                            // For example, a kind with ordinal 2 maps to INCIDENT_CRASH and
                            // ordinal 19 to INCIDENT_SNOW, while ordinal 15 falls to the default
                            // and keeps UNKNOWN_INCIDENT_TYPE.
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
                            // The default changes nothing, so an unmapped kind still sends a
                            // feedback whose type is UNKNOWN_INCIDENT_TYPE.
                            default:
                                break;
                        }
                    }
                    if (!incidentBuilder.b.o()) {
                        incidentBuilder.r();
                    }
                    IncidentFeedback incident = (IncidentFeedback) incidentBuilder.b;
                    // The message field stores the IncidentType's int value, not the enum constant
                    // itself.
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

                // Only the key, the route request's u() result and the built params vary between
                // cases 13 and 17. Every other constructor argument is null or false in both.
                RouteRepository ue3Params = new RouteRepository(
                        null, null, false, null, key,
                        (RouteRequest) requestBuilder.u(),
                        null,
                        paramsBuilder.build(),
                        null);

                // Invalid params are only logged. The same object is still returned to the caller.
                if (!ue3Params.isValid()) {
                    // The log call passes RouteRepository.LOGGER with a fixed message and
                    // character argument. Validity is decided by RouteRepository.isValid, not by
                    // this switch.
                    NativeLoader invalidLoader = RouteRepository.LOGGER;
                    LogHelper.log(LogTarget.DEFAULT,
                            "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                            '\u0353', invalidLoader);
                }

                // The same object is returned whether or not the validity check passed, so callers
                // get no signal of invalid params.
                return ue3Params;
            }

            // This case repeats case 13 step for step, with KEY_35 in place of KEY_48. Any change
            // to how feedback is built must be made in both cases to keep them alike.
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
                    // This follows the same rule as case 13: a zero severity throws before
                    // destination is written.
                    if (severity == 0) {
                        throw new NullPointerException();
                    }
                    // For example, a reporter severity of 1 is stored as 0.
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
                        // This ordinal table copies the one in case 13. Both tables must list the
                        // same ordinals for the two kinds to send the same types.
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

                // As in case 13, invalid params are only logged and are still returned.
                if (!ue3Params17.isValid()) {
                    NativeLoader invalidLoader = RouteRepository.LOGGER;
                    LogHelper.log(LogTarget.DEFAULT,
                            "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                            '\u0353', invalidLoader);
                }

                return ue3Params17;
            }

            // The node must be a RoutingRequest reached through RouteEvents. text is returned as
            // it is, with no null check.
            case 21:
                // ETA_READER
                return ((RoutingRequest) (RouteEvents) container).text;

            // The pending icon's payload is cast to DrawableResource, so a payload of another type
            // throws ClassCastException instead of falling back to the empty drawable.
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

            // This is the one reader that acts rather than reads. Each evaluation runs
            // clickAction.perform() again, and the caller gets Unit.INSTANCE, not a result from
            // the action.
            case 23:
                // OBJECT_READER
                ((RoutingRequest) (RouteEvents) container).clickAction.perform();
                return Unit.INSTANCE;

            // secondaryText is returned unchanged. Index 26 reads the same field.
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

            // Indexes 1 to 12, 14 to 16, 18 to 20, 27 and above, and any negative index all land
            // here.
            default:
                // The AssertionError's message is the index as text. For example, index 5 throws
                // with message "5".
                throw new AssertionError(index);
        }
    }
}
