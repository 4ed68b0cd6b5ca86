/*
 * Holds the report state for one incident and sends the report. The constructor copies the
 * incident's time, type, category, location and verified flag through applyMetadata and reads an
 * optional day-mode flag; button and sent texts arrive only through a later applyMetadata call
 * with route request options. hasRequiredFields and canSubmit gate submitReport, which packs the
 * incident position, the camera's visible bounds and zoom, the shared static settings proto, the
 * reason, category and timestamp into one NavigationStatus. It hands that to the reporter on the
 * background executor, then marks the model submitted and invokes onSubmitted. buildUe3Params
 * separately builds a logging record tagged with the incident category.
 */
package app.reporting;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.camera3.Camera;
import app.camera3.CameraSetup;
import app.config7.RouteRequestOptions;
import app.guidance2.SparseBitSet;
import app.incident.Incident;
import app.incident.IncidentTypeMappings;
import app.incident.PelvatorPromptThresholds;
import app.layers.Condition2;
import app.map.NavigationStatus;
import app.map.OptionsBuilder;
import app.maps.util.MapsUtils;
import app.messages.Position;
import bg.s_2;
import app.navigation6.BoundsConstants;
import app.navrequest.UploadFactory;
import app.proto13.IncidentType;
import app.proto3.DisplaySettingsOrBuilder;
import app.proto3.EnabledState;
import app.proto7.IntEnumConstants;
import app.proto7.MapEmptyBuilder;
import app.proto7.MapStyleBytesBuilder;
import app.proto7.MapStyleSelector;
import app.proto7.MapStyleSize;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import app.route.Bounds;
import app.route.RegionBuilder;
import app.route.Request;
import app.route.RouteBuilderLite;
import app.sqlite.ActionHandler;
import app.values.IntValue;

import checks.Preconditions;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.j0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import config.suppliers.LazyHandleProvider;

import levels.LogLevel;

import java.util.concurrent.Executor;

import logging.NativeLoader;

import location.updates.HeaderMessage;

import solver.core.BitMask;

import metadata.Metadata;

import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

import config.ClientConfig;

import resources.ResourceRef;

import app.logging.LoggingExtras;
import app.logging.LoggingExtrasBuilder;
import repository.RouteRepository;

import unnamed.RuntimeUtils;

import common.CommonUtils;

public final class ReportProblemViewModel implements ModelNode {
    /**
     * Built once in the static block and set as the origin of every submitted NavigationStatus.
     */
    public static final SettingsConfig defaultIncidentProto;
    /**
     * Set together with sentText, only by applyMetadata when both option texts are non-empty; both
     * must be non-empty for hasRequiredFields to pass.
     */
    public CharSequence buttonText;
    /**
     * Set to true after a report is handed to the reporter and not reset anywhere in this class,
     * so canSubmit then stays false.
     */
    public boolean submitted;
    public CharSequence sentText;
    public boolean hasPendingReport;
    public boolean isReportInProgress;
    public final HeaderMessage responseCallback;
    public final UploadFactory reporter;
    public final Executor executor;
    public final ActionHandler featureProvider;
    /**
     * May be null; when null, hasRequiredFields skips the prompt-distance check.
     */
    public final PelvatorPromptThresholds incidentFilter;
    public final ClientConfig navigationStateProvider;
    public final Context context;
    public final SparseBitSet dispatcher;
    public final Condition2 onSubmitted;
    /**
     * Legacy category mapped from incidentType, or UNKNOWN_INCIDENT_TYPE when the type is null;
     * its value goes into both the sent report and the logging record.
     */
    public app.messages.IncidentType incidentCategory;
    public long incidentTimestamp;
    public n0_2 incidentLocation;
    /**
     * Copied from the incident's verified flag; submitReport sends its inverse as the request's
     * strict field.
     */
    public boolean isPrivate;
    public IncidentType incidentType;
    public boolean isSubmitEnabled;
    public boolean isRetryable;
    /**
     * True only when a featureProvider was given and its day mode is ENABLED.
     */
    public final boolean isFeatureEnabled;

    static {
        // The shared proto is fixed at class load with level 89 under presence bit 0x10000 and the
        // REPORT_A_PROBLEM element number as mode under bit 0x40; nothing in this class changes it
        // afterwards.
        v_2 hBuilderBuilder = (UpdateBuilder) SettingsConfig.defaultInstance.u();
        if (!hBuilderBuilder.b.o()) {
            hBuilderBuilder.r();
        }
        b0_2 hMessage = hBuilderBuilder.b;
        SettingsConfig config = (SettingsConfig) hMessage;
        config.level = 89;
        config.bitField0 |= 0x10000;

        int elementType = IntEnumConstants.REPORT_A_PROBLEM.number;
        if (!hMessage.o()) {
            hBuilderBuilder.r();
        }
        SettingsConfig hMessage2 = (SettingsConfig) hBuilderBuilder.b;
        hMessage2.bitField0 |= 0x40;
        hMessage2.mode = elementType;

        defaultIncidentProto = (SettingsConfig) hBuilderBuilder.u();
    }

    public ReportProblemViewModel(
        UploadFactory reportsProvider,
        Executor backgroundExecutor,
        ActionHandler featureProvider,
        PelvatorPromptThresholds pelvatorPromptThresholds,
        ClientConfig navigationStateProvider,
        ResourceRef reportProblemDialogHelper,
        Context context,
        SparseBitSet uePerformanceLogger,
        Incident incidentMetadata,
        Condition2 onSubmitted
    ) {
        // Only context and metadata are checked here. featureProvider and pelvatorPromptThresholds
        // may be null and are handled below. reportsProvider, navigationStateProvider and
        // onSubmitted are used in submitReport without a null check.
        Preconditions.checkParameter("context", context);
        Preconditions.checkParameter("incidentMetadata", incidentMetadata);
        this.reporter = reportsProvider;
        this.executor = backgroundExecutor;
        this.featureProvider = featureProvider;
        this.incidentFilter = pelvatorPromptThresholds;
        this.navigationStateProvider = navigationStateProvider;
        this.context = context;
        this.dispatcher = uePerformanceLogger;
        this.onSubmitted = onSubmitted;
        // Preset before applyMetadata, which replaces it from the incident type.
        this.incidentCategory = app.messages.IncidentType.UNKNOWN_INCIDENT_TYPE;
        // Called with null options, so buttonText and sentText stay null here and canSubmit is
        // false until applyMetadata is called again with options carrying both texts.
        applyMetadata(incidentMetadata, null);
        // Response receiver passed along with every report in submitReport.
        this.responseCallback = new HeaderMessage(2, this);
        boolean isFastestTypeMeasureEnabled = false;
        // With no featureProvider the flag stays false; otherwise only the day-mode setting is
        // read, once, at construction.
        if (featureProvider != null) {
            EnabledState displaySettings = ((DisplaySettingsOrBuilder) ((LazyHandleProvider) featureProvider.target).getHandle()).getDayMode();
            isFastestTypeMeasureEnabled = displaySettings == EnabledState.ENABLED;
        }
        this.isFeatureEnabled = isFastestTypeMeasureEnabled;
    }

    /**
     * Requires non-empty button and sent texts; then, if a prompt-threshold filter exists, the
     * incident location must be known and within prompt distance for the incident type. For
     * example, both texts set and no filter gives true, while a filter with a null location gives
     * false.
     */
    public final boolean hasRequiredFields() {
        boolean z;
        CharSequence charSequence = this.buttonText;
        if (charSequence == null || charSequence.length() == 0) {
            return false;
        }
        CharSequence charSequence2 = this.sentText;
        if (charSequence2 == null || charSequence2.length() == 0) {
            return false;
        }
        PelvatorPromptThresholds pelvatorPromptThresholds = this.incidentFilter;
        if (pelvatorPromptThresholds == null) {
            z = true;
        } else {
            n0_2 mercatorPoint = this.incidentLocation;
            z = mercatorPoint != null && pelvatorPromptThresholds.isWithinPromptDistance(mercatorPoint.r(), this.incidentType);
        }
        return z;
    }

    /**
     * Additionally false once a report has been submitted, which blocks resending.
     */
    public final boolean canSubmit() {
        return hasRequiredFields() && !this.submitted;
    }

    /**
     * Overwrites timestamp, category, location, privacy flag and type from the incident on each
     * call. Button and sent texts change only when the options are non-null and both texts are
     * non-empty; for example button text "Report" with an empty sent text leaves both previous
     * values in place.
     */
    public final void applyMetadata(Incident incidentMetadata, RouteRequestOptions routeRequestOptions) {
        Preconditions.checkParameter("incidentMetadata", incidentMetadata);
        this.incidentTimestamp = incidentMetadata.id;
        IncidentType incidentType = incidentMetadata.severity;
        app.messages.IncidentType incidentCategory;
        if (incidentType != null) {
            incidentCategory = IncidentTypeMappings.toLegacyIncidentType(incidentType);
        } else {
            incidentCategory = app.messages.IncidentType.UNKNOWN_INCIDENT_TYPE;
        }
        this.incidentCategory = incidentCategory;
        this.incidentLocation = incidentMetadata.location;
        this.isPrivate = incidentMetadata.verified;
        this.incidentType = incidentType;
        if (routeRequestOptions != null) {
            String getReportProblemButtonText = routeRequestOptions.reportProblemButtonText;
            // Both option texts go through checkValue before their length is read.
            Preconditions.checkValue("getReportProblemButtonText(...)", getReportProblemButtonText);
            if (getReportProblemButtonText.length() > 0) {
                String getReportProblemSentText = routeRequestOptions.reportProblemSentText;
                Preconditions.checkValue("getReportProblemSentText(...)", getReportProblemSentText);
                if (getReportProblemSentText.length() > 0) {
                    this.buttonText = routeRequestOptions.reportProblemButtonText;
                    this.sentText = routeRequestOptions.reportProblemSentText;
                }
            }
        }
    }

    /**
     * Returns Unit without sending anything when required fields are missing or a report was
     * already submitted; otherwise it sends one report and returns Unit.
     */
    public final Unit submitReport(int reason) {
        if (!this.hasRequiredFields() || !this.canSubmit()) {
            return Unit.INSTANCE;
        }

        ActionHandler actionHandler = this.featureProvider;
        if (actionHandler != null) {
            ((DisplaySettingsOrBuilder) ((LazyHandleProvider) actionHandler.target).getHandle()).getNightMode();
        }

        n0_2 mercatorPoint = this.incidentLocation;
        j0_2 visibleBounds = null;
        Position incidentPosition;
        // Without a location no target is set on the request below.
        if (mercatorPoint != null) {
            incidentPosition = mercatorPoint.r().b();
        } else {
            incidentPosition = null;
        }

        ClientConfig navigationStateProvider = this.navigationStateProvider;
        // A camera is created from the current navigation state on each submit, so the bounds
        // reflect the view at the moment of sending.
        Camera camera = ((CameraSetup) navigationStateProvider.get()).createCamera();

        j0_2 emptyBounds = BoundsConstants.EMPTY;
        // Copy the corners of the camera's visible region
        f_2 rectRegion = ((u_2) camera.computeVisibleBounds().value).e;
        n0_2 minCorner = rectRegion.b;
        n0_2 minPoint = new n0_2(minCorner.a, minCorner.b, minCorner.c);
        n0_2 maxCorner = rectRegion.c;
        n0_2 maxPoint = new n0_2(maxCorner.a, maxCorner.b, maxCorner.c);
        f_2 visibleRegion = new f_2(minPoint, maxPoint);
        j0_2 cameraBounds = CommonUtils.buildBounds(new com.google.android.libraries.navigation.internal.pk.v_2(visibleRegion));
        // Bounds equal to BoundsConstants.EMPTY leave visibleBounds null, so the request then has
        // no origin.
        if (!cameraBounds.equals(BoundsConstants.EMPTY)) {
            visibleBounds = cameraBounds;
        }

        v_2 requestTypeCase_builder = (RouteBuilderLite) Request.DEFAULT_INSTANCE.u();
        Preconditions.checkParameter("builder", requestTypeCase_builder);

        // Target presence is marked with bit 2 of version.
        if (incidentPosition != null) {
            if (!requestTypeCase_builder.b.o()) {
                requestTypeCase_builder.r();
            }
            Request targetRequest = (Request) requestTypeCase_builder.b;
            targetRequest.target = incidentPosition;
            targetRequest.version |= 2;
        }

        // The origin holds the visible extent under bit 1 and the camera's current zoom as
        // distance under bit 2; navigation state is read a second time for the zoom. The request
        // marks it with version bit 1, so a request with target, origin and strict flag ends with
        // version 1|2|4 = 7.
        if (visibleBounds != null) {
            v_2 regionBuilder = (RegionBuilder) Bounds.DEFAULT_INSTANCE.u();
            s_2 boundsExtent = visibleBounds.a();
            if (!regionBuilder.b.o()) {
                regionBuilder.r();
            }
            Bounds extentBounds = (Bounds) regionBuilder.b;
            extentBounds.extent = boundsExtent;
            extentBounds.kind |= 1;

            double zoomLvl = ((CameraSetup) navigationStateProvider.get()).buildCameraState().zoom;
            if (!regionBuilder.b.o()) {
                regionBuilder.r();
            }
            Bounds distanceBounds = (Bounds) regionBuilder.b;
            distanceBounds.kind |= 2;
            distanceBounds.distance = zoomLvl;

            Bounds boundsMessage = (Bounds) regionBuilder.u();
            if (!requestTypeCase_builder.b.o()) {
                requestTypeCase_builder.r();
            }
            Request originRequest = (Request) requestTypeCase_builder.b;
            originRequest.origin = boundsMessage;
            originRequest.version |= 1;
        }

        // strict is written on every request, with bit 4, as the inverse of isPrivate: a verified
        // incident sends strict false.
        boolean a_strict = !this.isPrivate;
        if (!requestTypeCase_builder.b.o()) {
            requestTypeCase_builder.r();
        }
        Request strictRequest = (Request) requestTypeCase_builder.b;
        strictRequest.version |= 4;
        strictRequest.strict = a_strict;
        Request requestMessage = (Request) requestTypeCase_builder.u();

        v_2 requestOptionsMessageBuilder = (OptionsBuilder) NavigationStatus.defaultInstance.u();
        Preconditions.checkParameter("builder", requestOptionsMessageBuilder);

        // The static proto becomes the status origin under bit 1.
        SettingsConfig incidentProto = ReportProblemViewModel.defaultIncidentProto;
        Preconditions.checkParameter("value", incidentProto);
        if (!requestOptionsMessageBuilder.b.o()) {
            requestOptionsMessageBuilder.r();
        }
        NavigationStatus opt3 = (NavigationStatus) requestOptionsMessageBuilder.b;
        opt3.origin = incidentProto;
        opt3.statusCode |= 1;

        // The caller's reason is encoded into height with bit 2, and the fixed value 5 into width
        // with bit 4.
        RuntimeUtils.checkNotNull(reason, "value");
        if (!requestOptionsMessageBuilder.b.o()) {
            requestOptionsMessageBuilder.r();
        }
        NavigationStatus opt4 = (NavigationStatus) requestOptionsMessageBuilder.b;
        opt4.height = BitMask.encode(reason);
        opt4.statusCode |= 2;

        RuntimeUtils.checkNotNull(5, "value");
        if (!requestOptionsMessageBuilder.b.o()) {
            requestOptionsMessageBuilder.r();
        }
        NavigationStatus opt4_msg = (NavigationStatus) requestOptionsMessageBuilder.b;
        opt4_msg.width = BitMask.encode(5);
        opt4_msg.statusCode |= 4;

        // The category value goes into zoom (bit 8), the timestamp into startTime (bit 0x20) and
        // the request into stops (bit 0x400), so a fully built status has statusCode
        // 1|2|4|8|0x20|0x400 = 0x42F.
        app.messages.IncidentType incidentCategory = this.incidentCategory;
        if (!requestOptionsMessageBuilder.b.o()) {
            requestOptionsMessageBuilder.r();
        }
        b0_2 categoryMessage = requestOptionsMessageBuilder.b;
        NavigationStatus categoryStatus = (NavigationStatus) categoryMessage;
        categoryStatus.zoom = incidentCategory.value;
        categoryStatus.statusCode |= 8;

        long longTimestamp = this.incidentTimestamp;
        if (!categoryMessage.o()) {
            requestOptionsMessageBuilder.r();
        }
        b0_2 timestampMessage = requestOptionsMessageBuilder.b;
        NavigationStatus timestampStatus = (NavigationStatus) timestampMessage;
        timestampStatus.statusCode |= 0x20;
        timestampStatus.startTime = longTimestamp;

        if (!timestampMessage.o()) {
            requestOptionsMessageBuilder.r();
        }
        NavigationStatus stopsStatus = (NavigationStatus) requestOptionsMessageBuilder.b;
        stopsStatus.stops = requestMessage;
        stopsStatus.statusCode |= 0x400;

        NavigationStatus navigationStatusMessage = (NavigationStatus) requestOptionsMessageBuilder.u();
        HeaderMessage responseCallback = this.responseCallback;
        Executor v1 = this.executor;
        // submitted is set only after create returns, so if create throws the model stays
        // submittable; onSubmitted runs last and already sees canSubmit false.
        this.reporter.create(navigationStatusMessage, responseCallback, v1);
        this.submitted = true;
        this.onSubmitted.invoke();

        return Unit.INSTANCE;
    }

    /**
     * Builds a logging record whose set parts are loggingValue, a route request built from the
     * default instance with nothing set, and logging extras holding the map style selector; the
     * title, settings and other slots are null. It does not depend on submission state.
     */
    public final RouteRepository buildUe3Params(IntValue loggingValue) {
        NativeLoader nativeLoader = RouteRepository.LOGGER;
        v_2 requestBuilder_priomapmbuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();

        LoggingExtrasBuilder ue3ParamsBuilder = LoggingExtras.builder();

        v_2 mapEmptyBuilder = (MapEmptyBuilder) MapStyleSelector.DEFAULT_INSTANCE.u();
        Preconditions.checkParameter("builder", mapEmptyBuilder);

        v_2 mapStyleBytesBuilder = (MapStyleBytesBuilder) MapStyleSize.DEFAULT_INSTANCE.u();
        Preconditions.checkParameter("builder", mapStyleBytesBuilder);

        app.messages.IncidentType incidentCategory = this.incidentCategory;
        if (!mapStyleBytesBuilder.b.o()) {
            mapStyleBytesBuilder.r();
        }
        // The category value goes into height with presence bit 1 in the width field; the selector
        // then marks its options with bit 0x4000.
        MapStyleSize w_style_desc = (MapStyleSize) mapStyleBytesBuilder.b;
        w_style_desc.height = incidentCategory.value;
        w_style_desc.width |= 1;

        MapStyleSize options = (MapStyleSize) mapStyleBytesBuilder.u();

        if (!mapEmptyBuilder.b.o()) {
            mapEmptyBuilder.r();
        }
        MapStyleSelector w_style_desc2 = (MapStyleSelector) mapEmptyBuilder.b;
        w_style_desc2.options = options;
        w_style_desc2.bitField0 |= 0x4000;

        ue3ParamsBuilder.metadata = Metadata.of((MapStyleSelector) mapEmptyBuilder.u());

        RouteRepository ue3Params2 = new RouteRepository(null, null, false, null, loggingValue,
                (RouteRequest) requestBuilder_priomapmbuilder.u(), null, ue3ParamsBuilder.build(), null);

        // An invalid record is logged as a warning but still returned to the caller.
        if (!ue3Params2.isValid()) {
            MapsUtils.logWarning(LogLevel.DEFAULT, "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity", '\u0353', RouteRepository.LOGGER);
        }

        return ue3Params2;
    }
}
