/*
 * Declares two static ProviderFeature timers, typed PERFORMANCE, for reading and writing the
 * legal-information settings. The static block builds them once, when the class is first loaded.
 */
package legal.timing;

import app.metrics2.FeatureType;
import app.metrics2.ProviderFeature;

public abstract class LegalInformationTimers {
    public static final ProviderFeature gmmSettingsReadTimeMillis;
    public static final ProviderFeature gmmSettingsWriteTimeMillis;
    
    static {
        final FeatureType performance = FeatureType.PERFORMANCE;
        gmmSettingsReadTimeMillis = new ProviderFeature("LegalInformationGmmSettingsReadTimeMillis", performance, 0);
        gmmSettingsWriteTimeMillis = new ProviderFeature("LegalInformationGmmSettingsWriteTimeMillis", performance, 0);
        new ProviderFeature("LegalInformationPfhReadTimeMillis", performance, 0);
        new ProviderFeature("LegalInformationPfhWriteTimeMillis", performance, 0);
    }
}
