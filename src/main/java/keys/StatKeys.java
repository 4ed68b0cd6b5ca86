package keys;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

/** Metric features of the GNSS status monitor. A TypedFeature of kind 3 resolves to an IntGauge. */
public final class StatKeys {
    /** GNSS status updates, by outcome code (19: a repeat of the last satellite SNR set). */
    public static final TypedFeature GPS_STATUS = new TypedFeature("GpsStatusEvents", FeatureType.NAVIGATION, 0, 3);

    private StatKeys() {
    }
}
