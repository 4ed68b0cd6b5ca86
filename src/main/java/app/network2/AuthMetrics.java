/*
 * Declares two shared TypedFeature constants of type PLATFORM_INFRASTRUCTURE, each built with the
 * same numeric arguments, 0 and 3, and never reassigned.
 */
package app.network2;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

public abstract class AuthMetrics {
    public static final TypedFeature requestBeforeAccountDetermined = new TypedFeature("NetworkRequestBeforeAccountDetermined", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 3);
    public static final TypedFeature requestMissingAuthToken = new TypedFeature("NetworkRequestMissingAuthToken", FeatureType.PLATFORM_INFRASTRUCTURE, 0, 3);
}
