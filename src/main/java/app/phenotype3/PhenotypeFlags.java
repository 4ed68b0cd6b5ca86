/*
 * Defines the phenotype heterodyne metric features in one static initializer that runs once, when
 * the class is first initialized. Each definition is a TypedFeature or ProviderFeature constructed
 * with FeatureType.PHENOTYPE_HETERODYNE. Most are built and immediately dropped, so whatever they
 * contribute comes from their constructors alone, while three are assigned to public static final
 * fields that other code reads directly. The class is abstract and never instantiated here, so it
 * acts as a namespace for these constants.
 */
package app.phenotype3;

import app.metrics2.FeatureType;
import app.metrics2.MetricLimits;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

/**
 * Phenotype heterodyne metric definitions. Only three of them are kept in fields.
 */
public abstract class PhenotypeFlags {
  /**
   * Written once in the static block below; final stops other code from replacing it, so every
   * caller shares the same TypedFeature object.
   */
  public static final TypedFeature clientGmmServerRequestIdsFlag;
  /**
   * Built near the end of the block, right before its companion field, with the same 0 and 3
   * arguments as most TypedFeature entries.
   */
  public static final TypedFeature clientParametersUpdateSourceFlag;
  /**
   * Companion of clientParametersUpdateSourceFlag; the two are constructed one after the other
   * near the end of the initializer.
   */
  public static final TypedFeature clientParametersUpdateSourceChangedFlag;

  static {
    // Construction follows textual order; if any constructor here throws, class initialization
    // fails and every later access to PhenotypeFlags throws as well.
    new TypedFeature(
        "PhenotypeServerTokenChangeStatus",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // The four-argument ProviderFeature form takes a MetricLimits range object and a trailing 0;
    // this one uses smallSizeRange, unlike the count entries further down.
    new ProviderFeature(
        "PhenotypeServerTokenSizeBytes",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    // First of three TypedFeature entries ending in 0, 1 instead of 0, 3; the Gws, server and
    // client variants differ only in name.
    new TypedFeature(
        "PhenotypeHeterodyneGwsHeterodyneExperimentIdsForLoggingExist",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodynePhenotypeServerExperimentIdsForLoggingExist",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodynePhenotypeClientExperimentIdsForLoggingExist",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    // The matching count entries switch to ProviderFeature with MetricLimits.latencyRange, so any
    // change to that shared range affects all three at once.
    new ProviderFeature(
        "PhenotypeHeterodyneGwsHeterodyneExperimentIdsForLoggingCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.latencyRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodynePhenotypeServerExperimentIdsForLoggingCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.latencyRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodynePhenotypeClientExperimentIdsForLoggingCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.latencyRange,
        0);

    // Built with the same type and trailing 0, 1 as the existence entries above; only its name
    // sets it apart.
    new TypedFeature(
        "PhenotypeHeterodyneConfigurationDivertedWithRuntimeProperties",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    // Two login-status entries follow, both in the 0, 3 TypedFeature form used by most of this
    // block.
    new TypedFeature(
        "PhenotypeHeterodyneAccountLoginStatus",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneAccountLoginStatusOnAccountReady",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // A cache write failure is recorded with the same 0, 3 TypedFeature form as the surrounding
    // status entries, not as a separate error type.
    new TypedFeature(
        "PhenotypeSettingsCacheWriteFailure",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneMetroLocationSource",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneConfigurationVersionChanged",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    // Four flag-count entries in a row (add, remove, update, total) use TypedFeature with 0, 3
    // rather than a ProviderFeature with a range.
    new TypedFeature(
        "PhenotypeHeterodyneConfigurationsAddFlagCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneConfigurationsRemoveFlagCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneConfigurationsUpdateFlagCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneConfigurationsTotalDifferentFlagCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // One more 0, 1 entry, closing the configuration group before the request-id entries.
    new TypedFeature(
        "PhenotypeHeterodyneSkipBuildingClientParametersFromConfigurations",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);


    // The gRPC request-id entry is created and discarded, while its GMM server counterpart just
    // below is the one kept in a field.
    new TypedFeature(
        "PhenotypeClientGrpcNetworkRequestIdsWithServerToken",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // A static final field must be assigned exactly once inside the static initializer, so this
    // assignment cannot move out of the block or be repeated.
    clientGmmServerRequestIdsFlag =
        new TypedFeature(
            "PhenotypeClientGmmServerNetworkRequestIdsWithServerToken",
            FeatureType.PHENOTYPE_HETERODYNE,
            0, 3);

    // The runtime-properties success entry and its update-reason entry are a consecutive pair with
    // identical arguments.
    new TypedFeature(
        "PhenotypeHeterodyneSetRuntimePropertiesSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneSetRuntimePropertiesSuccessfulUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneRegistrationWithCachedParameters",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Update failure reasons share the 0, 3 form rather than a distinct constructor.
    new TypedFeature(
        "PhenotypeHeterodyneCpUpdateFailureReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // The six ProviderFeature entries from here through the outdated-location distance all pass
    // MetricLimits.smallSizeRange and a trailing 0, the range also used for the server token size.
    new ProviderFeature(
        "PhenotypeHeterodyneCachedRuntimePropertiesAgeHoursWhenUseCached",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodyneCachedRuntimePropertiesAgeHoursWhenUseCurrent",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodyneCachedMetroNameAgeHours",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodyneCachedQuantizedLocationAgeHours",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodyneQuantizedLocationDistanceKm",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    new ProviderFeature(
        "PhenotypeHeterodyneOutdatedQuantizedLocationDistanceKm",
        FeatureType.PHENOTYPE_HETERODYNE,
        MetricLimits.smallSizeRange,
        0);

    // A run of update-reason TypedFeature entries starts here, each with the same 0, 3 arguments.
    new TypedFeature(
        "PhenotypeHeterodyneMetroNameUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneZwiebackIdUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneGmmHtmlLanguageUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneLocalGuideLevelUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneLocalGuideLevelUpdateDiff",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Snapshot get and commit outcomes, and the commit retry count, are all TypedFeature entries;
    // the retry count gets no ProviderFeature range.
    new TypedFeature(
        "PhenotypeHeterodyneGetConfigSnapshotSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneCommitSnapshotSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneCommitSnapshotSuccessfulRetryCount",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneClientParametersUpdateReason",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // A 0, 1 TypedFeature placed among 0, 3 neighbours; the trailing pair is its only argument
    // difference from them.
    new TypedFeature(
        "PhenotypeHeterodyneBroadcastReceivedForAgmm",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneSetRuntimePropertiesWorkScheduledSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneMetroLocationDiffs",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // The recommended and non-recommended voice-option entries form a 0, 1 pair.
    new TypedFeature(
        "PhenotypeHeterodyneVoiceOptionDiffsRecommended",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneVoiceOptionDiffsNonRecommended",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    // Three experiment-id diff entries: the overall result, then ids seen on only one side each.
    new TypedFeature(
        "PhenotypeHeterodyneEelExperimentIdDiffResult",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneEelExperimentIdOnlyInGws",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneEelExperimentIdOnlyInPh",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneRegistrationSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Five flag-id diff entries start here, and the same five names reappear below with a
    // FromBroadcast suffix in the same order.
    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInPh",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInPhWithDefaultValue",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInGws",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInGwsWithDefaultValue",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsValuesDiffGwsPh",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Broadcast twins of the five entries above, built with identical arguments apart from the
    // name.
    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInPhFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInPhWithDefaultValueFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInGwsFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsOnlyInGwsWithDefaultValueFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneFlagIdsValuesDiffGwsPhFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Comparison-success and dark-launch results again come as plain and FromBroadcast pairs with
    // the same arguments.
    new TypedFeature(
        "PhenotypeHeterodyneClientParametersComparisonSuccessful",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneClientParametersComparisonSuccessfulFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneDarkLaunchDiffResult",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneDarkLaunchDiffResultFromBroadcast",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // The only 0, 1 entry between the dark-launch results and the client-version latencies.
    new TypedFeature(
        "PhenotypeHeterodyneGwsLocalizedStringParametersAvailable",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneConfigurationFetchSource",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneLocalizedStringUnavailable",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneRuntimePropertiesFieldChanged",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // First of two consecutive field assignments; the second uses the same constructor arguments
    // and differs only in name.
    clientParametersUpdateSourceFlag =
        new TypedFeature(
            "ClientParametersUpdateSource",
            FeatureType.PHENOTYPE_HETERODYNE,
            0, 3);

    clientParametersUpdateSourceChangedFlag =
        new TypedFeature(
            "ClientParametersUpdateSourceChanged",
            FeatureType.PHENOTYPE_HETERODYNE,
            0, 3);

    // The next four ProviderFeature entries use the two-argument constructor; unlike the
    // four-argument entries above, they pass no MetricLimits range and no trailing 0.
    new ProviderFeature(
        "PhenotypeHeterodyneClientVersionPropagationLatencyFromAppUpdateMinutes",
        FeatureType.PHENOTYPE_HETERODYNE);

    new ProviderFeature(
        "PhenotypeHeterodyneClientVersionPropagationLatencyFromSetRuntimePropertiesMinutes",
        FeatureType.PHENOTYPE_HETERODYNE);

    new ProviderFeature(
        "PhenotypeHeterodyneProcessStableClientVersionPropagationLatencyFromAppUpdateMinutes",
        FeatureType.PHENOTYPE_HETERODYNE);

    new ProviderFeature(
        "PhenotypeHeterodyneProcessStableClientVersionPropagationLatencyFromSetRuntimePropertiesMinutes",
        FeatureType.PHENOTYPE_HETERODYNE);

    // The plain and process-stable propagation-hours entries pair up as TypedFeature with 0, 3,
    // unlike the minute latencies just above, which are ProviderFeature.
    new TypedFeature(
        "PhenotypeHeterodyneFlagPropagationHoursSince20251120",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    new TypedFeature(
        "PhenotypeHeterodyneProcessStableFlagPropagationHoursSince20251120",
        FeatureType.PHENOTYPE_HETERODYNE,
        0, 3);

    // Four 0, 1 TypedFeature entries for the prototype launch flag and its codegen values follow.
    new TypedFeature(
        "PhenotypeHeterodyneCodegenPrototypeLaunchFlag",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneGemsPrototypeLaunchFlagCodegenValue",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneGemsPrototypeLaunchFlagIndirectCodegenValue",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    new TypedFeature(
        "PhenotypeHeterodyneGemsPrototypeLaunchFlagDoublyIndirectCodegenValue",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        1);

    // The final entry is the only one in the block whose last argument is 2.
    new TypedFeature(
        "PhenotypeHeterodyneRuntimePropertiesChanged",
        FeatureType.PHENOTYPE_HETERODYNE,
        0,
        2);
  }
}
