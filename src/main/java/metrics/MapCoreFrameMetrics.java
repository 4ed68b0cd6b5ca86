/*
 * Declares one MAP-category ProviderFeature named MapCoreFrameTime, created once during class
 * initialisation.
 */
package metrics;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;

public abstract class MapCoreFrameMetrics {
    public static final ProviderFeature frameTime;

    static {
        frameTime = new ProviderFeature("MapCoreFrameTime", FeatureType.MAP);
    }
}
