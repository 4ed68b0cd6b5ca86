/*
 * Builds a fixed table of metric descriptors: one static initializer constructs Metric,
 * TimerMetric and ProviderFeature objects, each from a string and the same FeatureType value, and
 * stores some of them in the public static final fields declared above it. Other code reads those
 * fields directly. The first such read triggers class initialization, which runs the whole block
 * once, in order, so every descriptor in it is built, including the many that are constructed
 * without being stored. No field is read inside the block, so the order of assignments creates no
 * dependency between fields.
 */
package app.metrics2;

/**
 * Declared abstract and given only static members, so it acts as a holder: nothing here creates an
 * instance, and callers reach the descriptors through the class name. Every field is final and of
 * an object type, so none is a compile-time constant, and each read from another class goes
 * through class initialization rather than being inlined.
 */
public abstract class NavigationMetrics {
    /**
     * Each final field below must be assigned exactly once in the static block, and the compiler
     * rejects the class if one is left unassigned or assigned twice. Adding a field here therefore
     * means adding its assignment there, and removing one means removing both. The order of
     * declarations here does not follow the order of assignments in the block.
     */
    public static final Metric GUIDANCE_SERVICE_GENERATE_GUIDANCE_UPDATE_FAILURE_CACHE_MISS;
    public static final Metric GUIDANCE_SERVICE_GENERATE_ID_TO_GUIDANCE_ROUTE_MAP_FAILURE;
    public static final Metric GUIDANCE_SERVICE_GUIDANCE_ROUTES_EXTRACTOR_FAILURE_MISSING_SELECTED_ROUTE;
    public static final Metric GUIDANCE_SERVICE_GUIDANCE_ROUTES_EXTRACTOR_FAILURE_ROUTES_SERVICE_ERROR;
    public static final Metric GUIDANCE_SERVICE_TRIP_TO_ROUTE_TRANSLATION_TIME;
    public static final Metric NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_LATENCY;
    public static final Metric NAVIGATION_CONTROLLER_START_FREE_NAV_FAILURE_COUNT;
    public static final Metric NAVIGATION_CONTROLLER_START_GUIDED_NAV_LATENCY;
    /**
     * Assigned from the string "NavigationModeDuration" with a trailing 0, the same form as the
     * controller latency entries that surround it in the block.
     */
    public static final Metric NAVIGATION_MODE_DURATION; // the navigation mode controller's walk time (its name after the constant's)
    public static final Metric NAVIGATION_CONTROLLER_SWITCH_ROUTE_FAILURE_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_EVENT_CONTAINS_STRICT_RANGE_GUIDANCE_WITH_DISTANCE_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_PREFETCHED_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_STRICT_RANGE_COUNT;
    public static final Metric NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_COUNTER;
    public static final Metric NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_LATENCY;
    public static final Metric ROUTES_SERVICE_ROAD_OBJECT_TYPE_SENT;
    public static final Metric ROUTES_SERVICE_ROUTES_REQUEST_DIRECTIONS_TIME;
    public static final Metric ROUTES_SERVICE_ROUTES_SENT;
    public static final Metric ROUTES_SERVICE_TACTILE_DIRECTIONS_RESPONSE_TO_COMPUTE_ROUTES_RESPONSE_TRANSLATION_TIME;
    public static final Metric TTS_GWS_SYNTHESIS_FAILURE;
    /**
     * Typed TimerMetric rather than Metric, and built in the block from only a name and the
     * feature type, with no trailing numbers; the Http request-time field below is built the same
     * way.
     */
    public static final TimerMetric TTS_GWS_SYNTHESIS_REQUEST_TIME;
    public static final Metric TTS_GWS_SYNTHESIS_SUCCESS_COUNT;
    public static final Metric TTS_HTTP_SYNTHESIS_FAILURE;
    public static final TimerMetric TTS_HTTP_SYNTHESIS_REQUEST_TIME;
    public static final Metric TTS_HTTP_SYNTHESIS_SUCCESS_COUNT;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_COMPLETED_COUNTER;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_START_COUNTER;
    /**
     * The alert job's play counters (app.guidance2.RouteTask's play step records them); not in this
     * table in the tree: each is named by its field in camel case, as the table's other fields are,
     * and is a counter (kind 2), as each play adds one.
     */
    public static final Metric ALERT_PRESENT;
    public static final Metric MUTED_ALERT_QUEUED;
    public static final Metric REPEATED_ALERT;
    public static final Metric MUTED_ALERT;
    public static final Metric SPOKEN_ALERT;
    public static final Metric DISTANCE_ALERT;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_ATTEMPT_COUNTER;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_LATENCY;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_SUCCESS_COUNTER;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_TO_PLAY_ALERT_LATENCY;
    public static final Metric VOICE_GUIDANCE_CLEARCUT_LOGGER_PUBLISH_TO_PLAY_ALERT_LATENCY;
    /**
     * The third TimerMetric field; like the two synthesis request timers, it is built from only a
     * name and the shared feature type.
     */
    public static final TimerMetric AGGREGATED_NAVIGATION_STATE_PUBLISH_GUIDED_NAV_STATE_LATENCY;
    public static final Metric AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_COUNT;
    public static final Metric AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_EMPTY_ROUTE_MAP;
    public static final Metric AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_MISSING_ROUTE_SET;
    public static final Metric AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_SUCCESS_COUNT;
    /**
     * The other three ProviderFeature fields are declared at the end of this list, but the block
     * assigns all five in one uninterrupted run.
     */
    public static final ProviderFeature NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_ON_EVENT_CALL_LATENCY;
    public static final ProviderFeature NAVIGATION_ORCHESTRATOR_ON_EVENT_NATIVE_INTERNAL_LATENCY;
    public static final Metric GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_RESULT;
    public static final Metric GUIDANCE_SERVICE_GENERATE_ROUTES_FOR_GUIDANCE_FAILURE;
    public static final Metric GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_FAILURE_CAUSE;
    public static final Metric GUIDANCE_SERVICE_UPDATE_ROUTES_FAILURE_CAUSE;
    public static final Metric GUIDANCE_SERVICE_REGENERATE_ROUTES_FOR_GUIDANCE_FAILURE;
    public static final Metric GUIDANCE_SERVICE_ROUTE_DESCRIPTION_TO_GUIDANCE_ROUTE_TRANSLATION_FAILURE;
    public static final Metric GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_TIME_SUCCESS;
    public static final Metric GUIDANCE_SERVICE_GENERATE_GUIDANCE_UPDATE_FAILURE_MISSING_PARAMETER;
    public static final Metric GUIDANCE_SERVICE_GUIDANCE_ROUTE_EXTRACTOR_TIME;
    public static final Metric GUIDANCE_SERVICE_ROUTE_DESCRIPTION_TO_GUIDANCE_ROUTE_TRANSLATION_TIME;
    public static final Metric GUIDANCE_SERVICE_GENERATE_ACTIVE_GUIDANCE_STATE_FAILURE_ALTERNATE_ROUTE_MISSING;
    public static final Metric GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_HOV_ENABLED;
    public static final Metric GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_HOV_DISABLED;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_RESULT;
    public static final Metric ROUTES_SERVICE_GET_ROUTES_FOR_GUIDANCE_RESULT;
    public static final Metric ROUTES_SERVICE_GET_GUIDANCE_ROUTES_FAILURE_CACHE_MISS;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_REQUEST_TO_TACTILE_REQUEST_TRANSLATION_FAILURE;
    public static final Metric ROUTES_SERVICE_TACTILE_RESPONSE_TO_COMPUTE_ROUTES_RESPONSE_TRANSLATION_FAILURE;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_EXCEPTION_ERROR_CODES;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_RESPONSE_STATUS_CODES;
    public static final Metric ROUTES_SERVICE_GET_ROUTES_FOR_GUIDANCE_TIME_SUCCESS;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_TIME_SUCCESS;
    public static final Metric ROUTES_SERVICE_COMPUTE_ROUTES_REQUEST_TO_TACTILE_DIRECTIONS_REQUEST_TRANSLATION_TIME;
    public static final Metric NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_FAILURE_COUNT;
    public static final Metric NAVIGATION_CONTROLLER_START_FREE_NAV_LATENCY;
    public static final Metric NAVIGATION_CONTROLLER_START_GUIDED_NAV_FAILURE_COUNT;
    public static final Metric NAVIGATION_CONTROLLER_SWITCH_ROUTE_LATENCY;
    public static final Metric NAVIGATION_GUIDANCE_ALERT_CANCELLED_REASON_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_FUZZY_RANGE_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_FUZZY_TEMPLATE_RANGE_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_ALERT_STARTED_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_ALERT_ENDED_COUNT;
    public static final Metric NAVIGATION_GUIDANCE_ALERT_DEDUPED_LEGACY_COUNT;
    public static final Metric BLUE_DOT_ORIENTATION_UNCERTAINTY_WALKING_NAVIGATION_CONVERGE_TIME_IN_SECONDS;
    public static final ProviderFeature NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_AUDIO_PROMISE_CALL_LATENCY;
    public static final ProviderFeature NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_VOID_PROMISE_CALL_LATENCY;
    public static final ProviderFeature NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FAIL_PROMISE_CALL_LATENCY;

    static {
        // One FeatureType value is read once into this local and passed to every constructor in
        // the block, so changing it here changes the feature type of every descriptor; an entry
        // that needs a different type must be given its own argument instead of this local.
        FeatureType featureType = FeatureType.NAVLOGS_JOINABLE;
        // A statement such as new Metric(...) whose result is not assigned keeps no reference in
        // this class, so its only lasting effect is whatever the constructor itself does with the
        // object. Deleting such a line removes that effect, and making the entry reachable from
        // other classes requires declaring a new static final field above and assigning it here.
        new Metric("GuidanceServiceStartActiveGuidanceResult", featureType, 0, 3);
        new Metric("GuidanceServiceStopGuidanceResult", featureType, 0, 3);
        new Metric("GuidanceServiceUpdateRoutesResult", featureType, 0, 3);
        new Metric("GuidanceServiceGetGuidanceRouteResult", featureType, 0, 3);
        new Metric("GuidanceServiceRegisterResult", featureType, 0, 3);
        new Metric("GuidanceServiceUnregisterResult", featureType, 0, 3);
        // The first entry that is stored in a field. The string passed to the constructor is
        // independent of the field name: renaming the field leaves the string unchanged, and the
        // orchestrator fields further down are in fact paired with strings that use a different
        // prefix.
        GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_RESULT = new Metric("GuidanceServicePublishAggregatedNavigationStateResult", featureType, 0, 3);
        // The third argument is 0 in every Metric call in this block, but the fourth varies among
        // 0, 2 and 3 and cannot be read off the name: the result entry above passes 3 while this
        // failure entry passes 2. A new entry should copy the value from an entry of the same
        // kind, not simply from its neighbour.
        GUIDANCE_SERVICE_GENERATE_ROUTES_FOR_GUIDANCE_FAILURE = new Metric("GuidanceServiceGenerateRoutesForGuidanceFailure", featureType, 0, 2);
        new Metric("GuidanceServiceRegisterFailureListenerAlreadyRegistered", featureType, 0, 2);
        new Metric("GuidanceServiceUnregisterFailureNoListenerRegistered", featureType, 0, 2);
        GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_FAILURE_CAUSE = new Metric("GuidanceServiceStartActiveGuidanceFailureCause", featureType, 0, 3);
        new Metric("GuidanceServiceStopGuidanceFailureNoActiveSession", featureType, 0, 2);
        new Metric("GuidanceServiceStopGuidanceFailureSessionIdMismatch", featureType, 0, 2);
        GUIDANCE_SERVICE_UPDATE_ROUTES_FAILURE_CAUSE = new Metric("GuidanceServiceUpdateRoutesFailureCause", featureType, 0, 3);
        new Metric("GuidanceServiceGetGuidanceRouteFailureCause", featureType, 0, 3);
        GUIDANCE_SERVICE_REGENERATE_ROUTES_FOR_GUIDANCE_FAILURE = new Metric("GuidanceServiceRegenerateRoutesForGuidanceFailure", featureType, 0, 2);
        GUIDANCE_SERVICE_ROUTE_DESCRIPTION_TO_GUIDANCE_ROUTE_TRANSLATION_FAILURE = new Metric("GuidanceServiceRouteDescriptionToGuidanceRouteTranslationFailure", featureType, 0, 2);
        // All the TimeSuccess entries pass 0, as do the latency and translation-time entries later
        // on. Within this block, suffixes and values mostly line up, but not always: both
        // converge-time entries near the walking-navigation metrics pass 3.
        new Metric("GuidanceServiceStartActiveGuidanceTimeSuccess", featureType, 0, 0);
        new Metric("GuidanceServiceStopGuidanceTimeSuccess", featureType, 0, 0);
        new Metric("GuidanceServiceUpdateRoutesTimeSuccess", featureType, 0, 0);
        new Metric("GuidanceServiceGetGuidanceRouteTimeSuccess", featureType, 0, 0);
        GUIDANCE_SERVICE_PUBLISH_AGGREGATED_NAVIGATION_STATE_TIME_SUCCESS = new Metric("GuidanceServicePublishAggregatedNavigationStateTimeSuccess", featureType, 0, 0);
        new Metric("GuidanceServiceRegisterTimeSuccess", featureType, 0, 0);
        new Metric("GuidanceServiceUnregisterTimeSuccess", featureType, 0, 0);
        GUIDANCE_SERVICE_TRIP_TO_ROUTE_TRANSLATION_TIME = new Metric("GuidanceServiceTripToRouteTranslationTime", featureType, 0, 0);
        GUIDANCE_SERVICE_GENERATE_GUIDANCE_UPDATE_FAILURE_MISSING_PARAMETER = new Metric("GuidanceServiceGenerateGuidanceUpdateFailureMissingParameter", featureType, 0, 2);
        GUIDANCE_SERVICE_GENERATE_GUIDANCE_UPDATE_FAILURE_CACHE_MISS = new Metric("GuidanceServiceGenerateGuidanceUpdateFailureCacheMiss", featureType, 0, 2);
        GUIDANCE_SERVICE_GUIDANCE_ROUTES_EXTRACTOR_FAILURE_MISSING_SELECTED_ROUTE = new Metric("GuidanceServiceGuidanceRoutesExtractorFailureMissingSelectedRoute", featureType, 0, 2);
        GUIDANCE_SERVICE_GUIDANCE_ROUTES_EXTRACTOR_FAILURE_ROUTES_SERVICE_ERROR = new Metric("GuidanceServiceGuidanceRoutesExtractorFailureRoutesServiceError", featureType, 0, 2);
        GUIDANCE_SERVICE_GUIDANCE_ROUTE_EXTRACTOR_TIME = new Metric("GuidanceServiceGuidanceRouteExtractorTime", featureType, 0, 0);
        GUIDANCE_SERVICE_ROUTE_DESCRIPTION_TO_GUIDANCE_ROUTE_TRANSLATION_TIME = new Metric("GuidanceServiceRouteDescriptionToGuidanceRouteTranslationTime", featureType, 0, 0);
        GUIDANCE_SERVICE_GENERATE_ACTIVE_GUIDANCE_STATE_FAILURE_ALTERNATE_ROUTE_MISSING = new Metric("GuidanceServiceGenerateActiveGuidanceStateFailureAlternateRouteMissing", featureType, 0, 2);
        new Metric("GuidanceServicePositionDisplayFailureCause", featureType, 0, 3);
        GUIDANCE_SERVICE_GENERATE_ID_TO_GUIDANCE_ROUTE_MAP_FAILURE = new Metric("GuidanceServiceGenerateIdToGuidanceRouteMapFailure", featureType, 0, 2);
        GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_HOV_ENABLED = new Metric("GuidanceServiceStartActiveGuidanceHovEnabled", featureType, 0, 2);
        GUIDANCE_SERVICE_START_ACTIVE_GUIDANCE_HOV_DISABLED = new Metric("GuidanceServiceStartActiveGuidanceHovDisabled", featureType, 0, 2);
        new Metric("GuidanceServiceEvStartActiveGuidanceRequests", featureType, 0, 2);
        new Metric("GuidanceServiceEvGuidanceUpdateEventWithEnergyForecast", featureType, 0, 2);
        new Metric("GuidanceServiceGuidanceAlertTypeSent", featureType, 0, 3);
        new Metric("GuidanceServiceGuidanceUpdateEventsSent", featureType, 0, 2);
        // Routes-service entries start here. The two result entries and the two router code
        // entries pass 3, while the cache-miss count and the two translation-failure counts pass
        // 2.
        ROUTES_SERVICE_COMPUTE_ROUTES_RESULT = new Metric("RoutesServiceComputeRoutesResult", featureType, 0, 3);
        ROUTES_SERVICE_GET_ROUTES_FOR_GUIDANCE_RESULT = new Metric("RoutesServiceGetRoutesForGuidanceResult", featureType, 0, 3);
        ROUTES_SERVICE_GET_GUIDANCE_ROUTES_FAILURE_CACHE_MISS = new Metric("RoutesServiceGetGuidanceRoutesFailureCacheMiss", featureType, 0, 2);
        ROUTES_SERVICE_COMPUTE_ROUTES_REQUEST_TO_TACTILE_REQUEST_TRANSLATION_FAILURE = new Metric("RoutesServiceComputeRoutesRequestToTactileRequestTranslationFailure", featureType, 0, 2);
        ROUTES_SERVICE_TACTILE_RESPONSE_TO_COMPUTE_ROUTES_RESPONSE_TRANSLATION_FAILURE = new Metric("RoutesServiceTactileResponseToComputeRoutesResponseTranslationFailure", featureType, 0, 2);
        ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_EXCEPTION_ERROR_CODES = new Metric("RoutesServiceComputeRoutesRouterExceptionErrorCodes", featureType, 0, 3);
        ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_RESPONSE_STATUS_CODES = new Metric("RoutesServiceComputeRoutesRouterResponseStatusCodes", featureType, 0, 3);
        ROUTES_SERVICE_GET_ROUTES_FOR_GUIDANCE_TIME_SUCCESS = new Metric("RoutesServiceGetRoutesForGuidanceTimeSuccess", featureType, 0, 0);
        ROUTES_SERVICE_COMPUTE_ROUTES_TIME_SUCCESS = new Metric("RoutesServiceComputeRoutesTimeSuccess", featureType, 0, 0);
        ROUTES_SERVICE_COMPUTE_ROUTES_REQUEST_TO_TACTILE_DIRECTIONS_REQUEST_TRANSLATION_TIME = new Metric("RoutesServiceComputeRoutesRequestToTactileDirectionsRequestTranslationTime", featureType, 0, 0);
        ROUTES_SERVICE_TACTILE_DIRECTIONS_RESPONSE_TO_COMPUTE_ROUTES_RESPONSE_TRANSLATION_TIME = new Metric("RoutesServiceTactileDirectionsResponseToComputeRoutesResponseTranslationTime", featureType, 0, 0);
        // The directions-request time and the two translation times pass 0, like the other
        // timings, while the two Ev result entries below pass 3 and are not kept in fields.
        ROUTES_SERVICE_ROUTES_REQUEST_DIRECTIONS_TIME = new Metric("RoutesServiceRoutesRequestDirectionsTime", featureType, 0, 0);
        new Metric("RoutesServiceEvComputeRoutesResult", featureType, 0, 3);
        new Metric("RoutesServiceEvTripPlanningResult", featureType, 0, 3);
        // Road-object-type-sent passes 3, while routes-sent passes 2, although both are stored in
        // fields.
        ROUTES_SERVICE_ROAD_OBJECT_TYPE_SENT = new Metric("RoutesServiceRoadObjectTypeSent", featureType, 0, 3);
        ROUTES_SERVICE_ROUTES_SENT = new Metric("RoutesServiceRoutesSent", featureType, 0, 2);
        // Despite its Count suffix, this entry passes 3, like the result and code entries, whereas
        // many other Count entries pass 2; the processing-time entry after it passes 0.
        new Metric("AutoRecordingEventTrackBatchCount", featureType, 0, 3);
        new Metric("AutoRecordingEventTrackBatchProcessingTime", featureType, 0, 0);
        // Built with the two-argument TimerMetric form, so unlike the neighbouring Metric entries
        // it takes no numeric arguments.
        AGGREGATED_NAVIGATION_STATE_PUBLISH_GUIDED_NAV_STATE_LATENCY = new TimerMetric("AggregatedNavigationStatePublishGuidedNavStateLatency", featureType);
        // Of the three failure-reason entries in this group, only the missing-guided-nav-state one
        // is constructed without a field, so other classes cannot reach it through this class; the
        // overall failure count and the success count are both stored.
        AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_COUNT = new Metric("AggregatedNavigationStateGenerateGuidanceUpdateEventFailureCount", featureType, 0, 2);
        new Metric("AggregatedNavigationStateGenerateGuidanceUpdateEventFailureMissingGuidedNavState", featureType, 0, 2);
        AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_MISSING_ROUTE_SET = new Metric("AggregatedNavigationStateGenerateGuidanceUpdateEventFailureMissingRouteSet", featureType, 0, 2);
        AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_FAILURE_EMPTY_ROUTE_MAP = new Metric("AggregatedNavigationStateGenerateGuidanceUpdateEventFailureEmptyRouteMap", featureType, 0, 2);
        AGGREGATED_NAVIGATION_STATE_GENERATE_GUIDANCE_UPDATE_EVENT_SUCCESS_COUNT = new Metric("AggregatedNavigationStateGenerateGuidanceUpdateEventSuccessCount", featureType, 0, 2);
        // Navigation controller operations come in pairs of a latency passing 0 and a failure
        // count passing 2. The set-routes and add-waypoint pairs are built without fields, so only
        // the remove-waypoint, start-free-nav, start-guided-nav and switch-route pairs are
        // reachable from other classes.
        NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_LATENCY = new Metric("NavigationControllerRemoveWaypointLatency", featureType, 0, 0);
        NAVIGATION_CONTROLLER_REMOVE_WAYPOINT_FAILURE_COUNT = new Metric("NavigationControllerRemoveWaypointFailureCount", featureType, 0, 2);
        new Metric("NavigationControllerSetRoutesLatency", featureType, 0, 0);
        new Metric("NavigationControllerSetRoutesFailureCount", featureType, 0, 2);
        NAVIGATION_CONTROLLER_START_FREE_NAV_LATENCY = new Metric("NavigationControllerStartFreeNavLatency", featureType, 0, 0);
        NAVIGATION_CONTROLLER_START_FREE_NAV_FAILURE_COUNT = new Metric("NavigationControllerStartFreeNavFailureCount", featureType, 0, 2);
        NAVIGATION_CONTROLLER_START_GUIDED_NAV_LATENCY = new Metric("NavigationControllerStartGuidedNavLatency", featureType, 0, 0);
        NAVIGATION_MODE_DURATION = new Metric("NavigationModeDuration", featureType, 0, 0);
        NAVIGATION_CONTROLLER_START_GUIDED_NAV_FAILURE_COUNT = new Metric("NavigationControllerStartGuidedNavFailureCount", featureType, 0, 2);
        NAVIGATION_CONTROLLER_SWITCH_ROUTE_LATENCY = new Metric("NavigationControllerSwitchRouteLatency", featureType, 0, 0);
        NAVIGATION_CONTROLLER_SWITCH_ROUTE_FAILURE_COUNT = new Metric("NavigationControllerSwitchRouteFailureCount", featureType, 0, 2);
        new Metric("NavigationControllerAddWaypointLatency", featureType, 0, 0);
        new Metric("NavigationControllerAddWaypointFailureCount", featureType, 0, 2);
        // The alert cancellation-reason entry and each of the with-distance play-job entries pass
        // 3, unlike the non-guidance-with-distance, started, ended and deduped alert counts below,
        // which pass 2.
        NAVIGATION_GUIDANCE_ALERT_CANCELLED_REASON_COUNT = new Metric("NavigationGuidanceAlertCancelledReasonCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_COUNT = new Metric("NavigationGuidanceWithDistancePlayJobCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_FUZZY_RANGE_COUNT = new Metric("NavigationGuidanceWithDistancePlayJobFuzzyRangeCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_FUZZY_TEMPLATE_RANGE_COUNT = new Metric("NavigationGuidanceWithDistancePlayJobFuzzyTemplateRangeCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_STRICT_RANGE_COUNT = new Metric("NavigationGuidanceWithDistancePlayJobStrictRangeCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_WITH_DISTANCE_PLAY_JOB_PREFETCHED_COUNT = new Metric("NavigationGuidanceWithDistancePlayJobPrefetchedCount", featureType, 0, 3);
        NAVIGATION_GUIDANCE_EVENT_CONTAINS_STRICT_RANGE_GUIDANCE_WITH_DISTANCE_COUNT = new Metric("NavigationGuidanceEventContainsStrictRangeGuidanceWithDistanceCount", featureType, 0, 3);
        new Metric("NavigationGuidanceNonGuidanceWithDistanceAlertCount", featureType, 0, 2);
        NAVIGATION_GUIDANCE_ALERT_STARTED_COUNT = new Metric("NavigationGuidanceAlertStartedCount", featureType, 0, 2);
        NAVIGATION_GUIDANCE_ALERT_ENDED_COUNT = new Metric("NavigationGuidanceAlertEndedCount", featureType, 0, 2);
        NAVIGATION_GUIDANCE_ALERT_DEDUPED_LEGACY_COUNT = new Metric("NavigationGuidanceAlertDedupedLegacyCount", featureType, 0, 2);
        // All five orientation-uncertainty entries pass 3, including the two converge-time ones,
        // and only the walking-navigation converge-time entry is kept in a field.
        new Metric("BlueDotOrientationUncertaintyDegreesWalkingNavigationAtReroute", featureType, 0, 3);
        new Metric("BlueDotOrientationUncertaintyDegreesWalkingNavigationAtTimePoint", featureType, 0, 3);
        new Metric("BlueDotOrientationUncertaintyDegreesWalkingLiteNavAtTimePoint", featureType, 0, 3);
        BLUE_DOT_ORIENTATION_UNCERTAINTY_WALKING_NAVIGATION_CONVERGE_TIME_IN_SECONDS = new Metric("BlueDotOrientationUncertaintyWalkingNavigationConvergeTimeInSeconds", featureType, 0, 3);
        new Metric("BlueDotOrientationUncertaintyWalkingLiteNavConvergeTimeInSeconds", featureType, 0, 3);
        // All five orchestrator ProviderFeature constants pass MetricLimits.b and a trailing 0. The
        // voice guidance latencies further down use the two-argument form without either.
        NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_ON_EVENT_CALL_LATENCY = new ProviderFeature("BravaZaNativeBridgeOnEventCallLatency", featureType, MetricLimits.b, 0);
        NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_AUDIO_PROMISE_CALL_LATENCY = new ProviderFeature("BravaZaNativeBridgeFulfillAudioPromiseCallLatency", featureType, MetricLimits.b, 0);
        NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_VOID_PROMISE_CALL_LATENCY = new ProviderFeature("BravaZaNativeBridgeFulfillVoidPromiseCallLatency", featureType, MetricLimits.b, 0);
        NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FAIL_PROMISE_CALL_LATENCY = new ProviderFeature("BravaZaNativeBridgeFailPromiseCallLatency", featureType, MetricLimits.b, 0);
        NAVIGATION_ORCHESTRATOR_ON_EVENT_NATIVE_INTERNAL_LATENCY = new ProviderFeature("BravaZaOnEventNativeInternalLatency", featureType, MetricLimits.b, 0);
        // None of the voice-guidance queue, prepare, play and synthesize entries that follow is
        // stored in a field. Among them, the queue-cleared entry and the Result entries pass 3,
        // the Latency entries pass 0, and the two Count entries pass 2.
        new Metric("BravaZaVoiceGuidanceQueueCleared", featureType, 0, 3);
        new Metric("BravaZaVoiceGuidancePrepareChimeAlertResult", featureType, 0, 3);
        new Metric("BravaZaVoiceGuidancePrepareCannedMessageResult", featureType, 0, 3);
        new Metric("BravaZaVoiceGuidancePrepareCannedMessageSuccessLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidancePrepareCannedMessageFailureLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidancePlayAudioResult", featureType, 0, 3);
        new Metric("BravaZaVoiceGuidancePlayAudioOnStartLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidancePlayAudioOnDoneLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidanceSynthesizeTtsAudioResult", featureType, 0, 3);
        new Metric("BravaZaVoiceGuidanceSynthesizeTtsAudioCallbackSuccessLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidanceSynthesizeTtsAudioCallbackFailureLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidanceSynthesizeTtsAudioPollingSuccessLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidanceSynthesizeTtsAudioPollingFailureLatency", featureType, 0, 0);
        new Metric("BravaZaVoiceGuidancePrefetchAlertsCount", featureType, 0, 2);
        new Metric("BravaZaVoiceGuidancePrepareCompositeAlertFailureCount", featureType, 0, 2);
        // Each of the first two synthesis paths gets a timer, a failure entry passing 3 and a
        // success count passing 2, and all six are stored in fields. The Local and S3 entries
        // below follow the same failure and success pattern but have no timer and are only
        // constructed.
        TTS_GWS_SYNTHESIS_REQUEST_TIME = new TimerMetric("TtsGwsSynthesisRequestTime", featureType);
        TTS_GWS_SYNTHESIS_FAILURE = new Metric("TtsGwsSynthesisFailure", featureType, 0, 3);
        TTS_GWS_SYNTHESIS_SUCCESS_COUNT = new Metric("TtsGwsSynthesisSuccessCount", featureType, 0, 2);
        TTS_HTTP_SYNTHESIS_REQUEST_TIME = new TimerMetric("TtsHttpSynthesisRequestTime", featureType);
        TTS_HTTP_SYNTHESIS_FAILURE = new Metric("TtsHttpSynthesisFailure", featureType, 0, 3);
        TTS_HTTP_SYNTHESIS_SUCCESS_COUNT = new Metric("TtsHttpSynthesisSuccessCount", featureType, 0, 2);
        new Metric("TtsLocalSynthesisFailure", featureType, 0, 3);
        new Metric("TtsLocalSynthesisSuccessCount", featureType, 0, 2);
        ClampedMask clampedMask = MetricLimits.a;
        new Metric("TtsS3SynthesisFailure", featureType, 0, 3);
        new Metric("TtsS3SynthesisSuccessCount", featureType, 0, 2);
        // The two play-alert counters differ in their fourth argument: the completed counter
        // passes 3 and the start counter passes 2. The prepare pair below splits the same way,
        // with success passing 3 and attempt passing 2, so these entries cannot be copied from one
        // another without checking that value.
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_COMPLETED_COUNTER = new Metric("VoiceGuidanceClearcutLoggerPlayAlertCompletedCounter", featureType, 0, 3);
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_START_COUNTER = new Metric("VoiceGuidanceClearcutLoggerPlayAlertStartCounter", featureType, 0, 2);
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_ATTEMPT_COUNTER = new Metric("VoiceGuidanceClearcutLoggerPrepareAlertAttemptCounter", featureType, 0, 2);
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_SUCCESS_COUNTER = new Metric("VoiceGuidanceClearcutLoggerPrepareAlertSuccessCounter", featureType, 0, 3);
        // The three logger latencies pass 0, in publish-to-play, prepare and prepare-to-play
        // order, and each is kept in a field.
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PUBLISH_TO_PLAY_ALERT_LATENCY = new Metric("VoiceGuidanceClearcutLoggerPublishToPlayAlertLatency", featureType, 0, 0);
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_LATENCY = new Metric("VoiceGuidanceClearcutLoggerPrepareAlertLatency", featureType, 0, 0);
        VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_TO_PLAY_ALERT_LATENCY = new Metric("VoiceGuidanceClearcutLoggerPrepareToPlayAlertLatency", featureType, 0, 0);
        // Each of the mismatched, missed and success speech-message counters that follow passes 2,
        // and none is stored in a field; most come in Current and Upcoming pairs, though the
        // canned-message mismatch entry has only a Current form.
        new Metric("VoiceGuidanceClearcutLoggerMismatchedUpcomingSpeechMessagesCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedCurrentSpokenTextCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedUpcomingSpokenTextCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedCurrentSpeechMessageTypeCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedUpcomingSpeechMessageTypeCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerCannedMessageMismatchForCurrentSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedCurrentStepGuidanceCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedUpcomingStepGuidanceCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedCurrentGuidanceAlertDataCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerMismatchedUpcomingGuidanceAlertDataCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerBravaZaMissedCurrentSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerBravaZaMissedUpcomingSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerLegacyGuidanceMissedCurrentSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerLegacyGuidanceMissedUpcomingSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerSuccessCurrentSpeechMessageCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerSuccessUpcomingSpeechMessageCounter", featureType, 0, 2);
        // This is the two-argument ProviderFeature form, unlike the orchestrator latencies above
        // that also pass MetricLimits.b and 0.
        new ProviderFeature("VoiceGuidanceClearcutLoggerNavOCurrentSpeechMessageEarlierLatency", featureType);
        new ProviderFeature("VoiceGuidanceClearcutLoggerNavOCurrentSpeechMessageLaterLatency", featureType);
        new ProviderFeature("VoiceGuidanceClearcutLoggerNavOUpcomingSpeechMessageEarlierLatency", featureType);
        new ProviderFeature("VoiceGuidanceClearcutLoggerNavOUpcomingSpeechMessageLaterLatency", featureType);
        // The four missing-location-probability-ball counters pass 2 and are not stored; they
        // split by source, NavO or Legacy, and by Current or Upcoming.
        new Metric("VoiceGuidanceClearcutLoggerNavOMissingLocationProbabilityBallCurrentCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerNavOMissingLocationProbabilityBallUpcomingCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerLegacyMissingLocationProbabilityBallCurrentCounter", featureType, 0, 2);
        new Metric("VoiceGuidanceClearcutLoggerLegacyMissingLocationProbabilityBallUpcomingCounter", featureType, 0, 2);
        // The Derived and Provided lifecycle entries come in pairs of a counter passing 2 and a
        // latency passing 0, but only the Provided pair is kept, in the two
        // NAVIGATION_ORCHESTRATOR fields; the Derived pair lasts only through whatever its
        // constructors did.
        new Metric("BravaZaDerivedLifecycleMissedRouteStateCounter", featureType, 0, 2);
        NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_COUNTER = new Metric("BravaZaProvidedLifecycleMissedRouteStateCounter", featureType, 0, 2);
        new Metric("BravaZaDerivedLifecycleMissedRouteStateLatency", featureType, 0, 0);
        NAVIGATION_ORCHESTRATOR_PROVIDED_LIFECYCLE_MISSED_ROUTE_STATE_LATENCY = new Metric("BravaZaProvidedLifecycleMissedRouteStateLatency", featureType, 0, 0);
        // These are the final assignments in the block, and initialization ends after them. If any
        // constructor above throws, the error surfaces from static initialization (in Java, as
        // ExceptionInInitializerError), the class fails to initialize, and later accesses to any
        // field here fail with NoClassDefFoundError.
        ALERT_PRESENT = new Metric("AlertPresent", featureType, 0, 2);
        MUTED_ALERT_QUEUED = new Metric("MutedAlertQueued", featureType, 0, 2);
        REPEATED_ALERT = new Metric("RepeatedAlert", featureType, 0, 2);
        MUTED_ALERT = new Metric("MutedAlert", featureType, 0, 2);
        SPOKEN_ALERT = new Metric("SpokenAlert", featureType, 0, 2);
        DISTANCE_ALERT = new Metric("DistanceAlert", featureType, 0, 2);
    }
}
