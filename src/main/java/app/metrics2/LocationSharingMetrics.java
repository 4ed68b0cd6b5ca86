/*
 * Constructs a set of feature objects, each tagged FeatureType.LOCATION_SHARING and given 0 as its
 * third constructor argument. Twenty-two ProviderFeature objects are held in public static final
 * fields whose names match the string each one passes, while a static initializer constructs a
 * longer mix of TypedFeature and ProviderFeature objects and stores none of them. Java runs the
 * field initializers and then the static block in source order, once, when the class is first
 * initialized, such as on the first read of any field. No instance state exists; every member is
 * static.
 */
package app.metrics2;

/**
 * Abstract with only static members, so the class is never instantiated directly and its use is
 * limited to its static fields and initializer.
 */
public abstract class LocationSharingMetrics {
    /**
     * First of six LocationCollectedBroadcastReceiverOnReceive fields (Total, ExcludeIncognito,
     * Start, Inject, Availability, UploadLocation). In every field here the field name repeats the
     * constructor string verbatim, so renaming one without the other makes the Java identifier and
     * the string disagree.
     */
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveTotal = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveTotal", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveExcludeIncognito = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveExcludeIncognito", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveStart = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveStart", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveInject = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveInject", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveAvailability = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveAvailability", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationCollectedBroadcastReceiverOnReceiveUploadLocation = new ProviderFeature("LocationCollectedBroadcastReceiverOnReceiveUploadLocation", FeatureType.LOCATION_SHARING, 0);
    /**
     * Six LocationUploader fields, from Start through FinishedReportNoTask; like all fields in
     * this class they use the three-argument ProviderFeature constructor, so none carries a fourth
     * value.
     */
    public static final ProviderFeature LocationUploaderStart = new ProviderFeature("LocationUploaderStart", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationUploaderStandBy = new ProviderFeature("LocationUploaderStandBy", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationUploaderExecutionStart = new ProviderFeature("LocationUploaderExecutionStart", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationUploaderStartReport = new ProviderFeature("LocationUploaderStartReport", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationUploaderFinishedReport = new ProviderFeature("LocationUploaderFinishedReport", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationUploaderFinishedReportNoTask = new ProviderFeature("LocationUploaderFinishedReportNoTask", FeatureType.LOCATION_SHARING, 0);
    /**
     * Six LocationSignalsReportEligibility fields, Start through UploadComplete, built the same
     * way.
     */
    public static final ProviderFeature LocationSignalsReportEligibilityStart = new ProviderFeature("LocationSignalsReportEligibilityStart", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationSignalsReportEligibilityResponse = new ProviderFeature("LocationSignalsReportEligibilityResponse", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationSignalsReportEligibilityNonEligible = new ProviderFeature("LocationSignalsReportEligibilityNonEligible", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationSignalsReportEligibilityCacheUploads = new ProviderFeature("LocationSignalsReportEligibilityCacheUploads", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationSignalsReportEligibilityUpload = new ProviderFeature("LocationSignalsReportEligibilityUpload", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationSignalsReportEligibilityUploadComplete = new ProviderFeature("LocationSignalsReportEligibilityUploadComplete", FeatureType.LOCATION_SHARING, 0);
    /**
     * Four LocationReportingController fields close the list, for 22 in total. Because static
     * field initializers and static blocks execute in source order, all 22 objects already exist
     * before the first statement of the static block below runs.
     */
    public static final ProviderFeature LocationReportingControllerUpdateKnowAccountsFinished = new ProviderFeature("LocationReportingControllerUpdateKnowAccountsFinished", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationReportingControllerConfigModelLoadedFromDiskFinished = new ProviderFeature("LocationReportingControllerConfigModelLoadedFromDiskFinished", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationReportingControllerSharedLocationModelLoadedFromDiskFinished = new ProviderFeature("LocationReportingControllerSharedLocationModelLoadedFromDiskFinished", FeatureType.LOCATION_SHARING, 0);
    public static final ProviderFeature LocationReportingControllerInitializeClientParametersFinished = new ProviderFeature("LocationReportingControllerInitializeClientParametersFinished", FeatureType.LOCATION_SHARING, 0);

    // The remaining features are constructed only for their registration side effects and are not kept.
    static {
        // Each TypedFeature in this block takes a fourth argument, usually 3; the exceptions are
        // noted where they occur. If any constructor here throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class, including reads of the
        // fields above, fails with NoClassDefFoundError.
        new TypedFeature("LocationSharingJourneyShareNumPeople", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("MultiWaypointJourneyShareResultFromWaypoint", FeatureType.LOCATION_SHARING, 0, 3);
        // The LocationShare, reporting-state, upload-justification and poll features that follow
        // are all TypedFeature with 3.
        new TypedFeature("LocationSharingLocationShareNumPeople", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationShareSmsIntentResult", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationShareSmsSendResult", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationShareBurstRequestResult", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationShareForegroundBurstRequestResult", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingOvenfreshLocationReportingState", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingStartupLocationReportingState", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationUploadOnceJustification", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationUploadOngoingJustification", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationSharePollReason", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationSharePollingThrottlerResult", FeatureType.LOCATION_SHARING, 0, 3);
        // HorizontalPageSwipeCompletedCount is the first construction in the block to pass 2
        // instead of 3 as the fourth argument; the next features return to 3.
        new TypedFeature("LocationSharingHorizontalPageSwipeCompletedCount", FeatureType.LOCATION_SHARING, 0, 2);
        new TypedFeature("LocationSharingNotificationImpression", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingUlrExpectedOptInStatusWhenOnboardingNewUser", FeatureType.LOCATION_SHARING, 0, 3);
        // Twelve AndroidOvenfresh features follow: start, end and create-service counts plus eight
        // TimeTill readings and one TimeWith reading. All twelve are TypedFeature with 3, so
        // time-named features here do not follow the 0 used by the Ipc Time features below.
        new TypedFeature("AndroidOvenfreshStartCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshEndCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillAccountAcquired", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillServiceStarted", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillUlrOngoingBurstRequestSent", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillUlrOngoingBurstResponseReceived", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillFirstLocationCollected", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillLastLocationCollected", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillFirstUlrBurstRequestSent", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeTillLastUlrBurstResponseReceived", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshTimeWithServiceRunning", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("AndroidOvenfreshCreateServiceCount", FeatureType.LOCATION_SHARING, 0, 3);
        // LsvUploadBecomePrimaryOutcomeCount stands alone between the Ovenfresh run and the Ipc
        // run, again a TypedFeature with 3.
        new TypedFeature("LocationSharingLsvUploadBecomePrimaryOutcomeCount", FeatureType.LOCATION_SHARING, 0, 3);
        // In the eleven Ipc features, each name ending in Time (AuthorizationTime,
        // EnableReportingTime, IsReportingTime, PrepareForShareCreationTime) passes 0 as the
        // fourth argument and each ending in Count passes 3; these four are the only constructions
        // in the document passing 0 there.
        new TypedFeature("LocationSharingIpcAuthorizationTime", FeatureType.LOCATION_SHARING, 0, 0);
        new TypedFeature("LocationSharingIpcAuthorizedRequestCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcBecomePrimaryUiFailureCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcEnableReportingFinishUiCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcEnableReportingStartUiCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcEnableReportingTime", FeatureType.LOCATION_SHARING, 0, 0);
        new TypedFeature("LocationSharingIpcIsReportingTime", FeatureType.LOCATION_SHARING, 0, 0);
        // PrepareForShareCreation repeats the EnableReporting pattern above: finish and start UI
        // Count features with 3, then one Time feature with 0.
        new TypedFeature("LocationSharingIpcPrepareForShareCreationFinishUiCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcPrepareForShareCreationStartUiCount", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingIpcPrepareForShareCreationTime", FeatureType.LOCATION_SHARING, 0, 0);
        new TypedFeature("LocationSharingIpcUnauthorizedRequestCount", FeatureType.LOCATION_SHARING, 0, 3);
        // From here the block mixes constructor types: age, latency, alive-time and grace-period
        // names use the three-argument ProviderFeature, while accuracy, number-of, attempt, result
        // and reason names use TypedFeature.
        new ProviderFeature("LocationSharingBackgroundCollectionAgeOfNewestLocation", FeatureType.LOCATION_SHARING, 0);
        new TypedFeature("LocationSharingBackgroundCollectionAccuracyOfNewestLocation", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBackgroundCollectionNumberOfQualityLocations", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBackgroundCollectionNumberOfLocations", FeatureType.LOCATION_SHARING, 0, 3);
        // CollectionFailureNumberOfLocationsCollected, and the low-quality age and accuracy pair
        // after it, drop the Background prefix used just above.
        new TypedFeature("LocationSharingCollectionFailureNumberOfLocationsCollected", FeatureType.LOCATION_SHARING, 0, 3);
        new ProviderFeature("LocationSharingCollectionAgeOfLowQualityLocation", FeatureType.LOCATION_SHARING, 0);
        new TypedFeature("LocationSharingCollectionAccuracyOfLowQualityLocation", FeatureType.LOCATION_SHARING, 0, 3);
        // The five LocationUploader counts alternate their fourth argument: 2 for
        // NumberOfLocations, CleanedAfterSuccessfulUpload and FilteredDueToOldAge, and 3 for
        // InUpload and LeftAfterFailedUpload.
        new TypedFeature("LocationSharingLocationUploaderNumberOfLocations", FeatureType.LOCATION_SHARING, 0, 2);
        new TypedFeature("LocationSharingLocationUploaderNumberOfLocationsInUpload", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationUploaderNumberOfLocationsCleanedAfterSuccessfulUpload", FeatureType.LOCATION_SHARING, 0, 2);
        new TypedFeature("LocationSharingLocationUploaderNumberOfLocationsLeftAfterFailedUpload", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingLocationUploaderNumberOfLocationsFilteredDueToOldAge", FeatureType.LOCATION_SHARING, 0, 2);
        // GeofenceLocationAge, a ProviderFeature, sits alone between the uploader counts and the
        // collection latencies.
        new ProviderFeature("LocationSharingGeofenceLocationAge", FeatureType.LOCATION_SHARING, 0);
        // Eight collection-latency features split by Flp or Runnable source and by foreground,
        // background or bound-Fgs-alive state; the Flp set has two variants the Runnable set
        // lacks, InitialReport and the HigherCollectionRateThanBackgroundLimit one.
        new ProviderFeature("LocationSharingFlpCollectionLatencyInitialReport", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingFlpCollectionLatencyInBackground", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingFlpCollectionLatencyInBackgroundWithHigherCollectionRateThanBackgroundLimit", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingFlpCollectionLatencyInForeground", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingFlpCollectionLatencyInBackgroundWithBoundFgsAlive", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingRunnableCollectionLatencyInBackground", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingRunnableCollectionLatencyInBackgroundWithBoundFgsAlive", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingRunnableCollectionLatencyInForeground", FeatureType.LOCATION_SHARING, 0);
        // Three Usr notification features, each a TypedFeature with 3.
        new TypedFeature("LocationSharingUsrNotificationInitialMisconfiguration", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingUsrNotificationUpdatedMisconfiguration", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingUsrNotificationDismissalReason", FeatureType.LOCATION_SHARING, 0, 3);
        // A base connection latency plus ForOvenfresh, ForActivityTransition and ForAppBackground
        // variants; the StartForegroundException latencies further down use the same four-name
        // set.
        new ProviderFeature("LocationSharingBoundServiceConnectionLatency", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceConnectionLatencyForOvenfresh", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceConnectionLatencyForActivityTransition", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceConnectionLatencyForAppBackground", FeatureType.LOCATION_SHARING, 0);
        // ReportAttempt passes 2; the success and failure latencies after it are ProviderFeatures,
        // and the failure reason returns to TypedFeature with 3.
        new TypedFeature("LocationSharingBoundServiceLocationReportAttempt", FeatureType.LOCATION_SHARING, 0, 2);
        new ProviderFeature("LocationSharingBoundServiceSuccessfulLocationReportLatency", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceFailedLocationReportLatency", FeatureType.LOCATION_SHARING, 0);
        new TypedFeature("LocationSharingBoundServiceFailedLocationReportReason", FeatureType.LOCATION_SHARING, 0, 3);
        // AliveTime is a ProviderFeature, unlike the Ipc Time features above, which are
        // TypedFeature with 0.
        new ProviderFeature("LocationSharingBoundServiceAliveTime", FeatureType.LOCATION_SHARING, 0);
        // Nine CreationResultFor features, each a TypedFeature with 3; the GracePeriodExpiredFor
        // run that follows uses the same nine suffixes in the same order, UnknownReportingRule
        // through TempShare.
        new TypedFeature("LocationSharingBoundServiceCreationResultForUnknownReportingRule", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForShareCreatedReportingRule", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForShareFinishingReportingRule", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForDeviceOnTheMoveReportingRule", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForOvenfreshReceivedRecentlyReportingRule", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForOvenfresh", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForOvenfreshNotificationLimitReached", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForAlwaysOn", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingBoundServiceCreationResultForTempShare", FeatureType.LOCATION_SHARING, 0, 3);
        // Grace-period features use ProviderFeature, so unlike the matching creation results they
        // take no fourth argument.
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForUnknownReportingRule", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForShareCreatedReportingRule", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForShareFinishingReportingRule", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForDeviceOnTheMoveReportingRule", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForOvenfreshReceivedRecentlyReportingRule", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForOvenfresh", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForOvenfreshNotificationLimitReached", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForAlwaysOn", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceGracePeriodExpiredForTempShare", FeatureType.LOCATION_SHARING, 0);
        // OvenfreshPriorityResult is a TypedFeature with 3; the HighPriority and LowerPriority
        // delivery-latency features after it are ProviderFeatures.
        new TypedFeature("LocationSharingForegroundServiceOvenfreshPriorityResult", FeatureType.LOCATION_SHARING, 0, 3);
        new ProviderFeature("LocationSharingHighPriorityOvenfreshNotificationDeliveryLatency", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingLowerPriorityOvenfreshNotificationDeliveryLatency", FeatureType.LOCATION_SHARING, 0);
        // Eight StartForeground ProviderFeatures; the first four are exception latencies with the
        // base, ForOvenfresh, ForActivityTransition and ForAppBackground names.
        new ProviderFeature("LocationSharingBoundServiceStartForegroundExceptionLatency", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundExceptionLatencyForOvenfresh", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundExceptionLatencyForActivityTransition", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundExceptionLatencyForAppBackground", FeatureType.LOCATION_SHARING, 0);
        // The remaining four follow the same base-then-suffix order, each string used exactly as
        // written.
        new ProviderFeature("LocationSharingBoundServiceStartForegroundSuccessLatency", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundSuccessLatencyForOvenfresh", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundSuccessLatencyForActivityTransition", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingBoundServiceStartForegroundExceptionSuccessForAppBackground", FeatureType.LOCATION_SHARING, 0);
        new TypedFeature("LocationSharingBlueDotScreenshot", FeatureType.LOCATION_SHARING, 0, 3);
        // HasStoragePermission is the only construction in the document that passes 1 as the
        // fourth argument; the screenshot feature above it passes 3.
        new TypedFeature("LocationSharingBlueDotScreenshotHasStoragePermission", FeatureType.LOCATION_SHARING, 0, 1);
        // The model-comparison features pair an IsSharing TypedFeature, two ProviderFeature
        // durations, and two TypedFeature status entries with 3.
        new TypedFeature("LocationSharingReportingIsSharingModelDifferences", FeatureType.LOCATION_SHARING, 0, 3);
        new ProviderFeature("LocationSharingReportingDurationSinceLastShareModificationModelDifferences", FeatureType.LOCATION_SHARING, 0);
        new ProviderFeature("LocationSharingReportingDurationUntilNextShareExpiryModelDifferences", FeatureType.LOCATION_SHARING, 0);
        new TypedFeature("LocationSharingReportingDurationSinceLastShareModificationModelsStatus", FeatureType.LOCATION_SHARING, 0, 3);
        new TypedFeature("LocationSharingReportingDurationUntilNextShareExpiryModelsStatus", FeatureType.LOCATION_SHARING, 0, 3);
        // The block ends with three TypedFeatures passing 2. Once the last returns, class
        // initialization is complete; by the JVM's initialization locking, any other thread that
        // touched the class in the meantime has waited until this point.
        new TypedFeature("LocationSharingReportingLocationWithOptIn", FeatureType.LOCATION_SHARING, 0, 2);
        new TypedFeature("LocationSharingReportingLocationWithoutOptIn", FeatureType.LOCATION_SHARING, 0, 2);
        new TypedFeature("LocationSharingDeviceOptInTransferred", FeatureType.LOCATION_SHARING, 0, 2);
    }
}
