/*
 * Declares platform infrastructure metric features. The static initializer builds each with the
 * PLATFORM_INFRASTRUCTURE type in source order when the class first initializes, and keeps the
 * three deferred crash dimension outcomes in fields for other code to use. Every other feature is
 * constructed and its reference dropped.
 */
package app.metrics2;

import static app.metrics2.FeatureType.PLATFORM_INFRASTRUCTURE;

/** Metrics on platform infrastructure. */
public abstract class PlatformMetrics {

  /**
   * Blank final, assigned exactly once in the static block. The loaded feature passes 1 as its
   * last number, while the file-missing and not-loaded ones pass 2.
   */
  public static final TypedFeature deferredCrashDimensionsLoaded;

  public static final TypedFeature deferredCrashDimensionsFileMissing;

  public static final TypedFeature deferredCrashDimensionsNotLoaded;

  static {
    new TypedFeature(
        "ClientParametersLoadsFromDiskV2", PLATFORM_INFRASTRUCTURE, 0,
        3);

    new TypedFeature(
        "ClassNotFoundExceptionRecoveryStatus", PLATFORM_INFRASTRUCTURE,
        0, 3);

    // This is the only feature in this class with 0 as both numeric arguments.
    new TypedFeature(
        "StorageFinishDatabaseOperationsTime", PLATFORM_INFRASTRUCTURE,
        0, 0);

    // Four server request counts with identical arguments: two with an account, split by auth
    // token, and two without, split by a second flag in the name.
    new TypedFeature(
        "ServerRequestsWithAccountWithoutAuthToken", PLATFORM_INFRASTRUCTURE,
        0, 3);

    new TypedFeature(
        "ServerRequestsWithAccountWithAuthToken", PLATFORM_INFRASTRUCTURE,
        0, 3);

    new TypedFeature(
        "ServerRequestsWithoutAccountWithZwieback", PLATFORM_INFRASTRUCTURE,
        0, 3);

    new TypedFeature(
        "ServerRequestsWithoutAccountWithoutZwieback",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    // The activity leak feature passes 1, while the fragment and stale-activity ones pass 3.
    new TypedFeature(
        "LeakMetricActivityRetainedAfterOnDestroy",
        PLATFORM_INFRASTRUCTURE, 0, 1);

    new TypedFeature(
        "LeakMetricFragmentRetainedAfterOnDestroy",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "LeakMetricFragmentRetainedAfterOnDestroyReportedByLeakCanary",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "LeakMetricStaleActivityCountAtOnCreate",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    // The exit incognito sign-in and sign-out counts both pass 2.
    new TypedFeature(
        "ExitIncognitoAndSignInCount", PLATFORM_INFRASTRUCTURE, 0,
        2);

    new TypedFeature(
        "ExitIncognitoAndSignOutCount", PLATFORM_INFRASTRUCTURE, 0,
        2);

    // Response codes are recorded separately for the first attempt and for retries.
    new TypedFeature(
        "AppStartResponseCodes", PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "AppStartResponseCodesOnRetry", PLATFORM_INFRASTRUCTURE, 0,
        3);

    new TypedFeature(
        "MemoryAllocatedForAblationExperiment", PLATFORM_INFRASTRUCTURE,
        0, 3);

    new TypedFeature(
        "MemoryAllocationRequestedForAblationExperiment",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "MemoryAllocationRequestedButExceedsLimits",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "ClearcutFlushTimeoutCount", PLATFORM_INFRASTRUCTURE, 0,
        2);

    // Startup location access features: the request and repeat-show counts pass 2, and the result
    // passes 3.
    new TypedFeature(
        "StartupLocationAccessRequestCount", PLATFORM_INFRASTRUCTURE,
        0, 2);

    new TypedFeature(
        "StartupLocationAccessRequestRepeatShowCount",
        PLATFORM_INFRASTRUCTURE, 0, 2);

    new TypedFeature(
        "StartupLocationAccessRequestResult", PLATFORM_INFRASTRUCTURE,
        0, 3);

    // Bitmap pool hit and miss are separate counts passing 2, while the memory cache hit passes 1,
    // as the cache hit features in PerformanceMetrics do.
    new TypedFeature(
        "Rgb565GlideBitmapPoolHitCount", PLATFORM_INFRASTRUCTURE, 0,
        2);

    new TypedFeature(
        "Rgb565GlideBitmapPoolMissCount", PLATFORM_INFRASTRUCTURE, 0,
        2);

    new TypedFeature(
        "Rgb565GlideMemoryCacheHit", PLATFORM_INFRASTRUCTURE, 0,
        1);

    new TypedFeature(
        "SystemHealthAttributionCacheMeasurementDuration",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "SystemHealthAttributionCacheMeasurementExceptions",
        PLATFORM_INFRASTRUCTURE, 0, 3);

    new TypedFeature(
        "ConcurrentIntentCount", PLATFORM_INFRASTRUCTURE, 0, 3);

    // Compliance features mix typed counts with two provider durations, one for failure and one
    // for success.
    new TypedFeature(
        "GmsComplianceApiFailure", PLATFORM_INFRASTRUCTURE, 0, 2);

    new TypedFeature(
        "GmsComplianceCheckCount", PLATFORM_INFRASTRUCTURE, 0, 2);

    new ProviderFeature(
        "GmsComplianceFailureDuration", PLATFORM_INFRASTRUCTURE, 0);

    new ProviderFeature(
        "GmsComplianceSuccessDuration", PLATFORM_INFRASTRUCTURE, 0);

    new TypedFeature(
        "GmsComplianceResponseCodes", PLATFORM_INFRASTRUCTURE, 0,
        3);

    new TypedFeature(
        "DeferredCrashMetricDimensionsSavedSuccessfully",
        PLATFORM_INFRASTRUCTURE, 0, 1);

    deferredCrashDimensionsLoaded =
        new TypedFeature(
            "DeferredCrashMetricDimensionsLoadedSuccessfully",
            PLATFORM_INFRASTRUCTURE, 0, 1);

    deferredCrashDimensionsFileMissing =
        new TypedFeature(
            "DeferredCrashMetricDimensionsFileMissing",
            PLATFORM_INFRASTRUCTURE, 0, 2);

    deferredCrashDimensionsNotLoaded =
        new TypedFeature(
            "DeferredCrashMetricDimensionsNotLoaded", PLATFORM_INFRASTRUCTURE,
            0, 2);

    // Deferred crash marker creation sits after the three kept load outcomes and, like the
    // saved-successfully feature, passes 1.
    new TypedFeature(
        "DeferredCrashMetricMarkerCreatedSuccessfully",
        PLATFORM_INFRASTRUCTURE, 0, 1);

    new TypedFeature(
        "EomTransitionEvent", PLATFORM_INFRASTRUCTURE, 0, 3);

    // Transition duration is a provider feature built with the three-argument form, beside the
    // typed event feature above.
    new ProviderFeature(
        "EomTransitionMinutes", PLATFORM_INFRASTRUCTURE, 0);

    new TypedFeature(
        "AssistantVoiceIntent", PLATFORM_INFRASTRUCTURE, 0, 3);
  }
}
