/*
 * Reports navigation incidents and route progress for one navigation session, driven by the start
 * and stop callbacks. onStart registers the route listener and, when the feature gate is on, also
 * the kind-11 event handler; it then resets the trip counters and records the start time, travel
 * mode and navigation mode. onStop undoes the registrations, clears entries and cancels any
 * in-flight route update. reportIncident assembles a NavigationStatus from nested messages, adds
 * trip data and a stored route id through attachElapsedTime and attachMetadata, then hands it to
 * the uploader. sendRouteUpdate sends position, recent history and a look-ahead route segment over
 * the report client, cancelling the previous call first. sendMarkerIcon and sendEvent publish
 * callout and session events, and the feature gate picks which of three incident catalogs
 * (disruptions, incident details or banners) marker and report lookups use.
 */
package app.layer;

import logging.NativeLoader;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.util.LongSparseArray;

import app.map.DetailMessage;
import app.map.WrapperBuilder;
import app.map.NavigationStatus;
import app.map.OptionsBuilder;

import incidentproto.IncidentAttributes;
import incidentproto.IncidentAttributesBuilder;
import incidentproto.IncidentDetails;
import incidentproto.IncidentDetailsBuilder;
import app.incidentdata.IncidentKind;
import bg.o_2;
import bg.n_2;
import app.messages.LocationInfo;
import app.messages.LocationInfoBuilder;

import app.guidance2.NavigationEventHandler;

import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.SettableFuture;
import futures.SettableResult;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;

import events.ListenerRegistry;
import events.RegistryOwner;

import app.collections.RingBuffer;

import app.proto3.ValueHolder;
import app.proto3.Banner;
import reports.ReportOrigin;
import app.proto3.IncidentEntry;
import app.proto3.ValueWrapper;

import config.suppliers.ClientParametersBlockingReference;

import app.proto7.IntEnumConstants;

import history.PositionHistory;
import app.alerts2.PolylineWithTimestamp;

import app.messages6.NavSession;
import app.messages6.ReportMessage;
import app.messages6.ReportMessageBuilder;
import app.messages6.SignalStateBuilder;

import navigation.route.DurationCalculator;
import navigation.route.RoutePolylineSpan;
import routes.PolylineWalker;
import navigation.route.RoutePolylinePosition;

import app.core3.Endpoint;
import app.core3.TypedHolder;

import app.ui.resources.LayerDrawableResource;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCollectors;
import collect.Log2;

import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

import rpc.ExtraData;
import yo.ReportClient;

import app.incidents.DefaultIncidentHelper;
import app.incidents.IncidentHelper;
import app.incidents.NavigationFlags;

import diagnostics.ErrorLogger;

import app.navrequest.UploadFactory;

import app.time.TimeSpan;

import prefs.SettingsProvider;

import settings.Descriptors;
import app.settings.GmmSettings;
import settings.SettingKeys;
import settings.SettingsStore;

import session.SessionTracker;

import app.imaging.RateValue;

import nav.actions.NavigationHelper;

import guidance.NavMode;

import app.calloutevents.IncidentCalloutEvent;

import app.icons.IconPair;

import app.dispatch7.RequestHandler;

import navevents.SessionEvent;

import mapping.BannerTypes;

import timeutil.InstantConverter;

import codes.PlatformCodes;

import solver.core.BitMask;

import navigation.messages.ConfigBuilder;
import navigation.messages.ModeMessage;
import navigation.messages.ConfigMessage;

import collections.ListHelpers;

import app.map7.EntryMapper;

import app.util6.Utils;

import app.dispatch.SwitchRunnable;

import navigation2.ResponseHandler;

import net.eldatra.error.CallHandle;

import logs.LogSite;
import logs.LogSites;

import media.util.ConstantMaps;

import app.navigation.proto.RouteOptions;
import app.navigation.proto.RouteOptionsBuilder;

import app.route.Account2;
import app.route.Route;
import app.route.RouteBuilder;
import app.route.Waypoint;
import app.route.WaypointBuilder;

import app.phenotype2.EnumMappings;

import app.navlisteners.NavListener;

import routedata.RouteData;

import status.RouteStatus;

import app.incident.Incident;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

public final class NavigationReporter implements RouteListener, NavListener {
    /**
     * Shared template built once in the static initializer; reportIncident sets it as each
     * status's origin and sendRouteUpdate as each detail message's position.
     */
    public static final SettingsConfig incidentTemplate;

    public final int kind;
    /**
     * Its start() supplies the current instant for the session start, report timestamps and the
     * elapsed-time calculation.
     */
    public final TimeSpan clock;
    /**
     * Executor that uploader.create receives for the completion of each incident upload.
     */
    public final ClockSource executorBack;
    /**
     * Fixed at 8 by the constructor; reportIncident encodes it into the status width and
     * attachMetadata tests it before adding a route id.
     */
    public final int flags;
    /**
     * Receives each finished incident status together with its TypedHolder callback.
     */
    public final UploadFactory uploader;
    public final ExtraData navigationState;
    /**
     * Client for the route-update call made by sendRouteUpdate.
     */
    public final ReportClient rpcClient;
    /**
     * Source of the look-ahead distance, the timestamped location snapshots, their maximum age and
     * the clock that sendRouteUpdate uses for those.
     */
    public final PositionHistory positionHistory;
    public final SettingsProvider settings;
    /**
     * Holds the stored route id read by attachMetadata; when it is null no route id is attached.
     */
    public final GmmSettings properties;
    /**
     * Its current state gives the guidance route data; routeTask is registered on it only while
     * the feature gate is on.
     */
    public final StateHolder navigator;
    /**
     * Cleared on every stop, so nothing recorded in it outlives a session.
     */
    public final LongSparseArray entries;
    public final SessionTracker sessionTracker;
    public final Application application;
    /**
     * Chooses the incident catalog (location reporting is checked first, then online navigation,
     * else banners) and whether trip tracking runs.
     */
    public final NavigationFlags featureGate;
    /**
     * Cast to ListenerRegistry to publish callout and session events.
     */
    public final RegistryOwner eventSink;
    public final ClientParametersBlockingReference experiments;
    /**
     * routeListener is registered here on every start, on the worker executor, whatever the
     * feature gate says.
     */
    public final DataSource listenerRegistry;
    public final ClockSource workerExecutor;
    /**
     * Looks up incidents in the three catalogs and creates marker icons and prompt labels.
     */
    public final DefaultIncidentHelper markerProvider;
    /**
     * Supplies the Boolean flag read by shouldShowAlerts; when this field is null that method
     * returns false.
     */
    public final Endpoint flagSettings;
    public final ErrorLogger resolver;

    /**
     * 3 by default and for any mode other than GUIDED_NAV, 2 for GUIDED_NAV; attachElapsedTime
     * sends it minus one and adds waypoints only for 2.
     */
    public int navMode;
    /** The cause of the road closure a reroute prompt is about to show (RoadClosurePrompt reads it once): 1 a closure, 2 a suspected one. */
    public int pendingClosurePromptCause;
    /** The sender of destination feedback (IncidentReporter's SubmitFeedbackRequest); the tree gives none, so it stays null. */
    public app.navrequest.RequestBuilder requestSender;
    public final HashSet seenKeys = new HashSet<>();
    /** Run when a vote is recorded in entries (IncidentVotePresenter.submitVote). */
    public final HashSet listeners = new HashSet<>();
    /**
     * The latest route-update call's future, or null; sendRouteUpdate cancels and clears it before
     * each new call, and onStop cancels it.
     */
    public SettableFuture pendingTask;
    /**
     * pendingCount, distance and durationSeconds are zeroed by onStart when the feature gate is on
     * and are read by attachElapsedTime into its two waypoints.
     */
    public int pendingCount;
    public float distance;
    public int durationSeconds;
    /**
     * Cleared on every start, whether or not the feature gate is on.
     */
    public final ArrayList pendingEvents = new ArrayList<>();
    public final RingBuffer buffer = new RingBuffer(3);
    /**
     * Adapter over this reporter, registered and unregistered with listenerRegistry.
     */
    public final RouteListenerAdapter routeListener = new RouteListenerAdapter(this);
    /**
     * Event handler of kind 11 bound to this reporter; added to navigator on start and removed on
     * stop only when the feature gate is on.
     */
    public final NavigationEventHandler routeTask = new NavigationEventHandler(11, this);
    /**
     * Null until the first gated start; reportIncident attaches elapsed-trip data only once it is
     * set.
     */
    public Instant startTime;
    /**
     * DRIVE until onStart copies the session's secondary value; attachElapsedTime maps its ordinal
     * to a travel mode number.
     */
    public RateValue travelMode;
    /**
     * Set by NavigationEventHandler kind 11 only (this reporter's route task) from the trip's config when positive; nothing in
     * the tree reads them here.
     */
    public int signalFrequency;
    public int minDistance;
    /** Set by NavigationEventHandler kind 11 from the trip's details; its type is not given by the tree (nothing reads it). */
    public Object reportSetting;

    /**
     * Stores the collaborators and fixes kind 1, flags 8, navMode 3 and travel mode DRIVE; no
     * listener is registered until onStart.
     */
    public NavigationReporter(TimeSpan clock, RegistryOwner eventSink, ClientParametersBlockingReference experiments, ErrorLogger resolver, ClockSource callbackExecutor, ClockSource workerExecutor, UploadFactory uploader, ExtraData navigationState, ReportClient rpcClient, PositionHistory positionHistory, DefaultIncidentHelper markerProvider, SettingsProvider settings, GmmSettings properties, Endpoint flagSettings, NavigationFlags featureGate, DataSource listenerRegistry, StateHolder navigator, Application application, SessionTracker sessionTracker) {
        this.kind = 1;
        this.executorBack = callbackExecutor;
        this.workerExecutor = workerExecutor;
        this.resolver = resolver;
        this.experiments = experiments;
        this.clock = clock;
        this.eventSink = eventSink;
        this.entries = new LongSparseArray<>();
        this.uploader = uploader;
        this.navigationState = navigationState;
        this.rpcClient = rpcClient;
        this.positionHistory = positionHistory;
        this.markerProvider = markerProvider;
        this.settings = settings;
        this.flags = 8;
        this.properties = properties;
        this.flagSettings = flagSettings;
        this.featureGate = featureGate;
        this.listenerRegistry = listenerRegistry;
        this.navigator = navigator;
        this.application = application;
        this.pendingTask = null;
        this.sessionTracker = sessionTracker;
        this.navMode = 3;
        this.travelMode = RateValue.DRIVE;
    }

    /**
     * Registers listeners and, when the feature gate is on, begins a new trip: counters reset,
     * start instant taken from the clock, and travel and navigation mode taken from the session
     * info. With the gate off, startTime, travelMode and navMode keep their previous values.
     */
    @Override
    public final void onStart(NavigationHelper info) {
        this.listenerRegistry.register(this.routeListener, this.workerExecutor);
        if (this.featureGate.isFeatureEnabled()) {
            this.navigator.addListener(this.routeTask, this.workerExecutor);
            this.distance = 0.0F;
            this.pendingCount = 0;
            this.durationSeconds = 0;
            this.startTime = this.clock.start();
            // The cast assumes info.secondary holds a RateValue; any other type throws
            // ClassCastException.
            this.travelMode = (RateValue) info.secondary;
            // Example: GUIDED_NAV gives navMode 2, which attachElapsedTime sends as mode 1 with
            // both waypoints; any other mode gives 3, sent as 2 with no waypoints.
            if ((NavMode) info.primary == NavMode.GUIDED_NAV) {
                this.navMode = 2;
            } else {
                this.navMode = 3;
            }
        }

        this.pendingEvents.clear();
    }

    /**
     * Reverses onStart; the routeTask removal checks the gate again, matching the gated add in
     * onStart.
     */
    @Override
    public final void onStop(boolean force) {
        this.listenerRegistry.unregister(this.routeListener);
        if (this.featureGate.isFeatureEnabled()) {
            this.navigator.removeListener(this.routeTask);
        }

        this.entries.clear();
        BaseFuture f = this.pendingTask;
        if (f != null) {
            // pendingTask is cancelled but left set; the next sendRouteUpdate cancels it again and
            // clears it.
            f.cancel(false);
        }
    }

    /**
     * Publishes one callout event for an incident type at a point, using the catalog the feature
     * gate selects. A type missing from that catalog, a null marker, or a missing prompt label
     * publishes nothing.
     */
    public final void sendMarkerIcon(n0_2 point, IncidentKind type) {
        if (this.featureGate.isLocationReporting()) {
            Account2 disruption = this.markerProvider.toDisruption(type);
            if (disruption != null) {
                // Location-reporting branch: the drawable comes from the disruption's icon and the
                // label is its name; the event carries no sprite.
                Drawable iconDrawable = IncidentHelper.iconForAccount(disruption).createDrawable(this.application);
                String promptId = disruption.name;
                IncidentCalloutEvent event = new IncidentCalloutEvent(null, iconDrawable, point, promptId);
                ((ListenerRegistry) this.eventSink).publish(event);
                return;
            }
        } else if (this.featureGate.isNavigatingOnline()) {
            IncidentEntry details = this.markerProvider.findIncidentDetails(type);
            if (details != null) {
                String iconId = details.iconId;
                // The same icon id fills both halves of the pair.
                IconPair spriteKey = new IconPair(iconId, iconId);
                // A severity number with no ReportOrigin constant falls back to UNKNOWN_SEVERITY,
                // so createMarker never gets null.
                ReportOrigin tc = ReportOrigin.forNumber(details.severity);
                if (tc == null) {
                    tc = ReportOrigin.UNKNOWN_SEVERITY;
                }

                // createMarker gets a RequestHandler built from this reporter, the point, the
                // details and 23; a null result publishes nothing.
                LayerDrawableResource icon = this.markerProvider.createMarker(spriteKey, tc, new RequestHandler(this, point, details, 23));
                if (icon != null) {
                    Drawable iconDrawable = icon.createDrawable(this.application);
                    IncidentCalloutEvent event = new IncidentCalloutEvent(null, iconDrawable, point, details.title);
                    ((ListenerRegistry) this.eventSink).publish(event);
                    return;
                }
            }
        } else {
            Banner banner = this.markerProvider.findIncidentByType(type);
            if (banner != null) {
                // A mapped severity of 0 is replaced by 1 before the prompt label lookup; for
                // example a banner height that maps to 0 asks for the label of severity 1.
                int mappedSeverity = BannerTypes.forNumber(banner.height);
                if (mappedSeverity == 0) {
                    mappedSeverity = 1;
                }

                Integer labelRes = this.markerProvider.getPromptResId(mappedSeverity);
                // Both presence bits 4 and 8 must be set: bitField0 0b1100 passes, 0b0100 does
                // not. This event carries the icon and night icon pair and a string label, but no
                // drawable.
                if (labelRes != null && (banner.bitField0 & 4) != 0 && (banner.bitField0 & 8) != 0) {
                    IconPair staticSprite = new IconPair(banner.iconId, banner.nightIconId);
                    String label = this.application.getResources().getString(labelRes.intValue());
                    IncidentCalloutEvent event = new IncidentCalloutEvent(staticSprite, null, point, label);
                    ((ListenerRegistry) this.eventSink).publish(event);
                }
            }
        }
    }

    /**
     * True only for an active incident when both the flag from flagSettings and the
     * user-generated-content enabled value are true; for example active, flag true and enabled
     * false gives false. The config is read and field 117 recorded before the null check, so that
     * happens for every active incident even when the result is false.
     */
    public final boolean shouldShowAlerts(Incident incident) {
        if (!incident.active) {
            return false;
        }
        ValueWrapper config = this.experiments.getUserGeneratedContent();
        config.logger.forField(117).record(config.logContext);
        boolean enabled = ((ValueHolder) config.holder).enabled;
        Endpoint flagSettings = this.flagSettings;
        if (flagSettings == null) {
            LogSite logger = LogSites.INSTANCE;
            return false;
        }
        // get() must return a non-null Boolean, since the result is unboxed.
        return (Boolean) flagSettings.get() && enabled;
    }

    /**
     * Builds a NavigationStatus for a user incident report and uploads it.
     * distanceFractionAlongRouteMeters must not be null because it is unboxed (NaN leaves the
     * field out); reason may be null to leave it out; and a type whose ordinal the switch below
     * does not handle throws IllegalArgumentException after the eligibility check has passed.
     */
    public final void reportIncident(n0_2 location, IncidentKind type,
            Float distanceFractionAlongRouteMeters, String reason,
            boolean priority, int attributeBitmask) {
        // Same three-way catalog check as sendMarkerIcon, so a report is made only for types that
        // could get a marker; others return silently.
        NavigationFlags gates = this.featureGate;
        DefaultIncidentHelper dih = this.markerProvider;
        boolean eligible;
        if (gates.isLocationReporting()) {
            eligible = dih.toDisruption(type) != null;
        } else if (gates.isNavigatingOnline()) {
            eligible = dih.findIncidentDetails(type) != null;
        } else {
            eligible = dih.findIncidentByType(type) != null;
        }
        if (!eligible) {
            return;
        }

        v_2 navigationMsgBuilder = (IncidentDetailsBuilder) IncidentDetails.DEFAULT_INSTANCE.u();
        if (!navigationMsgBuilder.b.o()) {
            navigationMsgBuilder.r();
        }

        IncidentDetails navMsg = (IncidentDetails) navigationMsgBuilder.b;
        // source 1 and its presence bit are always set; the other two fields carry their own
        // presence bits only when given.
        navMsg.source = 1;
        navMsg.bitField0 |= 1;
        if (!Float.isNaN(distanceFractionAlongRouteMeters.floatValue())) {
            float value = distanceFractionAlongRouteMeters;
            if (!navigationMsgBuilder.b.o()) {
                navigationMsgBuilder.r();
            }

            navMsg = (IncidentDetails) navigationMsgBuilder.b;
            navMsg.bitField0 |= 2;
            navMsg.distanceFraction = value;
        }

        if (reason != null) {
            if (!navigationMsgBuilder.b.o()) {
                navigationMsgBuilder.r();
            }

            navMsg = (IncidentDetails) navigationMsgBuilder.b;
            navMsg.bitField0 |= 4;
            navMsg.reason = reason;
        }

        // The coordinate and the details are wrapped into the location message, with presence bit
        // 0x20 for the details.
        LocationInfoBuilder userIncidentBuilder = (LocationInfoBuilder) LocationInfo.DEFAULT_INSTANCE.u();
        // bg.o_2 is a coordinate: presence bit 1 = latitude b, 2 = longitude c.
        n_2 coordBuilder = (n_2) o_2.d.u();
        double lat = n0_2.J(location.b);
        if (!coordBuilder.b.o()) {
            coordBuilder.r();
        }

        o_2 coordMsg = (o_2) coordBuilder.b;
        coordMsg.a |= 1;
        coordMsg.b = lat;
        double lng = location.P();
        if (!coordBuilder.b.o()) {
            coordBuilder.r();
        }

        coordMsg = (o_2) coordBuilder.b;
        coordMsg.a |= 2;
        coordMsg.c = lng;
        userIncidentBuilder.setLocation(coordBuilder);
        if (!userIncidentBuilder.b.o()) {
            userIncidentBuilder.r();
        }

        LocationInfo userIncidentMsg = (LocationInfo) userIncidentBuilder.b;
        userIncidentMsg.details = (IncidentDetails) navigationMsgBuilder.u();
        userIncidentMsg.bitField0 |= 0x20;
        // Chosen by enum ordinal, not wire number: ordinal 4 adds attributes with direction 2,
        // ordinals 5 and 13 add direction 1, and the eleven listed ordinals add none; ordinals 0,
        // 7, 8 and 17 or above throw.
        switch (type.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                break;
            case 4:
                {
                    v_2 attributesBuilder = (IncidentAttributesBuilder) IncidentAttributes.DEFAULT_INSTANCE.u();
                    if (!attributesBuilder.b.o()) {
                        attributesBuilder.r();
                    }

                    IncidentAttributes attributes = (IncidentAttributes) attributesBuilder.b;
                    // Both attribute variants set source 1 and differ only in direction; either is
                    // attached with presence bit 0x10.
                    attributes.source = 1;
                    attributes.bitField0 |= 1;
                    if (!attributesBuilder.b.o()) {
                        attributesBuilder.r();
                    }

                    attributes = (IncidentAttributes) attributesBuilder.b;
                    attributes.direction = 2;
                    attributes.bitField0 |= 2;
                    if (!userIncidentBuilder.b.o()) {
                        userIncidentBuilder.r();
                    }

                    userIncidentMsg = (LocationInfo) userIncidentBuilder.b;
                    userIncidentMsg.attributes = (IncidentAttributes) attributesBuilder.u();
                    userIncidentMsg.bitField0 |= 0x10;
                    break;
                }
            case 5:
            case 13:
                {
                    v_2 attributesBuilder = (IncidentAttributesBuilder) IncidentAttributes.DEFAULT_INSTANCE.u();
                    if (!attributesBuilder.b.o()) {
                        attributesBuilder.r();
                    }

                    IncidentAttributes attributes = (IncidentAttributes) attributesBuilder.b;
                    attributes.source = 1;
                    attributes.bitField0 |= 1;
                    if (!attributesBuilder.b.o()) {
                        attributesBuilder.r();
                    }

                    attributes = (IncidentAttributes) attributesBuilder.b;
                    attributes.direction = 1;
                    attributes.bitField0 |= 2;
                    if (!userIncidentBuilder.b.o()) {
                        userIncidentBuilder.r();
                    }

                    userIncidentMsg = (LocationInfo) userIncidentBuilder.b;
                    userIncidentMsg.attributes = (IncidentAttributes) attributesBuilder.u();
                    userIncidentMsg.bitField0 |= 0x10;
                    break;
                }
            default:
                throw new IllegalArgumentException("UserIncidentType");
        }

        // Example: priority true gives 2 and a mode priority of 1; false gives 3 and a mode
        // priority of 2.
        byte reportPriority;
        if (priority) {
            reportPriority = 2;
        } else {
            reportPriority = 3;
        }

        OptionsBuilder alertBuilder = (OptionsBuilder) NavigationStatus.defaultInstance.u();
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        NavigationStatus alertMsg = (NavigationStatus) alertBuilder.b;
        // Each status field sets its own presence bit: origin 1, height 2, width 4, type 8,
        // attributes 0x10, timestamp 0x40, location 0x80, route 0x200, label 0x4000.
        alertMsg.origin = incidentTemplate;
        alertMsg.statusCode |= 1;
        long eventTimeMillis = InstantConverter.toMillis(this.clock.start());
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.statusCode |= 0x40;
        alertMsg.timestampMillis = eventTimeMillis;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.height = 1;
        alertMsg.statusCode |= 2;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.width = PlatformCodes.encode(this.flags);
        alertMsg.statusCode |= 4;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        // The incident type goes in as its wire number from getNumber, unlike the switch above,
        // which uses the ordinal.
        alertMsg.zoom = type.getNumber();
        alertMsg.statusCode |= 8;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.attributes = BitMask.encode(attributeBitmask);
        alertMsg.statusCode |= 0x10;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.location = (LocationInfo) userIncidentBuilder.u();
        alertMsg.statusCode |= 0x80;
        // A fresh random UUID per report becomes the label, so each report carries a distinct id.
        String correlationId = UUID.randomUUID().toString();
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.statusCode |= 0x4000;
        alertMsg.label = correlationId;
        v_2 alertModeBuilder = (ConfigBuilder) ModeMessage.DEFAULT_INSTANCE.u();
        if (!alertModeBuilder.b.o()) {
            alertModeBuilder.r();
        }

        ModeMessage alertModeMsg = (ModeMessage) alertModeBuilder.b;
        alertModeMsg.priority = reportPriority - 1;
        alertModeMsg.bitField0 |= 1;
        if (!alertBuilder.b.o()) {
            alertBuilder.r();
        }

        alertMsg = (NavigationStatus) alertBuilder.b;
        alertMsg.route = (ModeMessage) alertModeBuilder.u();
        alertMsg.statusCode |= 0x200;
        // Elapsed-trip data needs a start instant, so it is skipped before the first gated start;
        // attachElapsedTime also skips it whenever the gate is off.
        Instant instant = this.startTime;
        if (instant != null) {
            this.attachElapsedTime(instant, alertBuilder);
        }

        // attachMetadata adds a stored route id when present and returns the built status, which
        // the uploader receives with a TypedHolder of kind 6 and the callback executor.
        NavigationStatus statusMsg = this.attachMetadata(alertBuilder);
        TypedHolder task = new TypedHolder(6, this, statusMsg, false);
        this.uploader.create(statusMsg, task, this.executorBack);
    }

    /**
     * Sends the current location, recent location history and a look-ahead segment of the active
     * route over the report client. The request goes out only when a segment could be computed;
     * otherwise any earlier call is still cancelled and nothing replaces it.
     */
    public final void sendRouteUpdate(n0_2 location) {
        // routeData is null when not guiding.
        RouteData session = this.navigator.currentState.guidance.routeData;
        RouteStatus routeStatus;
        if (session != null) {
            routeStatus = session.currentRoute();
        } else {
            routeStatus = null;
        }
        PolylineWithTimestamp proximity;
        // Without an active guidance session there is no route segment, and no RPC is sent below; nor without a
        // current step (no position on the route).
        if (routeStatus == null || routeStatus.currentStep == null) {
            proximity = null;
        } else {
            PositionHistory history = this.positionHistory;
            DurationCalculator route = routeStatus.route;
            // The distance along the route: the current step's start (TimedStep.offset) plus the status' offset into it.
            double progress = routeStatus.currentStep.offset + routeStatus.offset;
            PolylineWalker walker = new PolylineWalker(route);
            double routeLen = route.length;
            // The look-ahead segment is clipped to the end of the route.
            double endProgress = Math.min(history.lookaheadMeters, routeLen - progress) + progress;
            RoutePolylinePosition start = walker.positionAt(progress);
            RoutePolylinePosition end = walker.positionAt(endProgress);
            RoutePolylineSpan span = new RoutePolylineSpan(start, end);
            com.google.android.libraries.navigation.internal.pk.c_2 polyline = span.start.polylineBetween(span.end);
            // The segment is stamped with the history's clock, not this reporter's.
            Instant now = history.clock.start();
            proximity = new PolylineWithTimestamp(polyline, now);
        }

        PositionHistory history = this.positionHistory;
        ArrayList snapshots = history.snapshots;
        List pointList;
        // All snapshots are kept if the list is empty or its newest entry is at most maxAgeSeconds
        // old; otherwise all are dropped. toSeconds truncates, so with a limit of 60 an age of
        // 60.9 s still passes and 61 s does not.
        if (snapshots.isEmpty() || Duration.between(((PolylineWithTimestamp) ListHelpers.last(snapshots)).timestamp, history.clock.start()).toSeconds() <= history.maxAgeSeconds) {
            Stream stream = history.snapshots.stream().map(EntryMapper.ITEM_OF_LOCATION);
            Log2 listFactory = DefaultState.INSTANCE;
            pointList = (List) stream.collect(ListCollectors.TO_LIST);
        } else {
            Log2 listFactory = DefaultState.INSTANCE;
            pointList = ActivityDefaults.EMPTY;
        }

        v_2 detailsBuilder = (WrapperBuilder) DetailMessage.defaultInstance.u();
        SettingsConfig template = incidentTemplate;
        if (!detailsBuilder.b.o()) {
            detailsBuilder.r();
        }

        DetailMessage detailByTemplate = (DetailMessage) detailsBuilder.b;
        // The template goes in with flag 4, the current location with flag 1 and, further down,
        // the segment with flag 2.
        detailByTemplate.position = template;
        detailByTemplate.flags |= 4;
        o_2 currentLocation = location.r().b();
        if (!detailsBuilder.b.o()) {
            detailsBuilder.r();
        }

        detailByTemplate = (DetailMessage) detailsBuilder.b;
        detailByTemplate.location = currentLocation;
        detailByTemplate.flags |= 1;
        if (!detailsBuilder.b.o()) {
            detailsBuilder.r();
        }

        detailByTemplate = (DetailMessage) detailsBuilder.b;
        s0 recentLocations = detailByTemplate.item;
        // The item list is swapped for ConstantMaps.mutableCopy when its a flag is unset, before
        // v_2.l is called with the points and that list.
        if (!((a2_2) recentLocations).a) {
            detailByTemplate.item = ConstantMaps.mutableCopy(recentLocations);
        }

        v_2.l(pointList, detailByTemplate.item);
        // This cancellation runs on every call, including calls that send nothing.
        BaseFuture pending = this.pendingTask;
        if (pending != null) {
            pending.cancel(false);
            this.pendingTask = null;
        }

        if (proximity != null) {
            // The proximity segment is converted into a ConfigMessage for the label field.
            ConfigMessage segment = com.bumptech.glide.e_2.f(proximity);
            if (!detailsBuilder.b.o()) {
                detailsBuilder.r();
            }

            detailByTemplate = (DetailMessage) detailsBuilder.b;
            detailByTemplate.label = segment;
            detailByTemplate.flags |= 2;
            ReportClient client = this.rpcClient;
            DetailMessage request = (DetailMessage) detailsBuilder.u();
            SettableResult future = new SettableResult();
            // ResponseHandler gets the client and the future; DefaultSink serves as executor for
            // both the send and the SwitchRunnable registered with executeWith.
            ResponseHandler responseHandler = new ResponseHandler(client, future);
            DefaultSink callbackExecutor = DefaultSink.INSTANCE;
            CallHandle call = client.send(request, responseHandler, callbackExecutor);
            future.executeWith(Utils.wrapRunnable(new SwitchRunnable(24, future, call)), callbackExecutor);
            // Stored so the next update or onStop can cancel it.
            this.pendingTask = future;
        }
    }

    /**
     * Publishes a session event with state 32 that wraps a report of the incident type's wire
     * number and the encoded attribute bits. The int parameter named settings shadows the settings
     * field; only the parameter is used.
     */
    public final void sendEvent(int settings, IncidentKind incidentKind) {
        v_2 alertSessionBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
        v_2 alertDataBuilder = (ReportMessageBuilder) ReportMessage.defaultInstance.u();
        if (!alertDataBuilder.b.o()) {
            alertDataBuilder.r();
        }

        ReportMessage alertDataMsg = (ReportMessage) alertDataBuilder.b;
        alertDataMsg.incidentType = incidentKind.getNumber();
        alertDataMsg.bitField0 |= 1;
        if (!alertDataBuilder.b.o()) {
            alertDataBuilder.r();
        }

        alertDataMsg = (ReportMessage) alertDataBuilder.b;
        alertDataMsg.attributes = BitMask.encode(settings);
        alertDataMsg.bitField0 |= 2;
        if (!alertSessionBuilder.b.o()) {
            alertSessionBuilder.r();
        }

        NavSession session = (NavSession) alertSessionBuilder.b;
        session.payload = (ReportMessage) alertDataBuilder.u();
        session.state = 32;
        SessionEvent event = new SessionEvent((NavSession) alertSessionBuilder.u());
        ((ListenerRegistry) this.eventSink).publish(event);
    }

    /**
     * Adds the stored route id as a decimal string label in a RouteOptions under status presence
     * bit 0x800, for example 4021 becomes "4021". A route id of 0, the default for a missing key,
     * adds nothing; the status is built and returned either way.
     */
    public final NavigationStatus attachMetadata(OptionsBuilder statusBuilder) {
        GmmSettings properties = this.properties;
        // properties is cast to SettingsStore below, so it must implement that type.
        if (properties != null && BitMask.matches(this.flags, 8)) {
            Descriptors key = SettingKeys.ROUTE_ID;
            long routeId = ((SettingsStore) properties).getLong(key, 0L);
            if (routeId != 0L) {
                v_2 optsBuilder = (RouteOptionsBuilder) RouteOptions.defaultInstance.u();
                String routeIdStr = String.valueOf(routeId);
                if (!optsBuilder.b.o()) {
                    optsBuilder.r();
                }

                RouteOptions optsMsg = (RouteOptions) optsBuilder.b;
                optsMsg.version |= 1;
                optsMsg.label = routeIdStr;
                if (!statusBuilder.b.o()) {
                    statusBuilder.r();
                }

                NavigationStatus statusMsg = (NavigationStatus) statusBuilder.b;
                statusMsg.color = (RouteOptions) optsBuilder.u();
                statusMsg.statusCode |= 0x800;
            }
        }

        return (NavigationStatus) statusBuilder.u();
    }

    /**
     * Adds the trip summary (legend, presence bit 0x2000) to a status: navigation mode, travel
     * mode and, in guided mode only, two waypoints. Nothing is added when the feature gate is off.
     */
    public final void attachElapsedTime(Instant start, OptionsBuilder statusBuilder) {
        if (!this.featureGate.isFeatureEnabled()) return;

        long durationMillis = Duration.between(this.clock.start(), start).toMillis();
        // The int cast keeps the low 32 bits of the millisecond count, so spans longer than about
        // 24.8 days wrap.
        int elapsedTime = (int) durationMillis;

        RouteBuilder routeBuilder = (RouteBuilder) Route.DEFAULT_INSTANCE.u();
        b0_2 waypointDefault = Waypoint.DEFAULT_INSTANCE;

        v_2 waypointBuilder = (WaypointBuilder) waypointDefault.u();
        if (!waypointBuilder.b.o()) {
            waypointBuilder.r();
        }

        Waypoint waypoint = (Waypoint) waypointBuilder.b;
        waypoint.bitField0 |= 1;
        waypoint.timeMillis = elapsedTime;

        // First waypoint: the millisecond span, and the negated integer part of distance; for
        // example distance 1234.7 gives -1234.
        int wpTime = -(int) this.distance;
        if (!waypointBuilder.b.o()) {
            waypointBuilder.r();
        }

        waypoint = (Waypoint) waypointBuilder.b;
        waypoint.bitField0 |= 2;
        waypoint.value = wpTime;
        Waypoint firstWaypoint = (Waypoint) waypointBuilder.u();

        v_2 waypointBuilder2 = (WaypointBuilder) waypointDefault.u();
        // Second waypoint: durationSeconds in milliseconds and pendingCount; for example 95
        // seconds becomes 95000.
        double elapsedSeconds = (double) this.durationSeconds;
        if (!waypointBuilder2.b.o()) {
            waypointBuilder2.r();
        }

        double elapsedMillis = elapsedSeconds * 1000.0;
        waypoint = (Waypoint) waypointBuilder2.b;
        waypoint.bitField0 |= 1;
        waypoint.timeMillis = (int) elapsedMillis;
        wpTime = this.pendingCount;
        if (!waypointBuilder2.b.o()) {
            waypointBuilder2.r();
        }

        waypoint = (Waypoint) waypointBuilder2.b;
        waypoint.bitField0 |= 2;
        waypoint.value = wpTime;
        Waypoint secondWaypoint = (Waypoint) waypointBuilder2.u();
        if (this.navMode == 2) {
            routeBuilder.addWaypoint(firstWaypoint);
            routeBuilder.addWaypoint(secondWaypoint);
        }

        wpTime = this.navMode;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }

        Route renlaTro = (Route) routeBuilder.b;
        if (wpTime == 0) {
            throw null;
        }

        // navMode 2 is sent as 1 and navMode 3 as 2.
        renlaTro.navigationMode = wpTime - 1;
        renlaTro.bitField0 |= 1;

        // Travel mode ordinals map to the wire numbers; unlisted ones fall back to 1.
        int travelModeNumber = 1;
        // Example: ordinal 3 gives 4 and ordinal 7 gives 8; ordinals 0 and 6, and any above 7,
        // keep 1.
        switch (this.travelMode.ordinal()) {
            case 1:
                travelModeNumber = 2;
                break;
            case 2:
                travelModeNumber = 3;
                break;
            case 3:
                travelModeNumber = 4;
                break;
            case 4:
                travelModeNumber = 5;
                break;
            case 5:
                travelModeNumber = 6;
                break;
            case 7:
                travelModeNumber = 8;
                break;
        }

        // toNativeValue_impl maps the RateValue ordinal n to n + 1.
        wpTime = EnumMappings.toNativeValue_impl(travelModeNumber);
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }

        renlaTro = (Route) routeBuilder.b;
        renlaTro.travelMode = wpTime;
        renlaTro.bitField0 |= 2;
        Route renlaTroBuilt = (Route) routeBuilder.u();
        if (!statusBuilder.b.o()) {
            statusBuilder.r();
        }

        NavigationStatus statusMsg = (NavigationStatus) statusBuilder.b;
        statusMsg.legend = renlaTroBuilt;
        statusMsg.statusCode |= 0x2000;
    }

    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.dt.k");
        // Runs once when the class initializes, after the load call; it sets level 89 with bit
        // 0x10000 and the navigation-incidents client number as mode with bit 0x40. reportIncident
        // and sendRouteUpdate share the single resulting template.
        v_2 builder = (UpdateBuilder) SettingsConfig.defaultInstance.u();
        if (!builder.b.o()) {
            builder.r();
        }

        SettingsConfig cfgMsg = (SettingsConfig) builder.b;
        cfgMsg.level = 89;
        cfgMsg.bitField0 |= 0x10000;
        int clientNumber = IntEnumConstants.NAVIGATION_INCIDENTS.number;
        if (!builder.b.o()) {
            builder.r();
        }

        cfgMsg = (SettingsConfig) builder.b;
        cfgMsg.bitField0 |= 0x40;
        cfgMsg.mode = clientNumber;
        if (!builder.b.o()) {
            builder.r();
        }

        ((SettingsConfig) builder.b).markPresent();
        incidentTemplate = (SettingsConfig) builder.u();
    }
}
