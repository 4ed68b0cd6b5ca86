package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class MapCoreV3MigrationFlags implements Endpoint {
    public static final MapCoreV3MigrationFlags INSTANCE = new MapCoreV3MigrationFlags();
    public final LazyValue holder;

    public MapCoreV3MigrationFlags() {
        LabelingMetricsFlags values = new LabelingMetricsFlags();
        this.holder = new LazyValue(values);
    }

    public static boolean isLabelingMetricsEnabled() {
        BooleanFlag flag = LabelingMetricsFlags.metricsEnabled;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (LabelingMetricsFlagsType)lazyValue.instance;
    }
}
