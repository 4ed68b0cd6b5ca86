/*
 * Singleton endpoint over a LabelingMetricsFlags object; get returns it as
 * LabelingMetricsFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class MapCoreV3MigrationFlags implements Endpoint {
    public static final MapCoreV3MigrationFlags INSTANCE = new MapCoreV3MigrationFlags();
    public final LazyValue holder;

    public MapCoreV3MigrationFlags() {
        this.holder = new LazyValue(new LabelingMetricsFlags());
    }

    public static boolean isLabelingMetricsEnabled() {
        // Unboxes LabelingMetricsFlags.metricsEnabled, default true, without touching INSTANCE.
        return ((Boolean) LabelingMetricsFlags.metricsEnabled.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (LabelingMetricsFlagsType)this.holder.instance;
    }
}
