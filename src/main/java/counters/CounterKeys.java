package counters;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** Metric features of the style table cache. A TypedFeature of kind 3 resolves to an IntGauge. */
public final class CounterKeys {
    /** Style tables the disk cache could not write. */
    public static final TypedFeature STYLE_TABLE_WRITE_FAILED = new TypedFeature("StyleTableWriteFailed", FeatureType.MAP, 0, 3);

    private CounterKeys() {
    }
}
