/*
 * Builds a fixed set of notification metric features once, when the class is initialized: a static
 * block constructs TypedFeature and ProviderFeature objects in textual order, each given a metric
 * name and FeatureType NOTIFICATIONS. Only one of them is kept in a field; the rest are created
 * and dropped at once, so whatever they accomplish comes from their constructors alone. The class
 * is abstract and declares no instance members, so the static block is all of its behavior. That
 * block runs on first use of the class, such as the first read of LOCALE_UPDATED_COUNT.
 */
package app.metrics2;

import static app.metrics2.FeatureType.NOTIFICATIONS;

import app.identity.scope.TimeRange;
import java.util.concurrent.TimeUnit;

/**
 * Abstract class creating the notification {@link TypedFeature} & {@link ProviderFeature} metrics.
 */
public abstract class NotificationCounters {

  /**
   * The one feature in this block that other code can reach by name. As a static final field it
   * must be assigned exactly once inside the static block, which happens partway through it.
   * Reading it from outside triggers class initialization, so the whole block runs, including the
   * features constructed after this assignment, before the caller gets the value.
   */
  public static final TypedFeature LOCALE_UPDATED_COUNT;

  static {
    // Each call's result is discarded, so adding a metric means adding another constructor call
    // like these. Most TypedFeature entries pass 0 and 3 as their last two arguments, but several
    // pass 2 or 1. Copy the values from a matching entry rather than assuming the common pair.
    new TypedFeature("NotificationsExtensionIdReceivedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsReceivedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDisabledCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsChannelGroupDisabledCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsChannelDisabledCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsTypeDisabledCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsShownCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsImpressionsCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsUpdatedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsClickedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsActionClickedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsRemoteViewsClickedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDismissedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsAutoDismissedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsOptOutClickedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsGunsGenericCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedNotLoggedInCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedNotActiveCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedExpiredOnReceipt", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedNoLocationPermission", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedBackoff", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedFeatureIdBackoff", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedCounterfactual", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedForegroundOnlyLocationPermission", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedGenericType", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedSuppressorNotification", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedTargetAccountDifferentFromCurrent", NOTIFICATIONS, 0,
        3);
    new TypedFeature("NotificationsDroppedTargetAccountNotOnDevice", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedTargetAccountNotSet", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsOptedOutCounts", NOTIFICATIONS, 0, 3);
    // Passes 2 rather than 3 as the final argument, unlike its neighbours. The same lower value
    // recurs on a few later entries.
    new TypedFeature("NotificationsNotSupportedCount", NOTIFICATIONS, 0, 2);
    new TypedFeature("NotificationsAttemptedImageAuthentication", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsLoadedLargeIcon", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsLoadedAuthenticatedLargeIcon", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToLoadLargeIcon", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToLoadAuthenticatedLargeIcon", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsLoadedBigPicture", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsLoadedAuthenticatedBigPicture", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToLoadBigPicture", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToLoadAuthenticatedBigPicture", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToGetImageAccessToken", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsScheduledRpcScheduleTime", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsScheduledRpcSendTime", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsBackupDatabaseWriteScheduleTime", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsBackupDatabaseWriteRunTime", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsStateLoadResult", NOTIFICATIONS, 0, 3);
    // The only construction whose result is stored. It goes into the final field declared above.
    // Duplicating this assignment, or removing it, would fail to compile, because a static final
    // field must be definitely assigned exactly once in the initializer.
    LOCALE_UPDATED_COUNT = new TypedFeature("LocaleUpdatedCount", NOTIFICATIONS, 0, 2);

    // The type argument, not the name prefix, ties each entry to NOTIFICATIONS. Entries from here
    // on use other prefixes but the same type.
    new TypedFeature("PulseNotificationReceivedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("PulseNotificationClickedCounts", NOTIFICATIONS, 0, 3);
    new TypedFeature("PulseNotificationDismissedCounts", NOTIFICATIONS, 0, 3);
    // This block uses three ProviderFeature forms: name, type and one integer, as here; name,
    // type, a TimeRange and one integer; and name and type alone.
    new ProviderFeature("TransitStationNotificationElsaConfidence", NOTIFICATIONS, 0);
    new TypedFeature("TransitStationNotificationNearbyAlertErrorCode", NOTIFICATIONS, 0, 3);
    new TypedFeature("TransitStationNotificationPlaceUpdateErrorCode", NOTIFICATIONS, 0, 3);
    new TypedFeature("TransitStationNotificationLocationHistoryCheckResult", NOTIFICATIONS, 0, 3);
    new TypedFeature("TransitToPlaceNotificationDestinationGeofenceConfigurationResult",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("TransitToPlaceNotificationForceSyncPersonalPlacesCount",
        NOTIFICATIONS, 0, 2);
    new TypedFeature("TransitToPlaceNotificationGeofenceTriggered", NOTIFICATIONS, 0, 3);
    new TypedFeature("TransitToPlaceNotificationGeofencingEvent", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapNotSupportedReason", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapBasemapCacheDiskLoadOutcome", NOTIFICATIONS, 0,
        3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayCacheDiskLoadOutcome",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapBasemapCacheDiskSaveOutcome", NOTIFICATIONS, 0,
        3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayCacheDiskSaveOutcome",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapBasemapRpcFetchOutcome", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapImageUsed", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapFallbackIconFetchOutcome", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapTrafficToPlaceNotificationReceivedOutcome",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayTopPaddingPixels", NOTIFICATIONS, 0,
        3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayBottomPaddingPixels",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayLeftPaddingPixels", NOTIFICATIONS,
        0, 3);
    new TypedFeature("CommuteNotificationMinimapRouteOverlayRightPaddingPixels", NOTIFICATIONS,
        0, 3);
    new TypedFeature("CommuteProberNotificationResult", NOTIFICATIONS, 0, 3);
    new TypedFeature("CommuteSetupPromoNotificationStep", NOTIFICATIONS, 0, 3);
    // The latency feature just after this one bounds its range with values converted through
    // TimeUnit: 30 seconds becomes 30,000 ms and 4 hours becomes 14,400,000 ms. The int casts
    // narrow the long results of toMillis. Nothing is lost, because both values are far below
    // Integer.MAX_VALUE, about 2.1 billion.
    new TypedFeature("SmartspaceNotificationDelivery", NOTIFICATIONS, 0, 3);

    // Send latency is tracked between 30 seconds and 4 hours.
    new ProviderFeature("SmartspaceNotificationSendLatencyMs", NOTIFICATIONS,
        new TimeRange(
            (int) TimeUnit.SECONDS.toMillis(30),
            (int) TimeUnit.HOURS.toMillis(4)),
        0);

    // Two entries that differ only in the name suffix. Each name is passed as a literal string, so
    // related metrics share nothing but their text.
    new TypedFeature("SmartspaceNotificationProcessingOutcomeDrivingCommute", NOTIFICATIONS,
        0, 3);
    new TypedFeature("SmartspaceNotificationProcessingOutcomeTransitCommute", NOTIFICATIONS,
        0, 3);
    new TypedFeature("LocalDiscoveryNotificationAlreadySeenContentCount", NOTIFICATIONS, 0, 3);

    // Unused read; it only makes sure FeatureConfigs is initialized at this point.
    FeatureConfig defaultConfig = FeatureConfigs.DEFAULT;

    // Features from here on are constructed after the read of FeatureConfigs.DEFAULT just above.
    // That read forces FeatureConfigs to initialize if it has not already, because DEFAULT is an
    // object-typed field and not a compile-time constant. Features above the read may be
    // constructed before that initialization, so moving an entry across the read changes which
    // side of it the entry is created on.
    new TypedFeature("GenericWebviewNotificationCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("Maps15NotificationSuppressFromAppOpen", NOTIFICATIONS, 0, 2);
    // A three-argument ProviderFeature with no TimeRange, unlike the earlier send-latency feature,
    // which passes explicit millisecond bounds.
    new ProviderFeature("Maps15NotificationSendLatency", NOTIFICATIONS, 0);
    new TypedFeature("NotificationsNonGenericOptOutAction", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsMaxActionsVersionNOrAbove", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsMaxActionsVersionLessThanN", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsIhnrSuppressedActionCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsRemovedOldNotification", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToFindDuplicateNotification", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsFailedToRemoveDuplicateNotification", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsChimeNotificationsStoredCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsChimeNotificationsLoadedCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsRegistrationGnpApiNotAvailableCount", NOTIFICATIONS, 0, 2);
    new TypedFeature("NotificationsPermissionAndroidTResultCount",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("UgcNotificationsPermissionResultCount",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("MerchantNotificationsPermissionResultCount",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("HomeScreenNotificationsPermissionResultCount",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("NavigationNotificationsPermissionResultCount",
        NOTIFICATIONS, 0, 3);
    // The only ProviderFeature here built from just a name and the feature type, with no trailing
    // integer.
    new ProviderFeature("MissedUsersDueToSuspensionOfPrePromptsCount",
        NOTIFICATIONS);
    new TypedFeature("NotificationsPreRenderingDroppedCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsPreRenderingProcessedCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("LocalNotificationFailedSendingThroughServerCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("LocalNotificationSuccessfullySentThroughServerCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("TravelNotificationPreRenderingResultCount", NOTIFICATIONS, 0, 3);
    new TypedFeature("TimelineMonthlyInsightsNotificationPreRenderingResult",
        NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerSuccess", NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerFailure", NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerRetryAttempt", NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerRetryExhausted", NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerTimeout", NOTIFICATIONS, 0, 3);
    new TypedFeature("CombinedNotificationWorkerException", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsDroppedSSPValidationFailure", NOTIFICATIONS, 0, 3);
    new TypedFeature("NotificationsSspExemptionCount", NOTIFICATIONS, 0, 3);
    // From here to the end of the block, all seven TypedFeature entries pass 1 as their last
    // argument instead of 3. Keep that value when adding entries of the same kind.
    new TypedFeature("ChimeCloudMessageReceiverStartCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("ChimeCloudMessageReceiverFinishCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("ChimeCloudMessageReceiverFinishTimeoutCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("GmmChimeTaskServiceOnCreateCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("GmmChimeTaskServiceOnDestroyCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("GmmChimeTaskServiceOnStartJobCount", NOTIFICATIONS, 0, 1);
    new TypedFeature("GmmChimeTaskServiceOnStopJobCount", NOTIFICATIONS, 0, 1);
  }
}
