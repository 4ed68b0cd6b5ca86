/*
 * Declares one static TypedFeature that counts received server-reset signals, typed
 * PLATFORM_INFRASTRUCTURE and built once at class load.
 */
package server.reset;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

public abstract class ServerResetMetrics {
    public static final TypedFeature serverResetSignalCount;
    
    static {
        serverResetSignalCount = new TypedFeature("ServerResetSignalReceivedCount", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 2);
    }
}
