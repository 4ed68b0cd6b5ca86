/*
 * Creates a sampling-rate double flag (default 1.0) and a boolean metrics switch (default true)
 * from the shared registry factory when the class initializes.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import app.phenotype2.DoubleFlag;
import registry.FlagRegistry;

public final class LabelingMetricsFlags implements LabelingMetricsFlagsType {
    public static final DoubleFlag loggingSamplingRate;
    public static final BooleanFlag metricsEnabled;

    static {
        FlagFactory factory = FlagRegistry.factory;
        Object cache = factory.cache;
        // Built directly from the factory's package name and cache; the flag name marks the value
        // as a percentage.
        loggingSamplingRate = new DoubleFlag((String)factory.packageName, "MapCoreV3Migration__labeling_log_sampling_rate_percentage", cache, 1.0D);
        metricsEnabled = factory.booleanFlag("MapCoreV3Migration__labeling_metrics_enabled", true);
    }
}
