package wp;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;
import app.metrics2.TypedFeature;

/**
 * The client-parameters storage metrics (app.params.StorageStatsReporter): the load status of
 * SavedClientParameters.data as gauges (TypedFeature kind 3 resolves to an IntGauge), free and total
 * storage in MiB and the age of the saved parameters in minutes as distributions (ProviderFeature
 * resolves to a DistributionRecorder). The reported names are not given by the tree.
 */
public final class MetricKeys {
    public static final TypedFeature requestGauge;
    public static final TypedFeature storageGauge;
    public static final ProviderFeature availableMbDistribution;
    public static final ProviderFeature totalMbDistribution;
    /** Recorded only for load status 6 (FileStore.LOAD_READ_FAILED). */
    public static final ProviderFeature availableMbType6;
    public static final ProviderFeature totalMbType6;
    public static final ProviderFeature durationDistribution;

    static {
        FeatureType category = FeatureType.CLIENT_PARAMETERS_UPDATE;
        requestGauge = new TypedFeature("ClientParametersCacheLoadStatus", category, 0, 3);
        storageGauge = new TypedFeature("ClientParametersCacheStorageLoadStatus", category, 0, 3);
        availableMbDistribution = new ProviderFeature("ClientParametersCacheAvailableStorageMb", category);
        totalMbDistribution = new ProviderFeature("ClientParametersCacheTotalStorageMb", category);
        availableMbType6 = new ProviderFeature("ClientParametersCacheReadFailedAvailableStorageMb", category);
        totalMbType6 = new ProviderFeature("ClientParametersCacheReadFailedTotalStorageMb", category);
        durationDistribution = new ProviderFeature("ClientParametersCacheAgeMinutes", category);
    }

    private MetricKeys() {
    }
}
